/*
 * Backs a flow where a person signs up or logs in and then registers a vendor: input is checked
 * locally, the first broken rule is posted as a one-shot message resource, and only then are the
 * repositories called. Each network action raises toggleProgressBarEvent before its request and
 * lowers it when the result arrives, and returns a new LiveData that stays empty when local
 * validation fails. The vendor, province and city repositories share one single-thread executor,
 * shut down in onCleared. checkMobileNumberExistence requests a verification code for unknown
 * numbers, checkVerificationCode emits the parsed code, and login turns away users who already
 * have a vendor.
 */
package ir.bratera.bratera.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import ir.bratera.bratera.Event;
import ir.bratera.bratera.R;
import ir.bratera.bratera.data.model.entity.City;
import ir.bratera.bratera.data.model.entity.Province;
import ir.bratera.bratera.data.model.entity.UserSession;
import ir.bratera.bratera.data.model.userinput.CreateUserInput;
import ir.bratera.bratera.data.model.userinput.CreateVendorInput;
import ir.bratera.bratera.data.repository.CityRepository;
import ir.bratera.bratera.data.repository.ProvinceRepository;
import ir.bratera.bratera.data.repository.RemoteConfigRepository;
import ir.bratera.bratera.data.repository.UserRepository;
import ir.bratera.bratera.data.repository.UserSessionRepository;
import ir.bratera.bratera.data.repository.VendorRepository;
import ir.bratera.bratera.data.source.local.RemoteConfigSharedPrefs;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.data.source.local.database.AppDatabase;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;
import ir.bratera.bratera.misc.RegexValidator;
import ir.bratera.bratera.misc.SingleLiveEvent;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CreateVendorViewModel extends AndroidViewModel {

    private UserSessionRepository userSessionRepository;
    private UserRepository userRepository;
    private VendorRepository vendorRepository;
    private ProvinceRepository provinceRepository;
    private CityRepository cityRepository;
    private MutableLiveData<Event<Integer>> validationMessageEvent;
    private SingleLiveEvent<Boolean> toggleProgressBarEvent;
    /**
     * Single background thread shared by the vendor, province and city repositories.
     */
    private ExecutorService executorService;

    public CreateVendorViewModel(Application application) {
        super(application);
        WebApi webApi = WebApi.getInstance(application);
        AppDatabase appDatabase = AppDatabase.getInstance(application);
        executorService = Executors.newSingleThreadExecutor();
        userSessionRepository =
                new UserSessionRepository(webApi, new UserSessionSharedPrefs(getApplication()));
        RemoteConfigRepository remoteConfigRepository =
                new RemoteConfigRepository(webApi, RemoteConfigSharedPrefs.getInstance(application));
        userRepository = new UserRepository(webApi, userSessionRepository);
        vendorRepository = new VendorRepository(executorService, webApi,
                appDatabase.vendorCategoryDao(), userSessionRepository, remoteConfigRepository);
        provinceRepository = new ProvinceRepository(executorService, webApi, appDatabase.provinceDao());
        cityRepository = new CityRepository(executorService, webApi, appDatabase.cityDao());
        validationMessageEvent = new SingleLiveEvent<>();
        toggleProgressBarEvent = new SingleLiveEvent<>();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        executorService.shutdown();
    }

    /**
     * Rules are checked in order and the first failure posts its message: name present, identifier
     * of 3 to 30 characters matching RegexValidator, national code of at least 10 characters, a
     * city chosen and all rules accepted. E.g. identifier "ab" fails the minimum length before the
     * pattern is tried.
     */
    private boolean isCreateVendorInputValid(CreateVendorInput createVendorInput) {
        if (createVendorInput.getName().isEmpty()) {
            postValidationMessage(R.string.vendor_name_missing);
            return false;
        }
        String identifier = createVendorInput.getIdentifier();
        if (identifier.isEmpty()) {
            postValidationMessage(R.string.vendor_identifier_missing);
            return false;
        }
        if (identifier.length() < 3) {
            postValidationMessage(R.string.vendor_identifier_length_min);
            return false;
        }
        if (identifier.length() > 30) {
            postValidationMessage(R.string.vendor_identifier_length_max);
            return false;
        }
        if (!RegexValidator.isVendorIdentifierValid(identifier)) {
            postValidationMessage(R.string.vendor_identifier_invalid);
            return false;
        }
        if (createVendorInput.getNationalCode().isEmpty()) {
            postValidationMessage(R.string.user_national_code_missing);
            return false;
        }
        // Only a minimum length is checked here; longer codes pass this step.
        if (createVendorInput.getNationalCode().length() < 10) {
            postValidationMessage(R.string.user_national_code_invalid);
            return false;
        }
        if (createVendorInput.getCityId() == null) {
            postValidationMessage(R.string.vendor_city_not_selected);
            return false;
        }
        if (!createVendorInput.areAllRulesAccepted()) {
            postValidationMessage(R.string.all_rules_not_accepted_in_create_vendor);
            return false;
        }
        return true;
    }

    /**
     * An empty number gets its own message before the pattern is checked.
     */
    private boolean isMobileNumberValid(String mobileNumber) {
        if (mobileNumber.isEmpty()) {
            postValidationMessage(R.string.user_mobile_number_missing);
            return false;
        }
        if (!RegexValidator.isMobileNumberValid(mobileNumber)) {
            postValidationMessage(R.string.user_mobile_number_invalid);
            return false;
        }
        return true;
    }

    /**
     * Order matters: empty, then shorter than 6, then the RegexValidator pattern; a 4-character
     * password gets the length message, not the pattern one.
     */
    private boolean isPasswordValid(String password) {
        if (password.isEmpty()) {
            postValidationMessage(R.string.user_password_missing);
            return false;
        }
        if (password.length() < 6) {
            postValidationMessage(R.string.user_password_length_min);
            return false;
        }
        if (!RegexValidator.isPasswordValid(password)) {
            postValidationMessage(R.string.user_password_invalid);
            return false;
        }
        return true;
    }

    /**
     * postValue lets validation report from any thread; observers receive the resource id inside
     * an Event.
     */
    private void postValidationMessage(int stringResId) {
        validationMessageEvent.postValue(new Event<>(stringResId));
    }

    /**
     * An invalid number posts a message and returns a LiveData that never emits. For an existing
     * number (true) the result is passed on at once; for a new number (false) a verification code
     * is requested first and the original false result is emitted once that request answers,
     * whatever its outcome.
     */
    public LiveData<DataWrapper<Boolean>> checkMobileNumberExistence(String mobileNumber) {
        MediatorLiveData<DataWrapper<Boolean>> result = new MediatorLiveData<>();
        if (isMobileNumberValid(mobileNumber)) {
            toggleProgressBarEvent.postValue(true);
            result.addSource(userRepository.checkMobileNumberExistence(mobileNumber), wrapper -> {
                if (wrapper.hasException()) {
                    toggleProgressBarEvent.postValue(false);
                    result.postValue(wrapper);
                } else {
                    if (wrapper.getData()) {
                        toggleProgressBarEvent.postValue(false);
                        result.postValue(wrapper);
                    } else {
                        // A new mobile number gets a verification code before the result is passed on
                        result.addSource(sendVerificationCode(mobileNumber), sendVerificationCodeResult -> {
                            toggleProgressBarEvent.postValue(false);
                            result.postValue(wrapper);
                        });
                    }
                }
            });
        }
        return result;
    }

    /**
     * Non-numeric input is only logged, so the returned LiveData stays empty with no message; on
     * success the parsed code replaces the repository's payload, e.g. input "0123" yields 123.
     */
    public LiveData<DataWrapper<Integer>> checkVerificationCode(String mobileNumber, String verificationCodeInput) {
        MediatorLiveData<DataWrapper<Integer>> result = new MediatorLiveData<>();
        if (verificationCodeInput.isEmpty()) {
            postValidationMessage(R.string.verification_code_not_entered);
        } else {
            try {
                int verificationCode = Integer.parseInt(verificationCodeInput);
                toggleProgressBarEvent.postValue(true);
                result.addSource(userRepository.checkVerificationCode(mobileNumber, verificationCode), wrapper -> {
                    toggleProgressBarEvent.postValue(false);
                    if (wrapper.hasException()) {
                        result.postValue(new DataWrapper<>(wrapper.getException(), null));
                    } else {
                        result.postValue(new DataWrapper<>(null, verificationCode));
                    }
                });
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Full name and rule acceptance are checked before the password, so the first of these to fail
     * decides the message.
     */
    public LiveData<DataWrapper<UserSession>> createUser(CreateUserInput createUserInput) {
        MediatorLiveData<DataWrapper<UserSession>> result = new MediatorLiveData<>();
        if (createUserInput.getFullName().isEmpty()) {
            postValidationMessage(R.string.user_full_name_missing);
        } else if (!createUserInput.areUserCreationRulesAccepted()) {
            postValidationMessage(R.string.user_rules_not_accepted);
        } else if (isPasswordValid(createUserInput.getPassword())) {
            toggleProgressBarEvent.postValue(true);
            result.addSource(userRepository.createUser(createUserInput), wrapper -> {
                toggleProgressBarEvent.postValue(false);
                result.postValue(wrapper);
            });
        }
        return result;
    }

    public LiveData<DataWrapper<Boolean>> createVendor(CreateVendorInput createVendorInput) {
        MediatorLiveData<DataWrapper<Boolean>> result = new MediatorLiveData<>();
        if (isCreateVendorInputValid(createVendorInput)) {
            toggleProgressBarEvent.postValue(true);
            result.addSource(vendorRepository.createVendor(createVendorInput), wrapper -> {
                toggleProgressBarEvent.postValue(false);
                // The data is always true with the repository's exception alongside, so success is
                // told apart only by hasException.
                result.postValue(new DataWrapper<>(wrapper.getException(), true));
            });
        }
        return result;
    }

    /**
     * Both lookups go straight to their repositories, which are built with the shared executor and
     * database DAOs.
     */
    public LiveData<DataWrapper<List<City>>> getCities(String provinceId) {
        return cityRepository.getCities(provinceId);
    }

    public LiveData<DataWrapper<List<Province>>> getProvinces() {
        return provinceRepository.getProvinces();
    }

    public SingleLiveEvent<Boolean> getToggleProgressBarEvent() {
        return toggleProgressBarEvent;
    }

    public LiveData<Event<Integer>> getValidationMessageEvent() {
        return validationMessageEvent;
    }

    /**
     * Only the password is validated locally, not the identifier. A successful login for a user
     * who already has a vendor posts an error message and leaves the result empty, with the
     * progress bar already hidden.
     */
    public LiveData<DataWrapper<UserSession>> login(String identifier, String password) {
        MediatorLiveData<DataWrapper<UserSession>> result = new MediatorLiveData<>();
        if (isPasswordValid(password)) {
            toggleProgressBarEvent.postValue(true);
            result.addSource(userSessionRepository.login(identifier, password), wrapper -> {
                toggleProgressBarEvent.postValue(false);
                if (wrapper.hasException()) {
                    result.postValue(wrapper);
                } else {
                    UserSession userSession = wrapper.getData();
                    if (userSession.hasVendor()) {
                        postValidationMessage(R.string.user_has_vendor_error);
                    } else {
                        result.postValue(wrapper);
                    }
                }
            });
        }
        return result;
    }

    /**
     * Returned directly and leaves the progress flag alone; checkMobileNumberExistence manages the
     * flag around this call.
     */
    public LiveData<DataWrapper<Boolean>> sendVerificationCode(String mobileNumber) {
        return userRepository.sendVerificationCode(mobileNumber);
    }

}
