/*
 * Completes a password reset by passing the mobile number, the verification code and the new
 * password to UserRepository, and returns its LiveData unchanged.
 */
package ir.bratera.bratera.viewmodel.resetpassword;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import ir.bratera.bratera.data.repository.UserRepository;
import ir.bratera.bratera.data.repository.UserSessionRepository;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;

public class EnterNewPasswordViewModel extends AndroidViewModel {
    private UserRepository userRepository;

    public EnterNewPasswordViewModel(@NonNull Application application) {
        super(application);
        WebApi webApi = WebApi.getInstance(application);
        // UserRepository needs both the web API and a session repository backed by the app's
        // user-session shared prefs.
        UserSessionRepository userSessionRepository = new UserSessionRepository(webApi, new UserSessionSharedPrefs(application));
        userRepository = new UserRepository(webApi, userSessionRepository);
    }

    public LiveData<DataWrapper<Boolean>> resetPassword(String mobileNumber, int code, String password) {
        return userRepository.resetPassword(mobileNumber, code, password);
    }
}
