/*
 * Supplies what a product-sharing dialog shows: vendor name, link, logo URL and user hash id from
 * the user session, referral gift amounts from remote config, and whether two messaging apps are
 * installed. Each getter delegates to a repository or to Utils, so nothing is cached here.
 */
package ir.bratera.bratera.viewmodel.productlist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import ir.bratera.bratera.data.repository.RemoteConfigRepository;
import ir.bratera.bratera.data.repository.UserSessionRepository;
import ir.bratera.bratera.data.source.local.RemoteConfigSharedPrefs;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.data.source.remote.WebApi;
import ir.bratera.bratera.misc.Utils;

public class ShareProductDialogViewModel extends AndroidViewModel {

    private UserSessionRepository userSessionRepository;

    private RemoteConfigRepository remoteConfigRepository;

    public ShareProductDialogViewModel(@NonNull Application application) {
        super(application);
        WebApi webApi = WebApi.getInstance(application);
        userSessionRepository = new UserSessionRepository(webApi, new UserSessionSharedPrefs(application));
        remoteConfigRepository = new RemoteConfigRepository(webApi, RemoteConfigSharedPrefs.getInstance(application));
    }

    public int getReferralGiftAmountForReferee() {
        // Integer division by 10000 truncates, e.g. 25000 gives 2.
        return remoteConfigRepository.getRemoteConfig().getReferralGiftAmountForReferee() / 10000;
    }

    public int getReferralGiftAmountForReferrer() {
        return remoteConfigRepository.getRemoteConfig().getReferralGiftAmountForReferrer() / 10000;
    }

    /**
     * Returned as LiveData, unlike the other vendor getters, which return plain values at call
     * time.
     */
    public LiveData<String> getUserHashId() {
        return userSessionRepository.getUserHashId();
    }

    public String getVendorLink() {
        return userSessionRepository.getVendorLink();
    }

    public String getVendorLogoUrl() {
        return userSessionRepository.getVendorLogoUrl();
    }

    public String getVendorName() {
        return userSessionRepository.getVendorName();
    }

    /**
     * Checks for the package by name through Utils, using the application context.
     */
    public boolean isTelegramInstalled(){
        return Utils.isPackageInstalled(getApplication(), "org.telegram.messenger");
    }

    public boolean isWhatsAppInstalled(){
        return Utils.isPackageInstalled(getApplication(), "com.whatsapp");
    }

}
