/*
 * Backs the referral screen. On construction it starts two user-repository requests, one for
 * referral data and one for vendor referral data, and it publishes the post and story image lists
 * from SocialRepository. Each repository LiveData feeds a MediatorLiveData. That mediator forwards
 * the wrapped result, clears the shared loading flag and, on success, rewrites referralLink. Both
 * callbacks write that one field, so the link comes from whichever successful response was handled
 * last. Sharing text, title and gift amounts come from the RemoteConfig read once in the
 * constructor.
 */
package ir.bratera.bratera.viewmodel.referral;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import ir.bratera.bratera.data.model.ReferralData;
import ir.bratera.bratera.data.model.VendorReferralData;
import ir.bratera.bratera.data.model.entity.RemoteConfig;
import ir.bratera.bratera.data.model.entity.UserSession;
import ir.bratera.bratera.data.repository.RemoteConfigRepository;
import ir.bratera.bratera.data.repository.SocialRepository;
import ir.bratera.bratera.data.repository.UserRepository;
import ir.bratera.bratera.data.repository.UserSessionRepository;
import ir.bratera.bratera.data.source.local.RemoteConfigSharedPrefs;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;
import ir.bratera.bratera.misc.Utils;

import java.util.ArrayList;

public class ReferralViewModel extends AndroidViewModel {

    /**
     * Fetched once in the constructor; every remote-config getter below reads from this same
     * object.
     */
    private RemoteConfig remoteConfig;
    private MediatorLiveData<DataWrapper<ReferralData>> referralDataLiveData;
    private MediatorLiveData<DataWrapper<VendorReferralData>> vendorReferralDataLiveData;
    private MutableLiveData<ArrayList<String>> storyListLiveData;
    private MutableLiveData<ArrayList<String>> postListLiveData;
    /**
     * Both requests share this flag. Each posts true when it starts and the first response to
     * arrive posts false, so the bar can hide while the other request is still pending.
     */
    private MutableLiveData<Boolean> toggleLoadingProgressbarEvent;
    private UserRepository userRepository;
    private UserSessionSharedPrefs userSessionSharedPrefs;
    /**
     * Stays null until a successful referral or vendor response is handled, so getReferralLink can
     * return null early on.
     */
    private String referralLink;
    private String simpleReferralLink = "https://market.example/account/invite";



    public ReferralViewModel(@NonNull Application application) {
        super(application);
        WebApi webApi = WebApi.getInstance(application);
        remoteConfig = new RemoteConfigRepository(webApi, RemoteConfigSharedPrefs.getInstance(application)).getRemoteConfig();
        userSessionSharedPrefs = new UserSessionSharedPrefs(application);
        UserRepository userRepository = new UserRepository(webApi, new UserSessionRepository(webApi, userSessionSharedPrefs));
        this.userRepository = userRepository;
        toggleLoadingProgressbarEvent = new MutableLiveData<>();
        referralDataLiveData = new MediatorLiveData<>();
        vendorReferralDataLiveData = new MediatorLiveData<>();
        postListLiveData = new MutableLiveData<>();
        storyListLiveData = new MutableLiveData<>();
        // The mediators subscribe to their sources only while they have an active observer. The
        // callbacks below, including the loading-flag reset, therefore run only once the UI
        // observes the matching LiveData.
        getReferralData();
        getVendorReferralData();
        loadPostList();
        loadStoryList();
    }


    private String createReferralLink(String hashId, String username){
        String referralLink;
        if (username != null)
            referralLink = "https://market.example/@" + username + "/invite-growth";

        else
            referralLink = "https://market.example/user/" + hashId + "/invite-growth";

        return referralLink;
    }

    private void getReferralData() {
        toggleLoadingProgressbarEvent.postValue(true);
        LiveData<DataWrapper<ReferralData>> liveData = userRepository.getReferralData();
        referralDataLiveData.addSource(liveData, referralData -> {
            toggleLoadingProgressbarEvent.postValue(false);
            referralDataLiveData.postValue(referralData);

            // On failure the wrapper is still forwarded so the UI can react, but referralLink
            // keeps its previous value.
            if (!referralData.hasException()) {
                ReferralData data = referralData.getData();
                referralLink = createReferralLink(data.getHashedUserId(), data.getUsername());
            }
        });
    }

    private void getVendorReferralData() {
        toggleLoadingProgressbarEvent.postValue(true);
        LiveData<DataWrapper<VendorReferralData>> liveData = userRepository.getVendorReferralData();
        vendorReferralDataLiveData.addSource(liveData, vendorReferralData -> {
            toggleLoadingProgressbarEvent.postValue(false);
            vendorReferralDataLiveData.postValue(vendorReferralData);

            if(!vendorReferralData.hasException()){
                VendorReferralData data = vendorReferralData.getData();
                // The vendor response also rewrites referralLink, using the current user's hash id
                // (the vendor query's user carries neither hash id nor username).
                UserSession session = userSessionSharedPrefs.getUserSession();
                // Needs both a current user in the response and a stored session, otherwise
                // referralLink is left unchanged; passing null as username forces the hash-id
                // form.
                if (data.getCurrentUser() != null && session != null)
                    referralLink = createReferralLink(session.getHashId(), null);
            }
        });
    }


    private void loadPostList() {
        ArrayList<String> photoListUrl = SocialRepository.INSTANCE.getPostImageList();
        postListLiveData.postValue(photoListUrl);
    }

    private void loadStoryList() {
        ArrayList<String> storyListUrl = SocialRepository.INSTANCE.getStoryImageList();
        storyListLiveData.postValue(storyListUrl);
    }

    public MutableLiveData<ArrayList<String>> getPostListLiveData() {
        return postListLiveData;
    }

    public LiveData<DataWrapper<ReferralData>> getReferralDataLiveData() {
        return referralDataLiveData;
    }

    /**
     * Converts the raw config amount with Utils.rialsToThousandTomans on every call.
     */
    public String getReferralGiftAmountForReferee() {
        return Utils.rialsToThousandTomans(remoteConfig.getReferralGiftAmountForReferee());
    }

    public String getReferralGiftAmountForReferrer() {
        return Utils.rialsToThousandTomans(remoteConfig.getReferralGiftAmountForReferrer());
    }

    public String getReferralLink() {
        return referralLink;
    }

    public String getReferralSharingText() {
        return remoteConfig.getReferralSharingText();
    }

    public String getReferralTitle() {
        return remoteConfig.getReferralTitle();
    }

    /**
     * Fixed invite URL that does not depend on any response.
     */
    public String getSimpleReferralLink() {
        return simpleReferralLink;
    }

    public MutableLiveData<ArrayList<String>> getStoryListLiveData() {
        return storyListLiveData;
    }

    public LiveData<Boolean> getToggleLoadingProgressbarEvent() {
        return toggleLoadingProgressbarEvent;
    }

    public LiveData<DataWrapper<VendorReferralData>> getVendorReferralDataLiveData() {
        return vendorReferralDataLiveData;
    }

    /**
     * Reruns the same request. It posts true to the loading flag again and registers the
     * repository LiveData with the vendor mediator once more.
     */
    public void loadVendorReferralData(){
        getVendorReferralData();
    }

}
