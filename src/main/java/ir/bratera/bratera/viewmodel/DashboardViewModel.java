/*
 * Serves the vendor dashboard screen by delegating to repositories that share one WebApi instance
 * and one UserSessionRepository, all built in the constructor. Most methods forward a call and
 * return the repository's LiveData, often tagging the request with a fixed string such as
 * "dashboard" or "chart". A few methods read values from the cached remote config, and some answer
 * questions from data passed in, such as the vendor status checks. The only reshaping is in
 * getUserSession, which adapts a listener callback to LiveData, and getInvitedUsersCount, which
 * turns a customer list into a count.
 */
package ir.bratera.bratera.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import ir.bratera.bratera.data.model.dashboard.DashboardData;
import ir.bratera.bratera.data.model.entity.AppVersionInfo;
import ir.bratera.bratera.data.model.entity.Notification;
import ir.bratera.bratera.data.model.entity.TrendPost;
import ir.bratera.bratera.data.model.entity.UserSession;
import ir.bratera.bratera.data.paging.PagingParams;
import ir.bratera.bratera.data.repository.AppConfigRepository;
import ir.bratera.bratera.data.repository.DashboardSliderRepository;
import ir.bratera.bratera.data.repository.NavigationRepository;
import ir.bratera.bratera.data.repository.NotificationRepository;
import ir.bratera.bratera.data.repository.PostRepository;
import ir.bratera.bratera.data.repository.RemoteConfigRepository;
import ir.bratera.bratera.data.repository.UserRepository;
import ir.bratera.bratera.data.repository.UserSessionRepository;
import ir.bratera.bratera.data.repository.VendorRepository;
import ir.bratera.bratera.data.source.local.AppConfigSharedPrefs;
import ir.bratera.bratera.data.source.local.NavigationSharedPrefs;
import ir.bratera.bratera.data.source.local.RemoteConfigSharedPrefs;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;
import ir.bratera.bratera.view.dashboard.chart.entity.ChartData;
import ir.bratera.bratera.view.dashboard.model.DashboardItem;
import ir.bratera.bratera.view.dashboard.slider.entity.ResultItem;
import ir.bratera.bratera.dashboard.components.vendor_event_summary.view.DashboardEventSummary;

import java.util.List;

public class DashboardViewModel extends AndroidViewModel {
    private VendorRepository vendorRepository;
    private UserRepository userRepository;
    private NotificationRepository notificationRepository;
    private PostRepository postRepository;
    private UserSessionRepository userSessionRepository;
    private RemoteConfigRepository remoteConfigRepository;
    private DashboardSliderRepository sliderRepository;
    private AppConfigRepository appConfigRepository;

    /**
     * Builds the repositories in dependency order: the session and remote-config repositories come
     * first because vendorRepository takes both, and every network repository then reuses the same
     * session repository and WebApi.
     */
    public DashboardViewModel(@NonNull Application application) {
        super(application);
        WebApi webApi = WebApi.getInstance(application);
        userSessionRepository = new UserSessionRepository(webApi, new UserSessionSharedPrefs(getApplication()));
        remoteConfigRepository = new RemoteConfigRepository(webApi, RemoteConfigSharedPrefs.getInstance(application));
        vendorRepository = new VendorRepository(webApi, userSessionRepository, remoteConfigRepository);
        appConfigRepository = new AppConfigRepository(new AppConfigSharedPrefs(application));
        notificationRepository = new NotificationRepository(webApi, userSessionRepository);
        userRepository = new UserRepository(webApi, userSessionRepository);
        postRepository = new PostRepository(webApi, userSessionRepository);
        sliderRepository = new DashboardSliderRepository(webApi, userSessionRepository);
        new NavigationRepository(new NavigationSharedPrefs());
    }

    /**
     * These remote-config getters read from getRemoteConfig on every call, so they return whatever
     * config is currently cached rather than a value captured at construction.
     */
    public String getVendorReferralTitle() {
        return remoteConfigRepository.getRemoteConfig().getVendorReferralTitle();
    }

    public String getBrateraSchoolLink() {
        return remoteConfigRepository.getRemoteConfig().getSchoolLink();
    }

    public String getVendorAdsUrlLanding() {
        return remoteConfigRepository.getRemoteConfig().getVendorAdsUrlLanding();
    }

    public boolean needVendorAdsShowCafeBazaar() {
        return remoteConfigRepository.getRemoteConfig().needVendorAdsShowCafeBazaar();
    }

    public String getBrateraRulesURL() {
        return remoteConfigRepository.getRemoteConfig().getBrateraRulesURL();
    }

    public String getBrateraCrispUrl() {
        return remoteConfigRepository.getRemoteConfig().getBrateraCrispUrl();
    }

    /**
     * Integer division by 10000 truncates, so 125000 becomes 12 and any stored amount below 10000
     * becomes 0.
     */
    public int getReferralGiftAmountForReferrer() {
        return remoteConfigRepository.getRemoteConfig().getReferralGiftAmountForReferrer() / 10000;
    }

    public LiveData<DataWrapper<DashboardData>> getDashboardData() {
        return vendorRepository.getDashboardData("dashboard");
    }

    public LiveData<DataWrapper<List<DashboardItem>>> getExploreData(int pageNumber, int limit) {
        // Packs the page number and page size into one PagingParams object for the explore
        // request.
        PagingParams pagingParams = new PagingParams(pageNumber, limit);
        return vendorRepository.getExploreData("dashboard", pagingParams);
    }

    /**
     * The status is compared as a string against fixed codes; dashboardData and its vendor status
     * must be non-null, since equals is called on the status itself.
     */
    public boolean shouldShowInactiveVendorWarning(DashboardData dashboardData) {
        String vendorStatus = dashboardData.getVendorStatus();
        return vendorStatus.equals("2988") || vendorStatus.equals("3199") || vendorStatus.equals("2991");
    }

    /**
     * The codes here do not overlap those in shouldShowInactiveVendorWarning, so for any one
     * status at most one of the two warnings is true.
     */
    public boolean shouldShowNewVendorWarning(DashboardData dashboardData) {
        String vendorStatus = dashboardData.getVendorStatus();
        return vendorStatus.equals("2989") || vendorStatus.equals("2990");
    }

    public boolean shouldShowSalamresanPage() {
        return appConfigRepository.shouldShowSalamresanPage();
    }

    public String getVendorLink() {
        return userSessionRepository.getVendorLink();
    }

    public void saveVendorIdentifier(String vendorIdentifier) {
        userSessionRepository.setVendorIdentifier(vendorIdentifier);
    }

    /**
     * Adapts the listener-based session lookup to LiveData, creating a fresh LiveData on each
     * call; postValue lets the listener run on any thread. A null session is not posted, and
     * failure posts nothing, so in those cases observers receive no value at all.
     */
    public LiveData<UserSession> getUserSession() {
        MutableLiveData<UserSession> sessionLiveData = new MutableLiveData<>();
        userSessionRepository.getSession(new UserSessionRepository.Listener() {
            @Override
            public void onSuccess(UserSession session) {
                if (session != null)
                    sessionLiveData.postValue(session);
            }

            @Override
            public void onFailure() {

            }
        });
        return sessionLiveData;
    }

    /**
     * Turns the referral usage result into a count. A null result is ignored, an exception is
     * passed on with null data, and on success the count is the size of the customer list, so
     * three customers give 3. If the customer list is null, nothing is posted. The mediator only
     * receives source updates while it is being observed.
     */
    public LiveData<DataWrapper<Integer>> getInvitedUsersCount() {
        MediatorLiveData<DataWrapper<Integer>> invitedUsersResult = new MediatorLiveData<>();
        invitedUsersResult.addSource(userRepository.getReferralLinkUsageCount("dashboard"), result -> {
            if (result == null)
                return;
            if (result.hasException())
                invitedUsersResult.postValue(new DataWrapper<>(result.getException(), null));
            else {
                if (result.getData().getCustomers() != null)
                    invitedUsersResult.postValue(new DataWrapper<>(null, result.getData().getCustomers().size()));
            }
        });
        return invitedUsersResult;
    }

    public AppVersionInfo getLatestAppVersionInfo() {
        return remoteConfigRepository.getLatestVersionInfo();
    }

    public LiveData<DataWrapper<List<Notification>>> getRecentUnreadNotifications() {
        return notificationRepository.getRecentUnreadNotifications("dashboard");
    }

    public LiveData<DataWrapper<List<DashboardEventSummary>>> getVendorEventSummary() {
        return vendorRepository.getVendorEventSummary("eventSummary");
    }

    public LiveData<DataWrapper<List<ResultItem>>> getSliderDashboard() {
        return sliderRepository.getSliderDashboard("dashboard", 5);
    }

    /**
     * Both chart methods take the same date range. This one yields ChartData, while
     * getChartDataRestApi yields a DashboardItem from its own repository call.
     */
    public LiveData<DataWrapper<ChartData>> getChartData(String fromDate, String toDate) {
        return vendorRepository.getChartData("chart", fromDate, toDate);
    }

    public LiveData<DataWrapper<DashboardItem>> getChartDataRestApi(String fromDate, String toDate) {
        return vendorRepository.getChartDataRestApi("chart", fromDate, toDate);
    }

    public LiveData<DataWrapper<List<TrendPost>>> getTrendPosts() {
        return postRepository.getTrendPosts(4);
    }

    public LiveData<DataWrapper<Boolean>> adminLogin(String username) {
        return userSessionRepository.adminLogin(username);
    }

    /**
     * Forwards the clicked slider's url and position under the "banner_click" tag and returns the
     * repository's Boolean result.
     */
    public LiveData<DataWrapper<Boolean>> setSliderClickCallback(String url, int position) {
        return sliderRepository.setSliderClickCallback("banner_click", url, position);
    }
}
