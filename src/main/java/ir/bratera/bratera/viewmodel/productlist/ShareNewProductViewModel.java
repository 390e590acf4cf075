/*
 * Reads the referral gift amounts from the stored remote config and returns them divided by 10000.
 */
package ir.bratera.bratera.viewmodel.productlist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import ir.bratera.bratera.data.repository.RemoteConfigRepository;
import ir.bratera.bratera.data.source.local.RemoteConfigSharedPrefs;
import ir.bratera.bratera.data.source.remote.WebApi;

public class ShareNewProductViewModel extends AndroidViewModel {
    private RemoteConfigRepository repository;

    public ShareNewProductViewModel(@NonNull Application application) {
        super(application);
        repository = new RemoteConfigRepository(WebApi.getInstance(application), RemoteConfigSharedPrefs.getInstance(application));
    }

    public int getReferralGiftAmountForReferee() {
        // Integer division drops the remainder, e.g. 25000 gives 2 and 9999 gives 0.
        return repository.getRemoteConfig().getReferralGiftAmountForReferee() / 10000;
    }

    public int getReferrealGiftAmountForReferrer() {
        return repository.getRemoteConfig().getReferralGiftAmountForReferrer() / 10000;
    }
}
