/*
 * Drives the login screen. login validates the input first and posts a string-resource message on
 * the first failed check; only valid input reaches the repository, with progress-bar events posted
 * around the request. The class also exposes remote-config fetching, the latest version info, the
 * first-open flag and saving an API base URL. The two SingleLiveEvent fields are created once in
 * the constructor and returned to the view for observing.
 */
package ir.bratera.bratera.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import ir.bratera.bratera.R;
import ir.bratera.bratera.data.model.entity.AppVersionInfo;
import ir.bratera.bratera.data.model.entity.UserSession;
import ir.bratera.bratera.data.model.userinput.LoginUserInput;
import ir.bratera.bratera.data.repository.AppConfigRepository;
import ir.bratera.bratera.data.repository.RemoteConfigRepository;
import ir.bratera.bratera.data.repository.UserSessionRepository;
import ir.bratera.bratera.data.source.local.AppConfigSharedPrefs;
import ir.bratera.bratera.data.source.local.RemoteConfigSharedPrefs;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;
import ir.bratera.bratera.misc.RegexValidator;
import ir.bratera.bratera.misc.SingleLiveEvent;

public class LoginViewModel extends AndroidViewModel {

    private UserSessionRepository repository;
    private AppConfigRepository appConfigRepository;
    private RemoteConfigRepository remoteConfigRepository;
    /**
     * Carries the string resource id of the first failed validation check.
     */
    private SingleLiveEvent<Integer> validationMessageEvent;
    /**
     * Set to true when a login request starts and to false when its result arrives.
     */
    private SingleLiveEvent<Boolean> toggleProgressBarEvent;

    public LoginViewModel(@NonNull Application application) {
        super(application);
        WebApi webApi = WebApi.getInstance(application);
        appConfigRepository = new AppConfigRepository(new AppConfigSharedPrefs(application));
        remoteConfigRepository = new RemoteConfigRepository(webApi, RemoteConfigSharedPrefs.getInstance(application));
        repository = new UserSessionRepository(webApi, new UserSessionSharedPrefs(application));
        validationMessageEvent = new SingleLiveEvent<>();
        toggleProgressBarEvent = new SingleLiveEvent<>();
    }

    public SingleLiveEvent<Integer> getValidationMessageEvent() {
        return validationMessageEvent;
    }

    public SingleLiveEvent<Boolean> getToggleProgressBarEvent() {
        return toggleProgressBarEvent;
    }

    public AppVersionInfo getLatestAppVersionInfo() {
        return remoteConfigRepository.getLatestVersionInfo();
    }

    public LiveData<DataWrapper<Boolean>> fetchRemoteConfig() {
        return remoteConfigRepository.fetchAndSaveRemoteConfig();
    }

    /**
     * Always returns a new mediator. Invalid input leaves it with no source, so observers get no
     * value and see only the validation event. For valid input the repository request starts at
     * once, but the result callback, which hides the progress bar and forwards the wrapper
     * unchanged, runs only while the mediator is observed.
     */
    public LiveData<DataWrapper<UserSession>> login(LoginUserInput userInput) {
        MediatorLiveData<DataWrapper<UserSession>> loginResultData = new MediatorLiveData<>();
        if (isInputValid(userInput)) {
            toggleProgressBarEvent.postValue(true);
            loginResultData.addSource(repository.login(userInput.getMobileNumberOrUsername(), userInput.getPassword()), userSessionDataWrapper -> {
                toggleProgressBarEvent.postValue(false);
                loginResultData.postValue(userSessionDataWrapper);
            });
        }
        return loginResultData;
    }

    public boolean isFirstOpen() {
        return appConfigRepository.isFirstOpen();
    }

    public void setApiBaseUrl(String url) {
        String baseUrl;
        if (!url.startsWith("http://") && !url.startsWith("https://"))
            baseUrl = "http://" + url;
        else
            baseUrl = url;
        appConfigRepository.setApiBaseUrl(baseUrl);
    }

    /**
     * The checks run in a fixed order and stop at the first failure, so the user sees one message
     * at a time. For example, "abc" passes the empty checks and fails the length check, so only
     * the length message is posted. The regex check runs only on passwords of at least 6
     * characters.
     */
    private boolean isInputValid(LoginUserInput userInput) {
        if (userInput.getMobileNumberOrUsername().isEmpty()) {
            validationMessageEvent.postValue(R.string.empty_username_error_message);
            return false;
        }
        if (userInput.getPassword().isEmpty()) {
            validationMessageEvent.postValue(R.string.empty_password_error_message);
            return false;
        }
        if (userInput.getPassword().length() < 6) {
            validationMessageEvent.postValue(R.string.password_length_error_message);
            return false;
        }
        if (!RegexValidator.isPasswordValid(userInput.getPassword())) {
            validationMessageEvent.postValue(R.string.invalid_password_error_message);
            return false;
        }
        return true;
    }
}
