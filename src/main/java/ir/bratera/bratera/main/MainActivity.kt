/*
 * Main screen host. At startup it installs the splash screen, starts observing app-update and
 * logout states, asks for notification permission on Android 13+, configures Sentry, and then
 * routes by session. Without a signed-in user it opens onboarding on first open, otherwise login.
 * With one, it builds the navigation graph, subscribes to the live chat service, handles the
 * launch intent, sets the Yandex profile ID and checks for updates quietly. The chat connection
 * follows the lifecycle: it disconnects on pause, reconnects on a resume that follows a pause, and
 * closes on destroy.
 */
package ir.bratera.bratera.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.bratera.app.common.features.extensions.repeatOnLifecycleResumed
import com.bratera.app.navigation.vendor_route.VendorAppIsUpdateBottomSheetRoute
import com.bratera.app.navigation.vendor_route.VendorRateAppBottomSheetRoute
import com.bratera.app.navigation.vendor_route.VendorUpdateAppBottomSheetRoute
import com.bratera.chat.BrateraChat
import com.bratera.chat.live_data_service.Notifier
import com.yandex.metrica.YandexMetrica
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.auth.LoginActivity
import ir.bratera.bratera.common.base.BaseActivity
import ir.bratera.bratera.common.utils.other.SentryConfig
import ir.bratera.bratera.databinding.ActivityMainBinding
import ir.bratera.bratera.main.update.AppUpdateState
import ir.bratera.bratera.navigation.setupGraph
import ir.bratera.bratera.navigation.urlNavigation.UrlNavigator
import ir.bratera.bratera.onboarding.OnBoardingVideoActivity
import ir.bratera.bratera.rateapp.RateAppViewModel
import ir.bratera.bratera.tracker.TrackersViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {

    /**
     * Set only by onPause, so the first onResume after onCreate does not reconnect chat;
     * initChatWebSocket handles the initial subscription instead.
     */
    private var activityPaused: Boolean = false
    private val trackersViewModel: TrackersViewModel by viewModels()
    private val rateAppViewModel: RateAppViewModel by viewModels()
    private var logoutProgressDialog: AlertDialog? = null
    private val mainViewModel: MainViewModel by viewModels()

    @Inject
    lateinit var urlNavigator: UrlNavigator

    /**
     * Stays null until setupNavigation runs, which happens only for a signed-in user; the sheet
     * helpers use safe calls, so before then they do nothing.
     */
    private var navController: NavController? = null

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires; the grant result is ignored.
     */
    private val pushNotifPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        }

    companion object {
        /**
         * handleIntent checks only whether this extra is present, not its value.
         */
        const val EXTRA_UPDATE_FEATURE_FLAGS = "updateFeatureFlags"

        const val EXTRA_PUSH_NOTIF_URL = "push_notif_url"
        const val EXTRA_PUSH_NOTIF_LOG_ID = "push_notif_log_id"
        const val EXTRA_PUSH_NOTIF_LOG_TYPE = "push_notif_log_type"

        /**
         * Runs once when the class loads, enabling AppCompat vector drawables from resources
         * before any instance inflates views.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    private fun checkNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        )
            pushNotifPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    private fun closeChatWebSocket() {
        Notifier.closeLiveChatService()
    }

    private fun disconnectChatWebSocket() {
        Notifier.disconnectLiveChatService()
    }

    private fun displayAppIsUpdateModal() {
        navController?.navigate(VendorAppIsUpdateBottomSheetRoute)
    }

    private fun displayUpdateModal(force: Boolean) {
        navController?.navigate(VendorUpdateAppBottomSheetRoute(VendorUpdateAppBottomSheetRoute.Params(force = force)))
    }

    private fun handleDeeplink(intent: Intent) {
        intent.data?.let {
            urlNavigator.navigate(it.toString(), "deeplink")
        }
    }

    /**
     * The extras are checked in a fixed priority and only the first match runs; an intent carrying
     * both "rate_app" and a push URL only triggers checkForRate, and intent data is treated as a
     * deeplink only when none of the extras is present.
     */
    private fun handleIntent(intent: Intent) {
        if (intent.hasExtra(EXTRA_UPDATE_FEATURE_FLAGS)) {
            if (App.appInstance != null) {
                // Re-initialises feature flags on the application instance; the safe call makes
                // this a no-op when there is no instance.
                App.appInstance?.initGrowthBook()
            }
        } else if (intent.hasExtra("update_app")) {
            checkForUpdate(showAppIsUpdatedModal = true)
        } else if (intent.hasExtra("rate_app")) {
            checkForRate()
        } else if (intent.hasExtra(EXTRA_PUSH_NOTIF_URL)) {
            // Missing log id or type become empty strings, and the read event is sent before
            // navigation even if the URL extra turns out null.
            val id = intent.getStringExtra(EXTRA_PUSH_NOTIF_LOG_ID).orEmpty()
            val type = intent.getStringExtra(EXTRA_PUSH_NOTIF_LOG_TYPE).orEmpty()
            mainViewModel.sendReadNotificationEvent(id, type)
            val url = intent.getStringExtra(EXTRA_PUSH_NOTIF_URL)
            url?.let {
                urlNavigator.navigate(url, "push_notification")
            }
        } else if (intent.data != null) {
            handleDeeplink(intent)
        }
    }

    /**
     * setupNavigation runs before handleIntent and checkForUpdate because URL navigation and the
     * update sheets need navController.
     */
    private fun handleUserSession() {
        if (isUser().not()) {
            if (mainViewModel.isFirstOpen()) navigateToOnboarding()
            else navigateToLogin()
        } else {
            setupNavigation()
            initChatWebSocket()
            handleIntent(intent)
            setYandexUserProperty()
            checkForUpdate(showAppIsUpdatedModal = false)
        }
    }

    private fun initChatWebSocket() {
        Notifier.subscribeOnLiveChatService()
    }

    private fun isUser(): Boolean {
        val user = mainViewModel.getCurrentUser()
        // A user whose ID is 0 counts as not signed in, the same as no user.
        return !(user == null || user.currentUserId == 0L)
    }

    private fun listenToStates() {
        lifecycleScope.launch {
            // State handling stops while the activity is below STARTED and resumes when it returns
            // there.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel.uiState.collect { state ->
                    when (state) {
                        is MainUIState.Idle -> {}
                        is MainUIState.LogoutLoading -> {
                            // The dialog is kept so it can be dismissed when logout fails or
                            // succeeds.
                            logoutProgressDialog =
                                AlertDialog.Builder(this@MainActivity).setView(
                                    ProgressBar(this@MainActivity)
                                ).setCancelable(false).show().apply {
                                    // A transparent window background leaves only the spinner
                                    // visible; setCancelable(false) keeps the user from dismissing
                                    // it during logout.
                                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                }
                        }
                        is MainUIState.LogoutSuccess -> {
                            // On success the chat cache is cleared before the progress dialog
                            // closes and login replaces this activity.
                            BrateraChat.clearCache(this@MainActivity)
                            logoutProgressDialog?.dismiss()
                            navigateToLogin()
                        }
                        is MainUIState.LogoutFailure -> {
                            logoutProgressDialog?.dismiss()
                        }
                        is MainUIState.ShowLogoutDialog -> {
                            showLogoutDialog()
                        }
                    }
                }
            }
        }
    }

    /**
     * finish() removes this activity, so back from login does not return to the main screen;
     * navigateToOnboarding does the same.
     */
    private fun navigateToLogin() {
        val intent = Intent(this@MainActivity, LoginActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun navigateToOnboarding() {
        val intent = Intent(this@MainActivity, OnBoardingVideoActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Registered in onCreate before handleUserSession, so states produced by the first
     * checkForUpdate call reach this observer.
     */
    private fun observeAppUpdate() {
        repeatOnLifecycleResumed(
            mainViewModel.checkAppUpdateFlow,
        ) { state ->
            when (state) {
                AppUpdateState.Ideal -> {
                    // Do nothing
                }

                AppUpdateState.ShowAppIsUpdated -> {
                    displayAppIsUpdateModal()
                }

                is AppUpdateState.ShowUpdate -> {
                    // Both branches just pass state.forced through to the update sheet.
                    if (state.forced) {
                        displayUpdateModal(true)
                    } else {
                        displayUpdateModal(false)
                    }
                }
            }
        }
    }

    private fun reconnectChatWebSocket() {
        Notifier.reConnectLiveChatService()
    }

    private fun setYandexUserProperty() {
        val user = mainViewModel.getCurrentUser()
        user?.let {
            // The profile ID is the numeric user ID as a string, for example "42".
            YandexMetrica.setUserProfileID(it.currentUserId.toString())
        }
    }

    private fun setupNavigation() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.mainNavHost)
        // The cast throws if the mainNavHost fragment is not a NavHostFragment.
        val navController = (navHostFragment as NavHostFragment).navController

        this.navController = navController

        navController.setGraph(
            navController.setupGraph(),
            null
        )

        // URL navigation is given the same controller, so links and deeplinks use this activity's
        // back stack.
        urlNavigator.navController = navController
    }

    private fun setupSentry() {
        mainViewModel.getCurrentUser()?.let {
            // A blank name is replaced by "no_name"; with no user at all, Sentry gets "no_name"
            // and "0". It runs before the session check, so it is configured even when routing to
            // login.
            val name: String = it.name.ifBlank { "no_name" }
            val userId: String = it.currentUserId.toString()
            SentryConfig.setConfig(name, userId, this.contentResolver)
        } ?: SentryConfig.setConfig("no_name", "0", this.contentResolver)
    }

    private fun showLogoutDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(R.string.logout_message)

        builder.setPositiveButton(R.string.yes) { _, _ ->
            // Handle positive button click
            mainViewModel.logout()
        }

        builder.setNegativeButton(R.string.no) { dialog, _ ->
            // Handle negative button click
            dialog.dismiss()
        }
        // The first attempt forces right-to-left layout on the decor view; if creating or showing
        // that dialog throws, a fresh dialog is built and shown without the RTL setting.
        try {
            val dialog = builder.create()
            if (dialog.window != null) {
                dialog.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
            }
            dialog.show()
        } catch (e: Exception) {
            val dialog = builder.create()
            dialog.show()
        }

        // Logged each time the dialog is requested, whatever the user answers.
        trackersViewModel.logEventAction("nav_logoutButton")
    }

    private fun showRateDialog() {
        navController?.navigate(VendorRateAppBottomSheetRoute)
    }

    fun checkForRate() {
        // The sheet is offered when it was never shown, when "maybe later" was chosen, or when
        // "don't display again" was chosen and has expired. A submitted detractive rating that has
        // expired also shows it again.
        if (rateAppViewModel.shouldRateBeDisplayed()) {
            if (!rateAppViewModel.isRateDisplayed) {
                showRateDialog()
            } else if (rateAppViewModel.isRateMaybeLaterClicked) {
                showRateDialog()
            } else if (rateAppViewModel.isRateDontDisplayAgainClicked &&
                rateAppViewModel.isRateExpired
            ) {
                showRateDialog()
            }

            if (rateAppViewModel.isRateSubmitted &&
                rateAppViewModel.isRateExpired &&
                rateAppViewModel.isRateDetractive
            ) {
                showRateDialog()
            }

            // Runs whenever the rate check passes, whether or not a sheet was shown.
            rateAppViewModel.sendAppRateIfNotSent()
        }
    }

    fun checkForUpdate(showAppIsUpdatedModal: Boolean) {
        // The outcome comes back through checkAppUpdateFlow to observeAppUpdate. The flag is true
        // when the request comes from an "update_app" intent and false for the startup check.
        mainViewModel.checkAppUpdate(showAppIsUpdatedModal, this)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Replaces the default transition with a fade after the back navigation.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate so the splash screen is attached before the activity's
        // theme and content are set up.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        observeAppUpdate()
        checkNotificationPermission()
        setupSentry()
        listenToStates()
        handleUserSession()
    }

    override fun onDestroy() {
        super.onDestroy()
        activityPaused = false
        closeChatWebSocket()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so later reads of intent see it; it is dispatched without
        // re-running the session check.
        this.intent = intent
        handleIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        activityPaused = true
        disconnectChatWebSocket()
    }

    override fun onResume() {
        super.onResume()
        // Reconnect only after a real pause, then clear the flag so a repeated resume does not
        // reconnect twice.
        if (activityPaused) {
            activityPaused = false
            reconnectChatWebSocket()
        }
    }

    override fun bindView(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }
}
