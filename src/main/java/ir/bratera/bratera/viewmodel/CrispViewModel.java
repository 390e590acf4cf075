/*
 * Holds no state and exposes nothing; its constructor only calls WebApi.getInstance and creates a
 * UserSessionSharedPrefs whose reference is discarded.
 */
package ir.bratera.bratera.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.data.source.remote.WebApi;

public class CrispViewModel extends AndroidViewModel {

    public CrispViewModel(Application application) {
        super(application);
        WebApi.getInstance(application);
        new UserSessionSharedPrefs(application);
    }

}
