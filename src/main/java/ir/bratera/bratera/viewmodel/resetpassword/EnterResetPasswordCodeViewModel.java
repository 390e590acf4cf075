/*
 * Checks a reset-password code for a mobile number against the web API and exposes the boolean
 * reply, wrapped in DataWrapper, as LiveData.
 */
package ir.bratera.bratera.viewmodel.resetpassword;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;

public class EnterResetPasswordCodeViewModel extends AndroidViewModel {
    private WebApi webApi;

    public EnterResetPasswordCodeViewModel(@NonNull Application application) {
        super(application);
        webApi = WebApi.getInstance(application);
    }

    public LiveData<DataWrapper<Boolean>> checkResetPasswordCode(String mobileNumber, int code) {
        MutableLiveData<DataWrapper<Boolean>> booleanLiveData = new MutableLiveData<>();
        // Uses the general checkVerificationCode call; postValue accepts the callback on any
        // thread, and each call gets a fresh LiveData.
        webApi.checkVerificationCode(mobileNumber, code, booleanLiveData::postValue);
        return booleanLiveData;
    }
}
