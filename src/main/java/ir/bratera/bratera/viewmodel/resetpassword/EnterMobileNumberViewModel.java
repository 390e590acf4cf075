/*
 * Asks the web API to send a password-reset code to a mobile number and exposes the reply as
 * LiveData.
 */
package ir.bratera.bratera.viewmodel.resetpassword;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;

public class EnterMobileNumberViewModel extends AndroidViewModel {

    private WebApi webApi;

    public EnterMobileNumberViewModel(@NonNull Application application) {
        super(application);
        webApi = WebApi.getInstance(application);
    }

    public LiveData<DataWrapper<Boolean>> sendResetPasswordCode(String mobileNumber) {
        MutableLiveData<DataWrapper<Boolean>> booleanLiveData = new MutableLiveData<>();
        // postValue accepts the callback on any thread; each call returns its own LiveData holding
        // only that reply.
        webApi.sendResetPasswordCode(mobileNumber, booleanLiveData::postValue);
        return booleanLiveData;
    }
}
