/*
 * Main screen after sign-in. onCreate wires MainViewModel's navigation events and loads the
 * session, then sends the user to AuthActivity, builds the screens at once, or reads the vendor
 * info first and builds them after. Screens live in one FragNavController stack whose root is a
 * web view fragment, and intent extras, push urls and deeplinks are mapped to Screen values and
 * pushed onto it. The live chat service is subscribed when the stack is set up, disconnected on
 * pause, reconnected on a resume that follows a pause and closed on destroy.
 */
package ir.bratera.bratera.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.bratera.chat.chat.domain.model.MessageSourceScreen;
import com.bratera.chat.live_data_service.Notifier;
import com.microsoft.appcenter.crashes.Crashes;
import com.ncapdevi.fragnav.FragNavController;
import com.onesignal.OSPermissionObserver;
import com.onesignal.OSPermissionStateChanges;
import com.onesignal.OSSubscriptionObserver;
import com.onesignal.OSSubscriptionStateChanges;
import com.yandex.metrica.YandexMetrica;

import dagger.hilt.android.AndroidEntryPoint;

import io.sentry.Sentry;

import ir.bratera.bratera.App;
import ir.bratera.bratera.R;
import ir.bratera.bratera.auth.presentation.AuthActivity;
import ir.bratera.bratera.changeUserMobile.presenter.ui.ChangeUserMobileFragment;
import ir.bratera.bratera.changeUserMobile.presenter.vm.ChangeUserMobileViewModelForJava;
import ir.bratera.bratera.common.base.BaseFragment;
import ir.bratera.bratera.common.utils.other.SentryConfig;
import ir.bratera.bratera.conversation.chat.ChatContainerFragment;
import ir.bratera.bratera.conversation.chat_list.ChatListContainerFragment;
import ir.bratera.bratera.data.model.entity.UserSession;
import ir.bratera.bratera.data.repository.RemoteConfigRepository;
import ir.bratera.bratera.data.source.local.RemoteConfigSharedPrefs;
import ir.bratera.bratera.data.source.remote.WebApi;
import ir.bratera.bratera.main.FragmentNavigation;
import ir.bratera.bratera.misc.AppUtils;
import ir.bratera.bratera.navigation.ChatListScreen;
import ir.bratera.bratera.navigation.ChatScreen;
import ir.bratera.bratera.navigation.ChromeCustomTabScreen;
import ir.bratera.bratera.navigation.Screen;
import ir.bratera.bratera.navigation.WebViewScreen;
import ir.bratera.bratera.navigation.urlNavigation.ScreenResolverByUrl;
import ir.bratera.bratera.rateapp.RateAppBottomSheet;
import ir.bratera.bratera.rateapp.RateAppViewModel;
import ir.bratera.bratera.updateapp.AppIsUpdateBottomSheet;
import ir.bratera.bratera.updateapp.UpdateAppBottomSheet;
import ir.bratera.bratera.viewmodel.MainViewModel;
import ir.bratera.bratera.viewmodel.TrackersViewModel;
import ir.bratera.bratera.webview.WebViewFragment;
import ir.bratera.bratera.webview.WebViewUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@AndroidEntryPoint(BaseActivity.class)
public class MainActivity extends Hilt_MainActivity implements OSPermissionObserver, OSSubscriptionObserver, FragmentNavigation {
    /**
     * Intent extra keys read in handleIntent; each is tested by presence, and only the
     * conversation ids and the url carry values that are read.
     */
    public static final String EXTRA_CONVERSATION_ID = "conversationId";
    public static final String EXTRA_CONVERSATION_SENDER_USER_ID = "conversationUserId";
    public static final String EXTRA_OPEN_CONVERSATION = "conversation";
    public static final String EXTRA_SHOW_CONVERSATION_LIST = "conversationList";
    /**
     * Index of the only root stack set in setupNavController; back pressed at its root leaves the
     * app.
     */
    private static final int HOME_TAB_INDEX = 0;
    public static final String EXTRA_UPDATE_FEATURE_FLAGS = "updateFeatureFlags";
    public static final String EXTRA_URL = "url_type";

    static {
        // Set once when the class loads, before any instance inflates a layout.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @BindView(R.id.main_layout)
    LinearLayout mainLayout;

    MainViewModel mainViewModel;
    TrackersViewModel trackersViewModel;

    private RateAppViewModel rateAppViewModel;

    /**
     * Null when no one is signed in; read once in onCreate and then used by isUser, hasVendor,
     * setupSentry and setYandexUserProperty.
     */
    private UserSession userSession;

    /**
     * Created only in setupNavController, which runs only for a signed-in user; until then every
     * navigation method checks it for null and does nothing.
     */
    private FragNavController fragNavController;

    private ScreenResolverByUrl screenResolverByUrl;

    @Inject
    AppUtils appUtils;

    /**
     * True between onPause and the next onResume, so the chat socket is reconnected only after a
     * real pause and not on the first resume after onCreate.
     */
    private boolean activityPaused;

    private boolean isFetchedFeatureFlags = false;

    private void displayAppIsUpdateModal() {
        AppIsUpdateBottomSheet appIsUpdateBottomSheet = AppIsUpdateBottomSheet.newInstance();
        appIsUpdateBottomSheet.show(getSupportFragmentManager(), "AppIsUpdateBottomSheet");
    }

    private void displayUpdateModal(boolean isForced) {
        UpdateAppBottomSheet updateAppBottomSheet = UpdateAppBottomSheet.newInstance(isForced);
        updateAppBottomSheet.show(getSupportFragmentManager(), "UpdateAppBottomSheet");
    }

    /**
     * finish removes this activity, so back from the login screen does not return to it.
     */
    public void gotoLogin() {
        startActivity(new Intent(this, AuthActivity.class));
        finish();
    }


    public boolean hasVendor() {
        if (userSession == null) return false;
        return userSession.hasVendor();
    }

    /**
     * With false the user is asked first, and the dialog's yes button runs the same logout as a
     * call with true.
     */
    @Override
    public void logOut(boolean confirmed) {
        if (confirmed) {
            MainActivityKt.logout(this, this, mainViewModel, appUtils);
        } else {
            showLogoutDialog();
        }
    }

    /**
     * Lets the platform handle back, which normally closes the activity, and replaces the closing
     * transition with a fade.
     */
    private void exitApp() {
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Pops within the current stack while above its root. At a root, the app is left only on the
     * home stack, so on any other stack back does nothing, and without a controller nothing
     * happens.
     */
    private void handleBackPress() {
        if (fragNavController != null && !fragNavController.isRootFragment()) {
            fragNavController.popFragment();
        } else {
            if (fragNavController != null && fragNavController.getCurrentStackIndex() == HOME_TAB_INDEX) {
                exitApp();
            }
        }
    }

    /**
     * The data URI becomes a Screen tagged with the source "deeplink"; a link the resolver does
     * not know gives null and is ignored.
     */
    private void handleDeeplink(Intent intent) {
        Uri uri = intent.getData();
        if (uri != null) {
            String deeplink = uri.toString();
            Screen screen = screenResolverByUrl.mapToScreen(deeplink, "deeplink");
            if (screen != null) {
                navigateTo(screen);
            }
        }
    }

    /**
     * Only the first matching extra is handled, in this order: feature flag refresh, update check
     * with the up-to-date sheet allowed, rate check, chat list, one conversation, a push url, and
     * last the intent's data as a deeplink. So an intent carrying both update_app and url_type
     * only runs the update check.
     */
    private void handleIntent(Intent intent) {
        if (intent.hasExtra(EXTRA_UPDATE_FEATURE_FLAGS)) {
            if (App.getAppInstance() != null) {
                App.getAppInstance().initGrowthBook();
            }
        } else if (intent.hasExtra("update_app")) {
            checkForUpdate(true);
        } else if (intent.hasExtra("rate_app")) {
            checkForRate();
        } else if (intent.hasExtra(EXTRA_SHOW_CONVERSATION_LIST)) {
            openConversationListFragment();
        } else if (intent.hasExtra(EXTRA_OPEN_CONVERSATION)) {
            // Ids arrive as strings and a missing one becomes -1. A non-numeric one makes
            // Long.parseLong throw, which is reported to Sentry and App Center instead of
            // crashing: "42" opens conversation 42, while "abc" opens nothing.
            try {
                String userId = intent.getStringExtra(EXTRA_CONVERSATION_SENDER_USER_ID);
                String conversationId = intent.getStringExtra(EXTRA_CONVERSATION_ID);
                long userIdLong = userId != null ? Long.parseLong(userId) : -1;
                long conversationIdLong = conversationId != null ? Long.parseLong(conversationId) : -1;
                openConversation(userIdLong, conversationIdLong);
            } catch (Exception exception) {
                Sentry.captureException(exception);
                Crashes.trackError(exception);
            }
        } else if (intent.hasExtra(EXTRA_URL)) {
            String deeplink = intent.getStringExtra(EXTRA_URL);
            if (deeplink != null) {
                Screen screen = screenResolverByUrl.mapToScreen(deeplink, "push_notification");
                if (screen != null) {
                    navigateTo(screen);
                }
            }
        } else if (intent.getData() != null) {
            handleDeeplink(intent);
        }
    }

    /**
     * Three cases: no session goes to login, a session without a vendor builds the screens at
     * once, and a vendor session first waits for readVendor.
     */
    private void handleUserSession(@Nullable Bundle savedInstanceState) {
        new StringBuilder()
                .append("isUser = ").append(isUser());

        if (!isUser()) {
            gotoLogin();
        } else if (!hasVendor()) {
            userIsValid(savedInstanceState);
        } else {
            getVendorInfo(savedInstanceState);
        }
    }

    /**
     * Chat list, chat and web view screens are pushed onto the current stack only when the
     * controller exists. A custom tab screen opens outside the stack and needs no controller, and
     * other Screen types are ignored.
     */
    private void navigateTo(Screen screen) {
        new StringBuilder()
                .append("navigateTo: screen =").append(screen);
        if (screen instanceof ChatListScreen) {
            if (fragNavController != null) {
                fragNavController.pushFragment(new ChatListContainerFragment());
            }
        } else if (screen instanceof ChatScreen) {
            if (fragNavController != null) {
                // Opened by the user hash id and source screen from the screen's initial model,
                // with no conversation id.
                fragNavController.pushFragment(ChatContainerFragment.Companion.newInstance(null, ((ChatScreen) screen).getInitialModel().getUserHashId(), null, null, (((ChatScreen) screen).getInitialModel()).getSourceScreen()));
            }
        } else if (screen instanceof WebViewScreen) {
            if (fragNavController != null) {
                fragNavController.pushFragment(WebViewFragment.Companion.newInstance(((WebViewScreen) screen).getUrl(), ((WebViewScreen) screen).getShouldShowBottomNavigation(), ((WebViewScreen) screen).getShouldShowToolbar()));
            }
        } else if (screen instanceof ChromeCustomTabScreen) {
            WebViewUtils.openLinkChromeCustomTab(this, ((ChromeCustomTabScreen) screen).getUrl());
        }
    }

    private void openConversation(long userId, long conversationId) {
        if (fragNavController != null) {
            // Opens by conversation id alone, marked as coming from a vendor notification; a -1
            // from a missing extra is passed on unchanged.
            fragNavController.pushFragment(ChatContainerFragment.Companion.newInstance(Long.valueOf(conversationId), null, null, null, MessageSourceScreen.NotificationVendor));
        }
    }

    private void openConversationListFragment() {
        if (fragNavController != null) {
            fragNavController.pushFragment(new ChatListContainerFragment());
        }
    }

    /**
     * Must run before handleIntent, which pushes onto this controller. The single root is a web
     * view with bottom navigation shown and toolbar hidden, and initialize restores saved stacks
     * when savedInstanceState is not null.
     */
    private void setupNavController(Bundle savedInstanceState) {
        fragNavController = new FragNavController(getSupportFragmentManager(), R.id.main_fragment_container_framelayout);

        WebViewFragment webViewFragment = WebViewFragment.Companion.newInstance("https://vendor.marketplace.example/", true, false);

        // Subscribing here ties the chat service to the screens being built, so it only starts for
        // a signed-in user.
        initChatWebSocket();

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(webViewFragment);
        fragNavController.setRootFragments(fragments);

        fragNavController.initialize(HOME_TAB_INDEX, savedInstanceState);
    }

    /**
     * A missing name or id falls back to "no_name" and "0", the same values used when there is no
     * session.
     */
    private void setupSentry() {
        if (userSession != null) {
            SentryConfig.INSTANCE.setConfig(userSession.getFullName() != null ? userSession.getFullName() : "no_name",
                    userSession.getUserId() != null ? userSession.getUserId() : "0",
                    getContentResolver()
            );
        } else {
            SentryConfig.INSTANCE.setConfig(
                    "no_name",
                    "0",
                    getContentResolver()
            );
        }
    }

    /**
     * The controller must exist before handleIntent pushes screens. setYandexUserProperty can read
     * userSession because this only runs for a signed-in user. The update check passes false, so
     * an up-to-date app shows no sheet at launch.
     */
    private void setupViews(@Nullable Bundle savedInstanceState) {
        setupNavController(savedInstanceState);

        handleIntent(getIntent());

        setYandexUserProperty();

        checkForUpdate(false);
    }

    /**
     * The window is set right-to-left before showing. If that attempt throws, a second dialog is
     * built and shown without the change, and the logout event is logged only after a dialog has
     * been shown.
     */
    private void showLogoutDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage(R.string.logout_message);
        dialog.setPositiveButton(R.string.yes, (di, i) -> MainActivityKt.logout(this, this, mainViewModel, appUtils));
        dialog.setNegativeButton(R.string.no, (di, i) -> di.dismiss());

        try {
            Dialog alertDialog = dialog.create();
            if (alertDialog.getWindow() != null) {
                alertDialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            }
            alertDialog.show();
        } catch (Exception e) {
            dialog.create().show();
        }
        trackersViewModel.logEventAction("nav_logoutButton");
    }

    /**
     * Nothing happens unless the view model allows rating at all. The sheet then appears if it was
     * never shown, if maybe-later was chosen, or if don't-show-again has expired. A separate test
     * shows it for an expired, detractive, submitted rating, and sendAppRateIfNotSent runs on
     * every allowed call.
     */
    public void checkForRate() {
        if (rateAppViewModel.shouldRateBeDisplayed()) {
            if (!rateAppViewModel.isRateDisplayed()) {
                showRateDialog();
            } else if (rateAppViewModel.isRateMaybeLaterClicked()) {
                showRateDialog();
            } else if (rateAppViewModel.isRateDontDisplayAgainClicked() &&
                    rateAppViewModel.isRateExpired()) {
                showRateDialog();
            }
            if (rateAppViewModel.isRateSubmitted() &&
                    rateAppViewModel.isRateExpired() &&
                    rateAppViewModel.isRateDetractive()) {
                showRateDialog();
            }
            rateAppViewModel.sendAppRateIfNotSent();
        }
    }

    /**
     * A forced update always wins. An outdated version shows the optional sheet when it should
     * show on each launch or has not yet been shown for the latest version. An up-to-date version
     * shows the confirmation sheet only when asked, as the update_app extra does.
     */
    public void checkForUpdate(Boolean shouldDisplayIsUpdateModal) {
        if (mainViewModel.isMyVersionForced()) {
            displayUpdateModal(true);
        } else if (mainViewModel.isMyVersionOutDate()) {
            if (mainViewModel.shouldUpdateBeDisplayedPerLaunch()) {
                displayUpdateModal(false);
            } else if (!mainViewModel.wasUpdatePreviouslyDisplayedForLatestVersion()) {
                displayUpdateModal(false);
            }
        } else if (shouldDisplayIsUpdateModal) {
            displayAppIsUpdateModal();
        }
    }

    /**
     * With no controller or an empty stack, back goes straight to handleBackPress. Otherwise the
     * top fragment decides: back is handled only for a BaseFragment whose shouldHandleBackPress is
     * true, so any other fragment type absorbs it.
     */
    @Override
    public void onBackPressed() {
        if (fragNavController == null || fragNavController.getCurrentStack() == null || fragNavController.getCurrentStack().empty()) {
            handleBackPress();
        } else {
            int lastPosition = fragNavController.getCurrentStack().size() - 1;
            Fragment fragment = fragNavController.getCurrentStack().get(lastPosition);
            if (fragment instanceof BaseFragment && ((BaseFragment) fragment).shouldHandleBackPress()) {
                handleBackPress();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These observers use this activity as lifecycle owner, so events arrive only once it is
        // started, after onCreate has set up screenResolverByUrl and the controller.
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        // The fragments ask their host, through mainViewModel, to show a screen, go back, show or hide the bottom menu
        // (this host has none), or open a link: a web or app address as the host's own links, else through handleDeepLink.
        mainViewModel.getPushFragmentEvent().observe(this, this::pushFragment);
        mainViewModel.getPopFragmentEvent().observe(this, unit -> popFragment());
        mainViewModel.getBottomMenuVisibilityLiveData().observe(this, isVisible -> setBottomNavigationVisibility(isVisible, false));
        mainViewModel.getDeepLinkEvent().observe(this, link -> {
            // Only network urls are tried with the resolver, tagged "app"; other text, or a url
            // with no matching screen, goes to handleDeepLink. For example,
            // "showShareVendorDialog" is not a network url, so it opens the share sheet.
            Screen screen = URLUtil.isNetworkUrl(link) ? screenResolverByUrl.mapToScreen(link, "app") : null;
            if (screen != null) {
                navigateTo(screen);
            } else {
                handleDeepLink(link);
            }
        });
        trackersViewModel = new ViewModelProvider(this).get(TrackersViewModel.class);

        rateAppViewModel = new ViewModelProvider(this).get(RateAppViewModel.class);

        screenResolverByUrl = new ScreenResolverByUrl();

        mainViewModel.setOneSignalUserInfo(getContentResolver());
        // the remote config that the older screens read (referral gifts, dashboard links, the coupon maker...)
        new RemoteConfigRepository(WebApi.getInstance(this), RemoteConfigSharedPrefs.getInstance(this)).fetchAndSaveRemoteConfig();

        // A null session here means nobody is signed in, and handleUserSession then sends the user
        // to login.
        userSession = mainViewModel.getUserSession();

        setupSentry();

        // This may call finish, and the two tracker calls below still run in that case.
        handleUserSession(savedInstanceState);

        trackersViewModel.sendVendorIdToMetrix();
        trackersViewModel.logMetrixAppOpen();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The chat service is closed here rather than disconnected, because this instance will not
        // resume.
        activityPaused = false;
        closeChatWebSocket();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Intents delivered to this running instance go through the same dispatch as the launch
        // intent, so they navigate in place.
        handleIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Marked so that the next onResume reconnects the socket disconnected below.
        activityPaused = true;
        disconnectChatWebSocket();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (activityPaused) {
            activityPaused = false;
            reconnectChatWebSocket();
        }
    }

    @Override
    protected void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the fragment stacks so that initialize can restore them from the bundle.
        if (fragNavController != null) {
            fragNavController.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onOSPermissionChanged(OSPermissionStateChanges stateChanges) {
    }

    @Override
    public void onOSSubscriptionChanged(OSSubscriptionStateChanges stateChanges) {
    }

    @Override
    public void popFragment() {
        // Root fragments are never popped, so a pop request at a root does nothing.
        if (fragNavController != null && !fragNavController.isRootFragment()) {
            fragNavController.popFragment();
        }
    }

    @Override
    public void pushFragment(Fragment fragment) {
        // Null fragments are ignored, and so are pushes made before the controller exists.
        if (fragment != null && fragNavController != null) {
            fragNavController.pushFragment(fragment);
        }
    }

    // This host shows one fragment stack in main_layout, without a bottom navigation, toolbar or
    // title of its own, so these requests have nothing to change here.
    @Override
    public void setBottomNavigationVisibility(boolean isVisible, boolean animate) {
    }

    // The older dashboard's show-case points at the bottom navigation; this host has none, so it
    // gets a view that is never shown (and skips that show-case).
    public View getButtonNavigation() {
        return new View(this);
    }

    @Override
    public void setToolbarVisibility(boolean isVisible) {
    }

    @Override
    public void setTitleVisibility(boolean isVisible, String title) {
    }

    // The new-orders count fed the orders badge of the bottom navigation; this host has none
    // (see above), so the order list's refresh request has nothing to update here.
    public void getNewOrdersCount() {
    }

    private void closeChatWebSocket() {
        Notifier.INSTANCE.closeLiveChatService();
    }

    private void disconnectChatWebSocket() {
        Notifier.INSTANCE.disconnectLiveChatService();
    }

    /**
     * The vendor's mobile, identifier and creation date are stored when data is present, and the
     * screens are built either way, even when the result carries no data.
     */
    private void getVendorInfo(@Nullable Bundle savedInstanceState) {
        mainViewModel.readVendor().observe(this, info -> {
            if (info.getData() != null) {
                mainViewModel.setMobileNumber(info.getData().getUserMobile());
                mainViewModel.saveVendorIdentifier(info.getData().getVendorIdentifier());
                mainViewModel.saveVendorCreatedAt(info.getData().getVendorCreatedAt());
            }
            userIsValid(savedInstanceState);
        });
    }

    private void initChatWebSocket() {
        Notifier.INSTANCE.subscribeOnLiveChatService();
    }

    private void reconnectChatWebSocket() {
        Notifier.INSTANCE.reConnectLiveChatService();
    }

    private void showRateDialog() {
        RateAppBottomSheet rateAppBottomSheet = new RateAppBottomSheet();
        rateAppBottomSheet.show(getSupportFragmentManager(), "RateAppBottomSheet");
    }

    public boolean isUser() {
        return userSession != null;
    }

    /**
     * Reached only through setupViews, where userSession is not null.
     */
    public void setYandexUserProperty() {
        YandexMetrica.setUserProfileID(userSession.getUserId());
    }

    public void userIsValid(@Nullable Bundle savedInstanceState) {
        setupViews(savedInstanceState);
    }

    /** Opens what an in-app link names: the shop's share sheet, or else the app that handles the link. */
    public void handleDeepLink(String link) {
        // The literal is on the left, so a null link goes on to IntentUtils instead of throwing
        // here.
        if ("showShareVendorDialog".equals(link)) {
            new ir.bratera.bratera.vendormenu.presentation.ui.ShareVendorBottomSheet()
                    .show(getSupportFragmentManager(), "ShareVendorBottomSheet");
        } else {
            ir.bratera.bratera.common.utils.other.IntentUtils.INSTANCE.handleDeepLink(this, link);
        }
    }

    /**
     * Sends an OTP to the current mobile, then opens the mobile change screen (as the settings screens do).
     */
    public void requestOtpForCurrentMobile(@Nullable String userMobile) {
        // The mobile change screen is pushed only after a successful OTP request, with userMobile
        // as given, even if null; a failure goes to the inherited handleApiException, which may
        // show a toast.
        new ViewModelProvider(this).get(ChangeUserMobileViewModelForJava.class).requestOtpForCurrentMobile()
                .observe(this, new CustomObserver<>(new CustomObserver.ResultListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        pushFragment(ChangeUserMobileFragment.Companion.newInstance(userMobile));
                    }

                    @Override
                    public void onException(Exception e) {
                        handleApiException(e);
                    }
                }));
    }
}
