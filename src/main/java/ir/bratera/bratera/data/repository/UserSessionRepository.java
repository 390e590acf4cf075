/*
 * Keeps the user's login session in UserSessionSharedPrefs and hands it to other repositories
 * through getSession. getSession refreshes the access token through WebApi when the stored expiry
 * time has passed. Login, logout and admin login write the stored session, and the vendor setters
 * and getters update or read single fields of it. As in the other repositories, each network call
 * returns a LiveData that is filled by postValue from whichever thread WebApi answers on.
 * Push-registration data is sent from a shared single-thread executor, because reading the
 * Firebase token blocks.
 */
package ir.bratera.bratera.data.repository;

import com.bratera.app.network.auth.AuthToken;
import ir.bratera.bratera.App;
import android.os.Build;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;

import ir.bratera.bratera.data.model.entity.UserSession;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;
import ir.bratera.bratera.data.source.remote.apiexception.UnknownApiException;
import ir.bratera.bratera.misc.Utils;

import org.json.JSONObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UserSessionRepository {

    WebApi webApi;
    private UserSessionSharedPrefs sharedPrefs;
    /**
     * Static, so every instance shares one background thread, and concurrent setOneSignalUserInfo
     * calls run one after another.
     */
    private static final ExecutorService oneSignalExecutor = Executors.newSingleThreadExecutor();

    public UserSessionRepository(WebApi webApi, UserSessionSharedPrefs sharedPrefs) {
        this.webApi = webApi;
        this.sharedPrefs = sharedPrefs;
    }
    
    /**
     * Admin mode skips both the expiry check and the refresh, so the stored admin token is used as
     * it is.
     */
    private void getSessionForAdminLogin(Listener callback) {
        // in admin mode, the stored admin token is used instead of the current session's token.
        if(sharedPrefs.isAdminMode()) {
            callback.onSuccess(new UserSession(sharedPrefs.getAdminToken()));
        }
        else
            getSession(callback);
    }

    /**
     * In admin login the signed-in admin's token asks the server for another account, found by
     * mobile or email. That account's token and identity then replace the stored user info.
     */
    public LiveData<DataWrapper<Boolean>> adminLogin(String mobile_or_email) {
        MutableLiveData<DataWrapper<Boolean>> result = new MutableLiveData<>();
        getSessionForAdminLogin(new Listener() {
            @Override
            public void onFailure() {
                result.postValue(new DataWrapper<>(new UnknownApiException(), null));
            }

            @Override
            public void onSuccess(UserSession userSession) {
                String accessToken = userSession.getAccessToken();
                webApi.adminLogin(accessToken, mobile_or_email, response -> {
                    if(response.hasException())
                        result.postValue(new DataWrapper<>(new UnknownApiException(), null));
                    else {
                        try {
                            // The expected answer holds data.result with token, id, userId and
                            // name. A missing key or a wrong type throws inside the try, so the
                            // caller gets an UnknownApiException.
                            JsonObject data = response.getData().getAsJsonObject("data").getAsJsonObject("result");
                            String vendorToken = data.get("token").getAsString();
                            String vendorIdentifier = data.get("id").getAsString();
                            String vendorId = data.get("userId").getAsString();
                            String vendorName = data.get("name").getAsString();
                            // The admin's own access token is stored beside the vendor's token,
                            // which is what getSessionForAdminLogin reads in admin mode.
                            sharedPrefs.changeUserInfoForAdminLogin(accessToken, vendorToken, vendorId, vendorIdentifier, vendorName);
                            result.postValue(new DataWrapper<>(null, true));
                        }
                        catch (Exception exception) {
                            result.postValue(new DataWrapper<>(new UnknownApiException(), null));
                            exception.printStackTrace();
                        }
                    }
                });
            }
        });
        return result;
    }

    /**
     * When the token is still valid, the callback runs at once on the caller's thread. After a
     * refresh it runs later on WebApi's callback thread. When no session is stored, or the refresh
     * fails, onFailure is called and the stored session is left as it is.
     */
    public void getSession(Listener callback) {
        if (sharedPrefs.getUserSession() != null) {
            UserSession userSession = sharedPrefs.getUserSession();
            if (Utils.getCurrentTimestamp() >= userSession.getExpiresIn())
                webApi.refreshToken(userSession.getRefreshToken(), response -> {
                    if (!response.hasException()) {
                        String newAccessToken = response.getData().getAccessToken();
                        String newRefreshToken = response.getData().getRefreshToken();
                        // For example, if the current timestamp is 1000 and the server's expiresIn
                        // is "3600", the stored expiry becomes 4600.
                        long newExpiresAt = Utils.getCurrentTimestamp() + Long.parseLong(response.getData().getExpiresIn());
                        sharedPrefs.updateCurrentToken(newAccessToken, newRefreshToken, newExpiresAt);
                        // The session is read again from storage, so the callback sees the updated
                        // tokens together with the fields that were kept.
                        callback.onSuccess(sharedPrefs.getUserSession());
                    } else callback.onFailure();
                });
            else callback.onSuccess(sharedPrefs.getUserSession());
        } else callback.onFailure();
    }

    /**
     * A hash id that is already stored is posted without a network call. Otherwise it is fetched
     * once and cached in the prefs. When there is no session, or the fetch fails, nothing is ever
     * posted.
     */
    public LiveData<String> getUserHashId() {
        MediatorLiveData<String> result = new MediatorLiveData<>();
        getSession(new Listener() {
            @Override
            public void onFailure() {
            }

            @Override
            public void onSuccess(UserSession userSession) {
                String userToken = userSession.getAccessToken();
                if (userSession.getHashId() != null)
                    result.postValue(userSession.getHashId());
                else {
                    webApi.getUsernameAndHashedUserId(userToken, response -> {
                        if (!response.hasException()) {
                            String hashId = response.getData().getHashId();
                            sharedPrefs.setHashId(hashId);
                            result.postValue(hashId);
                        }
                    });
                }
            }
        });
        return result;
    }

    /**
     * Reads storage directly, with no expiry check or refresh. It returns null when no session is
     * stored, as do the three vendor getters below.
     */
    public String getUserId() {
        if (sharedPrefs.getUserSession() != null) {
            UserSession userSession = sharedPrefs.getUserSession();
            return userSession.getUserId();
        }
        return null;
    }

    public String getVendorLink() {
        if (sharedPrefs.getUserSession() != null) {
            UserSession userSession = sharedPrefs.getUserSession();
            return userSession.getVendorUrl();
        }
        return null;
    }

    public String getVendorLogoUrl() {
        if (sharedPrefs.getUserSession() != null) {
            UserSession userSession = sharedPrefs.getUserSession();
            return userSession.getVendorLogoUrl();
        }
        return null;
    }

    public String getVendorName() {
        if (sharedPrefs.getUserSession() != null) {
            UserSession userSession = sharedPrefs.getUserSession();
            return userSession.getVendorName();
        }
        return null;
    }

    /**
     * The response is posted whether it succeeded or not, and only a success is stored. The App
     * block also copies the tokens into the app-wide AuthTokenStore, and it is skipped when no App
     * instance exists.
     */
    public LiveData<DataWrapper<UserSession>> login(String username, String password) {
        MutableLiveData<DataWrapper<UserSession>> data = new MutableLiveData<>();
        webApi.signIn(username, password, response -> {
            if (!response.hasException()) {
                sharedPrefs.saveUserSession(response.getData());
                // where the newer code reads the session too, as main.MainViewModel moves a stored one at start
                App app = App.getAppInstance();
                if (app != null) {
                    app.getAuthTokenStore().saveToken(new AuthToken(response.getData().getAccessToken(), response.getData().getRefreshToken()));
                    app.getUserRepository().saveOldUserSessionToCurrentUser();
                }
            }
            data.postValue(response);
        });
        return data;
    }

    /**
     * When no session is stored, nothing is posted and observers never receive a value. In the
     * local-only case the server is not told, and the pushId is not used.
     */
    public LiveData<DataWrapper<Boolean>> logout(boolean destroyOnlyLocalSession, String pushId) {
        MutableLiveData<DataWrapper<Boolean>> data = new MutableLiveData<>();
        if (sharedPrefs.getUserSession() != null) {
            if (destroyOnlyLocalSession) {
                sharedPrefs.deleteUserSession();
                data.postValue(new DataWrapper<>(null, true));
            } else {
                String accessToken = sharedPrefs.getUserSession().getAccessToken();
                webApi.signOut(accessToken, pushId, response -> {
                    // If the server sign-out fails, the local session is kept, so the user stays
                    // signed in on the device.
                    if (!response.hasException())
                        sharedPrefs.deleteUserSession();
                    data.postValue(response);
                });
            }
        }
        return data;
    }

    /**
     * Package-private so that UserRepository.createUser can store the session of a new account.
     */
    void saveSession(UserSession userSession) {
        sharedPrefs.saveUserSession(userSession);
    }

    /**
     * Sends the device's push token, the app version, the device model and user tags to the
     * server. With removeTags set, vendorId and userId are sent as empty strings, which clears the
     * tags without removing the device.
     */
    public LiveData<DataWrapper<Boolean>> setOneSignalUserInfo(boolean removeTags) {
        MutableLiveData<DataWrapper<Boolean>> data = new MutableLiveData<>();
        oneSignalExecutor.execute(() -> {
            try {
                String senderId = "YOUR_FCM_SENDER_ID";
                // FirebaseInstanceId.getToken blocks while it talks to Firebase, which is why this
                // body runs on oneSignalExecutor and not on the caller's thread.
                String deviceId = FirebaseInstanceId.getInstance(FirebaseApp.getInstance())
                        .getToken(senderId, "FCM");
                String appVersion = String.valueOf(164);
                String devicemodel = Build.MODEL;
                // This callback may run on the executor thread or, after a token refresh, on
                // WebApi's thread. postValue is safe from both.
                getSession(new Listener() {
                    @Override
                    public void onFailure() {
                        data.postValue(new DataWrapper<>(new UnknownApiException(), null));
                    }

                    @Override
                    public void onSuccess(UserSession userSession) {
                        try {
                            String token = userSession.getAccessToken();
                            String vendorId = userSession.getVendorId();
                            String userId = userSession.getUserId();
                            JSONObject tags = new JSONObject();
                            if (removeTags) {
                                tags.put("vendorId", "");
                                tags.put("userId", "");
                            } else {
                                tags.put("vendorId", vendorId);
                                tags.put("userId", userId);
                            }
                            // The tags travel as a JSON string, not as a JSON object.
                            webApi.setOneSignalUserInfo(token, deviceId, tags.toString(), appVersion, devicemodel, data::postValue);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
        return data;
    }

    /**
     * Writes one field of the stored session. The next getSession, and the getters above, return
     * the new value.
     */
    public void setVendorIdentifier(String vendorIdentifier) {
        sharedPrefs.setVendorIdentifier(vendorIdentifier);
    }

    public void setVendorLogoUrl(String vendorLogoUrl) {
        sharedPrefs.setVendorLogoUrl(vendorLogoUrl);
    }

    public void updateVendorTitle(String vendorTitle) {
        sharedPrefs.setVendorName(vendorTitle);
    }


    /**
     * getSession and getSessionForAdminLogin call exactly one of these methods for each request.
     */
    public interface Listener {
        void onFailure();

        void onSuccess(UserSession userSession);
    }

    /** The stored session, for repositories that the older screens build from this one. */
    public UserSessionSharedPrefs getSharedPrefs() {
        return sharedPrefs;
    }
}
