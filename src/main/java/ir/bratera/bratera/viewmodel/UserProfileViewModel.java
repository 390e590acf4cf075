/*
 * Validates and saves profile edits, optionally follows them with an avatar upload, loads the user
 * profile, and logs the user out. Results come back as MediatorLiveData that chain repository
 * sources: edit then upload, or push-user-info update then logout. Two SingleLiveEvents carry side
 * signals to the view: a string resource id for a validation error and a progress-bar on/off flag.
 * failedLoginAttempts persists across logout calls on this instance and decides which logout path
 * runs.
 */
package ir.bratera.bratera.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import ir.bratera.bratera.data.model.userinput.EditProfileUserInput;
import ir.bratera.bratera.data.repository.UserRepository;
import ir.bratera.bratera.data.repository.UserSessionRepository;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;
import ir.bratera.bratera.misc.SingleLiveEvent;
import ir.bratera.graphql.GetUserProfileQuery;

import java.io.File;

public class UserProfileViewModel extends AndroidViewModel {

    /**
     * Incremented by failures in logout and never reset. Once it reaches 3, logout skips the
     * OneSignal step and calls logout with true.
     */
    private int failedLoginAttempts;

    /**
     * Both events are one-shot, so each message or toggle reaches the view once instead of being
     * replayed to a new observer.
     */
    private SingleLiveEvent<Integer> validationMessageEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> toggleProgressBarVisibilityEvent = new SingleLiveEvent<>();

    private UserRepository userRepository;
    private UserSessionRepository userSessionRepository;

    public UserProfileViewModel(@NonNull Application application) {
        super(application);
        WebApi webApi = WebApi.getInstance(application);
        userSessionRepository = new UserSessionRepository(webApi, new UserSessionSharedPrefs(application));
        userRepository = new UserRepository(webApi, userSessionRepository);
    }

    /**
     * Checks the full name first, then the birth date. It posts at most one message and stops at
     * the first failure.
     */
    private boolean isInputValid(EditProfileUserInput input) {
        if (input.getFullName().isEmpty()) {
            // string resource id of the empty-name message
            validationMessageEvent.postValue(2131886402);
            return false;
        }

        if (input.getBirthDate() == null || input.getBirthDate().isEmpty()) {
            // string resource id of the empty-birth-date message
            validationMessageEvent.postValue(2131886398);
            return false;
        }

        return true;
    }

    /**
     * If validation fails, the returned LiveData never emits, and the view learns of the failure
     * only through validationMessageEvent. On the other paths, the progress bar is shown before
     * the request and hidden just before the result is posted.
     */
    public LiveData<DataWrapper<Void>> editUserProfile(EditProfileUserInput input) {

        MediatorLiveData data = new MediatorLiveData<>();

        if (isInputValid(input)) {
            toggleProgressBarVisibilityEvent.postValue(true);

            // The avatar upload is chained only after the edit source emits. When an avatar path
            // is set and the edit succeeds, the edit response itself is never posted. The caller
            // sees only the upload result.
            data.addSource(userRepository.editUserProfile(input, "userProfile"), (Observer<DataWrapper>) response -> {
                final boolean isAvatarSelected = input.getAvatarFilePath() != null;
                // A null response counts as success here, so the upload still starts after a null
                // edit emission.
                if (isAvatarSelected && (response == null || !response.hasException())) {
                    data.addSource(userRepository.uploadUserAvatar(new File(input.getAvatarFilePath())), (Observer<DataWrapper>) fileResponse -> {
                        toggleProgressBarVisibilityEvent.postValue(false);
                        data.postValue(fileResponse);
                    });
                } else {
                    toggleProgressBarVisibilityEvent.postValue(false);
                    data.postValue(response);
                }
            });
        }

        return data;
    }

    public SingleLiveEvent<Boolean> getToggleProgressBarVisibilityEvent() {
        return toggleProgressBarVisibilityEvent;
    }

    public LiveData<DataWrapper<GetUserProfileQuery.Result>> getUserProfile() {
        return userRepository.getUserProfile("userProfile");
    }

    public SingleLiveEvent<Integer> getValidationMessageEvent() {
        return validationMessageEvent;
    }

    /**
     * The normal path first updates push user info, then calls logout(false) only if that
     * succeeds. A failure in either step increments the counter, and the failing wrapper is
     * posted. For example, three consecutive failed calls move the counter 0, 1, 2, 3, and the
     * fourth call takes the else branch.
     */
    public LiveData<DataWrapper<Boolean>> logout() {
        MediatorLiveData dataWrapperMediatorLiveData = new MediatorLiveData<>();

        // The counter is read when logout is called, not when results arrive, so a call made while
        // an earlier one is pending still sees the old count.
        if (failedLoginAttempts < 3) {

            dataWrapperMediatorLiveData.addSource(userSessionRepository.setOneSignalUserInfo(true), (Observer<DataWrapper>) dataWrapper -> {
                        // Null emissions are ignored, so the mediator stays silent for them.
                        if (dataWrapper != null) {
                            if (dataWrapper.hasException()) {
                                dataWrapperMediatorLiveData.postValue(dataWrapper);
                                failedLoginAttempts++;
                            } else {
                                // The logout source is added only after push info succeeds,
                                // keeping the two requests in sequence.
                                dataWrapperMediatorLiveData.addSource(userSessionRepository.logout(false, "userProfile"), (Observer<DataWrapper>) logoutDataWrapper -> {
                                    if (logoutDataWrapper != null) {
                                        if (logoutDataWrapper.hasException()) {
                                            failedLoginAttempts++;
                                        }
                                        dataWrapperMediatorLiveData.postValue(logoutDataWrapper);
                                    }
                                });
                            }
                        }
                    }
            );
        } else {
            // Skips the push-info step and forwards every emission as is, including nulls.
            dataWrapperMediatorLiveData.addSource(userSessionRepository.logout(true, "userProfile"), (Observer<DataWrapper>) dataWrapperMediatorLiveData::postValue);
        }
        return dataWrapperMediatorLiveData;
    }
}
