/*
 * Wraps the user-related WebApi calls so that each one returns a LiveData, which receives the
 * DataWrapper once the call answers. Calls that need authorization first ask
 * UserSessionRepository.getSession for a session, which may refresh an expired token, and pass on
 * its access token. If no session can be had, the LiveData gets a DataWrapper holding an
 * UnknownApiException and no data. Every result reaches its LiveData through postValue, so WebApi,
 * the session refresh and the file uploader may answer from any thread. Changing the avatar takes
 * two steps: uploadUserAvatar uploads the file, then hands the returned id to setUserAvatar.
 */
package ir.bratera.bratera.data.repository;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import ir.bratera.bratera.data.model.ReferralData;
import ir.bratera.bratera.data.model.VendorReferralData;
import ir.bratera.bratera.data.model.entity.UserSession;
import ir.bratera.bratera.data.model.userinput.CreateUserInput;
import ir.bratera.bratera.data.model.userinput.EditProfileUserInput;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;
import ir.bratera.bratera.data.source.remote.apiexception.UnknownApiException;
import ir.bratera.bratera.data.source.remote.fileuploader.FileUploader;
import ir.bratera.graphql.GetReferralLinkUsageCountQuery;
import ir.bratera.graphql.GetUserProfileQuery;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public class UserRepository {

    /**
     * Supplies the access token for every authorized call and stores the session that createUser
     * returns.
     */
    private UserSessionRepository userSessionRepository;
    private WebApi webApi;

    public UserRepository(WebApi webApi, UserSessionRepository userSessionRepository) {
        this.userSessionRepository = userSessionRepository;
        this.webApi = webApi;
    }

    /**
     * Second step of uploadUserAvatar: points the user's avatar at an image id that the upload has
     * already returned. It gets a session the same way as the public calls, and a failed session
     * lookup yields an UnknownApiException.
     */
    private LiveData<DataWrapper<Void>> setUserAvatar(String avatarImageId) {
        MutableLiveData<DataWrapper<Void>> result = new MutableLiveData<>();
        userSessionRepository.getSession(new UserSessionRepository.Listener() {
            @Override
            public void onFailure() {
                result.postValue(new DataWrapper<>(new UnknownApiException(), null));
            }

            @Override
            public void onSuccess(UserSession session) {
                webApi.setUserAvatar(session.getAccessToken(), avatarImageId, result::postValue);
            }
        });
        return result;
    }

    /**
     * Needs no session, so the WebApi answer is forwarded as it is. A LiveData keeps only its
     * latest value, and a late observer still gets the answer.
     */
    public LiveData<DataWrapper<Boolean>> checkMobileNumberExistence(String mobileNumber) {
        MutableLiveData<DataWrapper<Boolean>> data = new MutableLiveData<>();
        webApi.checkMobileNumberExistence(mobileNumber, data::postValue);
        return data;
    }

    public LiveData<DataWrapper<Boolean>> checkVerificationCode(String mobile, int validationCode) {
        MutableLiveData<DataWrapper<Boolean>> data = new MutableLiveData<>();
        webApi.checkVerificationCode(mobile, validationCode, data::postValue);
        return data;
    }

    /**
     * Success and failure both post the same wrapper, and only a wrapper without an exception is
     * stored as the new session.
     */
    public LiveData<DataWrapper<UserSession>> createUser(CreateUserInput createUserInput) {
        MutableLiveData<DataWrapper<UserSession>> data = new MutableLiveData<>();
        webApi.createUser(createUserInput, wrapper -> {
            if (wrapper.hasException())
                data.postValue(wrapper);
            else {
                // Saved before posting, so an observer that reacts to success can already read the
                // new session through getSession.
                userSessionRepository.saveSession(wrapper.getData());
                data.postValue(wrapper);
            }
        });
        return data;
    }

    /**
     * hashedUserId names the profile to edit, while the session token authorizes the call. Both
     * must be given.
     */
    public LiveData<DataWrapper<Void>> editUserProfile(EditProfileUserInput editProfileUserInput, String hashedUserId) {
        MutableLiveData<DataWrapper<Void>> result = new MutableLiveData<>();
        userSessionRepository.getSession(new UserSessionRepository.Listener() {
            @Override
            public void onFailure() {
                result.postValue(new DataWrapper<>(new UnknownApiException(), null));
            }

            @Override
            public void onSuccess(UserSession session) {
                webApi.editUserProfile(session.getAccessToken(), hashedUserId, editProfileUserInput, result::postValue);
            }
        });
        return result;
    }

    /**
     * The user is taken from the access token alone, so no user id is passed.
     */
    public LiveData<DataWrapper<ReferralData>> getReferralData() {
        MutableLiveData<DataWrapper<ReferralData>> result = new MutableLiveData<>();
        userSessionRepository.getSession(new UserSessionRepository.Listener() {
            @Override
            public void onFailure() {
                result.postValue(new DataWrapper<>(new UnknownApiException(), null));
            }

            @Override
            public void onSuccess(UserSession session) {
                String userToken = session.getAccessToken();
                webApi.getReferralData(userToken, result::postValue);
            }
        });
        return result;
    }

    /**
     * salamresanLink is passed through unchanged to WebApi.getSalamresanLinkUsageCount, which
     * answers with the referred-users part of the GraphQL query.
     */
    public LiveData<DataWrapper<GetReferralLinkUsageCountQuery.ReferredUsers>> getReferralLinkUsageCount(String salamresanLink) {
        MutableLiveData<DataWrapper<GetReferralLinkUsageCountQuery.ReferredUsers>> result = new MutableLiveData<>();
        userSessionRepository.getSession(new UserSessionRepository.Listener() {
            @Override
            public void onFailure() {
                result.postValue(new DataWrapper<>(new UnknownApiException(), null));
            }

            @Override
            public void onSuccess(UserSession session) {
                webApi.getSalamresanLinkUsageCount(session.getAccessToken(), salamresanLink, result::postValue);
            }
        });
        return result;
    }

    /**
     * The hashId picks the profile to read, so it may differ from the signed-in user's own id.
     */
    public LiveData<DataWrapper<GetUserProfileQuery.Result>> getUserProfile(String hashId) {
        MutableLiveData<DataWrapper<GetUserProfileQuery.Result>> result = new MutableLiveData<>();
        userSessionRepository.getSession(new UserSessionRepository.Listener() {
            @Override
            public void onFailure() {
                result.postValue(new DataWrapper<>(new UnknownApiException(), null));
            }

            @Override
            public void onSuccess(UserSession session) {
                webApi.getUserProfile(session.getAccessToken(), hashId, result::postValue);
            }
        });
        return result;
    }

    public LiveData<DataWrapper<VendorReferralData>> getVendorReferralData() {
        MutableLiveData<DataWrapper<VendorReferralData>> result = new MutableLiveData<>();
        userSessionRepository.getSession(new UserSessionRepository.Listener() {
            @Override
            public void onFailure() {
                result.postValue(new DataWrapper<>(new UnknownApiException(), null));
            }

            @Override
            public void onSuccess(UserSession session) {
                String userToken = session.getAccessToken();
                webApi.GetVendorReferralData(userToken, result::postValue);
            }
        });
        return result;
    }

    /**
     * Needs no session, because the mobile number and validation code stand in for the login here.
     */
    public LiveData<DataWrapper<Boolean>> resetPassword(String mobileNumber, int validationCode, String newPassword) {
        MutableLiveData<DataWrapper<Boolean>> data = new MutableLiveData<>();
        webApi.resetPassword(mobileNumber, validationCode, newPassword, data::postValue);
        return data;
    }

    /**
     * The code sent here is what checkVerificationCode and resetPassword take later as
     * validationCode.
     */
    public LiveData<DataWrapper<Boolean>> sendVerificationCode(String mobileNumber) {
        MutableLiveData<DataWrapper<Boolean>> data = new MutableLiveData<>();
        webApi.sendVerificationCode(mobileNumber, data::postValue);
        return data;
    }

    /**
     * A MediatorLiveData is used because the final answer comes from another LiveData, the one
     * returned by setUserAvatar, and not from a callback.
     */
    public LiveData<DataWrapper<Void>> uploadUserAvatar(File file) {
        MediatorLiveData<DataWrapper<Void>> result = new MediatorLiveData<>();
        // Exactly one input goes in, so the uploader's id array is read only at index 0.
        List<FileUploader.Input> inputs = new ArrayList<>();
        inputs.add(new FileUploader.Input(file, FileUploader.FileType.USER_AVATAR));
        userSessionRepository.getSession(new UserSessionRepository.Listener() {
            @Override
            public void onFailure() {
                result.postValue(new DataWrapper<>(new UnknownApiException(), null));
            }

            @Override
            public void onSuccess(UserSession session) {
                // Each upload gets a new FileUploader bound to the current access token. Progress
                // reports are ignored, so observers see only the final outcome.
                new FileUploader(session.getAccessToken()).uploadFiles(inputs, progress -> {

                }, new FileUploader.FileUploadResultListener() {
                    @Override
                    public void onFailure(String message) {
                        // The uploader's message is dropped, and every upload failure reaches
                        // observers as the same UnknownApiException.
                        result.postValue(new DataWrapper<>(new UnknownApiException(), null));
                    }

                    @Override
                    public void onSuccess(String[] ids) {
                        // inputs holds exactly one file, so only the first id is used.
                        // MediatorLiveData observes a source only while it has an active observer
                        // itself, so the avatar result is forwarded only while someone observes
                        // result. This runs on the uploader's thread; addSource needs the main one.
                        new Handler(Looper.getMainLooper()).post(() -> result.addSource(setUserAvatar(ids[0]), result::postValue));
                    }

                    @Override
                    public void onSuccess(List<Pair<String, String>> urlKeyPair) {
                        // The ids above already set the avatar.
                    }
                });
            }
        });
        return result;
    }

}
