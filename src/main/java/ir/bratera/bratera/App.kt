/*
 * Sets up the whole process when the Android application starts: dependency graphs, networking
 * identity, feature flags, analytics and crash reporting, push messaging, notification channels
 * and the chat library. onCreate runs each init step in a fixed order. Firebase and OneSignal read
 * their settings from the GrowthBook feature values, and fall back to default config objects when
 * a value is missing or malformed. The companion object gives the live instance, the application
 * context and flag-derived values to code that holds no App reference. App also supplies the chat
 * library's client type and user session, and gives WorkManager its configuration with the Hilt
 * worker factory.
 */
package ir.bratera.bratera

import android.annotation.SuppressLint
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.webkit.WebSettings
import androidx.appcompat.app.AppCompatDelegate
import androidx.hilt.work.HiltWorkerFactory
import androidx.webkit.WebViewCompat
import androidx.work.Configuration
import com.bratera.app.NetworkModule
import com.bratera.app.NetworkModuleConfig
import com.bratera.app.common.Applications
import com.bratera.app.common.features.extensions.isOlderVersionFrom
import com.bratera.app.feature.registration.FeatureRegistrationModule
import com.bratera.app.network.auth.store.AuthTokenStore
import com.bratera.app.shared.model.ClientInfo
import com.bratera.app.tracker.common.EventHelper
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.tracker.domain.tools.GrowthBookSdk
import com.bratera.app.uikit.UIKitModule
import com.bratera.chat.BrateraChat
import com.bratera.chat.ChatProvider
import com.bratera.chat.ChatUserSession
import com.bratera.chat.ChatUserSessionProvider
import com.bratera.chat.Client
import com.bratera.chat.UserSessionRefresh
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.joanzapata.iconify.Iconify
import com.joanzapata.iconify.fonts.FontAwesomeModule
import com.joanzapata.iconify.fonts.MaterialCommunityModule
import com.joanzapata.iconify.fonts.MaterialModule
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import com.onesignal.OSNotification
import com.onesignal.OneSignal
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import dagger.hilt.android.HiltAndroidApp
import ir.bratera.bratera.common.di.configureAppComponent
import ir.bratera.bratera.common.utils.glide.GlideHelper
import ir.bratera.bratera.data.model.FirebaseConfig
import ir.bratera.bratera.data.source.local.TempStorageManager
import ir.bratera.bratera.featureflags.data.model.feature_flag.OneSignalConfig
import ir.bratera.bratera.featureflags.domain.FeatureFlagKeys
import ir.bratera.bratera.data.model.feature_flag.BankItem
import ir.bratera.bratera.data.model.feature_flag.CreditMinimumMaximumAmountFlag
import ir.bratera.bratera.push_notification.NotificationRepository
import ir.bratera.bratera.push_notification.one_signal.NotificationOpenedHandler
import ir.bratera.bratera.user.UserRepository
import ir.bratera.bratera.user.sharePreference.SharedPreferencesConnector
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

@HiltAndroidApp(Application::class)
class App : Hilt_App(), Configuration.Provider, ChatProvider,
    UserSessionRefresh {
    companion object {
        /**
         * Preference key for the last FCM token that initFirebase stored; each freshly fetched
         * token is compared against it.
         */
        const val FIREBASE_TOKEN_KEY = "firebaseToken"
        /**
         * Preference key of a flag that saveFireBaseToken sets to true together with every token
         * it writes.
         */
        const val FIREBASE_TOKEN_SHOULD_SEND_SERVER = "firebaseTokenSend"
        /**
         * Preference key of the cached WebView user agent, which setupNetworkModule and
         * updateUserAgent read and rewrite.
         */
        const val USER_AGENT_KEY = "userAgent"
        /**
         * Assigned in onCreate; while it is still null, getFirebaseAnalytics falls back to a fresh
         * lookup.
         */
        var mFirebaseAnalytics: FirebaseAnalytics? = null
        /**
         * Set partway through onCreate, after initGrowthBook has been launched; the flag-derived
         * companion properties below read through it and give 0 or null while it is null.
         */
        @JvmStatic
        var appInstance: App? = null
        /** The application context, for code outside any component (shared prefs, price texts). */
        @JvmStatic
        lateinit var context: Context
        /**
         * Passed as the API key to growthBookHelper.initialize by initGrowthBook.
         */
        private val growthBookApiKey = "YOUR_GROWTHBOOK_API_KEY"
        private val growthBookHostUrl = "https://feature-flag.example/api_v2.0/"

        @JvmStatic
        fun getFirebaseAnalytics(applicationContext: Context): FirebaseAnalytics {
            // Returns the instance that onCreate cached; otherwise asks the SDK for it without
            // storing the result here.
            return mFirebaseAnalytics ?: FirebaseAnalytics.getInstance(applicationContext)
        }

        /** The config-driven Firebase app that initFirebase registers beside the default one. */
        private var firebaseApp: FirebaseApp? = null

        /** Null until initFirebase has run. */
        @JvmStatic
        fun getFirebaseApp(): FirebaseApp? = firebaseApp


        /**
         * A SupervisorJob, so one failing child coroutine does not cancel its siblings;
         * onTerminate cancels it, which cancels every coroutine in applicationScope.
         */
        val job = SupervisorJob()
        /**
         * Runs on the IO dispatcher; initFirebase launches its blocking token fetch here.
         */
        val applicationScope: CoroutineScope = CoroutineScope(Dispatchers.IO + job)

        /** The wallet top-up limits from the feature flags; 0 while the flag is unset (the screens keep their own). */
        val chargeCreditMinimumAmount: Int get() = creditAmountFlag()?.minimum ?: 0
        val chargeCreditMaximumAmount: Int get() = creditAmountFlag()?.maximum ?: 0

        /**
         * Looked up again on every read of either limit rather than stored; it gives null when
         * appInstance is null or the flag is absent, which turns both limits into 0.
         */
        private fun creditAmountFlag() = appInstance?.featureFlagHelper?.getFeatureFlag<CreditMinimumMaximumAmountFlag>(
            ir.bratera.bratera.featureflags.domain.model.FeatureFlagKeys.ChargeCreditMinimumAndMaximumAmount.stringValue)

        /** The payment gateways a top-up may use (the feature flag's list); null while the flag is unset. */
        val bankItemsForCredit: ArrayList<BankItem>?
            get() = appInstance?.featureFlagHelper?.getFeatureFlagArrayList<BankItem>(
                ir.bratera.bratera.featureflags.domain.model.FeatureFlagKeys.BankGatewayList.stringValue)
    }

    /**
     * Set to true by initGrowthBook once growthBookHelper.initialize returns, from a
     * Default-dispatcher coroutine; nothing here resets it, so a later reload leaves it true.
     */
    var isFeatureFlagsFetched = false

    /**
     * Handed to WorkManager by workManagerConfiguration, so workers are created through Hilt and
     * can receive injected dependencies.
     */
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var tempStorageManager: TempStorageManager

    @Inject
    lateinit var vendorAppVersionUtil: VendorAppVersionUtil

    @Inject
    lateinit var authTokenStore: AuthTokenStore

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var featureFlagHelper: FeatureFlagHelper

    @Inject
    lateinit var growthBookHelper: GrowthBookSdk

    @Inject
    lateinit var sharedPreferencesConnector: SharedPreferencesConnector

    @Inject
    lateinit var notificationRepository: NotificationRepository

    override fun onCreate() {
        // Must stay first: the generated Hilt base class injects the lateinit fields here, and
        // later steps such as setupNetworkModule, initGrowthBook and tempStorageManager.clear read
        // them.
        super.onCreate()
        // Set before the other init steps, so code that reaches App.context during them finds it
        // instead of an uninitialized lateinit.
        context = this
        // The Koin graph of the screens that inject through Koin. Robolectric makes a new App per
        // test in one process, so an older graph is closed first.
        stopKoin()
        startKoin {
            androidContext(this@App)
            modules(configureAppComponent())
        }
        UIKitModule.init(VendorConfig())
        GlideHelper.initialize(this)
        FeatureRegistrationModule.init(VendorConfig())
        setupNetworkModule()
        // Only launches the flag fetch and returns; onCreate does not wait, so initFirebase and
        // initOneSignal below read whatever feature values the GrowthBook SDK holds at that
        // moment.
        initGrowthBook()
        appInstance = this
        // Registers this App as the chat library's provider, with the same client name and version
        // name that setupNetworkModule sends.
        BrateraChat.init(
            this,
            "android.vendor",
            "4.8.1-DL",
            268,
            this
        )
        // Empties the temporary store on every process start, so nothing in it carries over to a
        // new process.
        tempStorageManager.clear()
        initAppCenter()
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        Iconify.with(FontAwesomeModule())
            .with(MaterialModule())
            .with(MaterialCommunityModule())
        initFirebase()
        initOneSignal()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Forces light mode whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        initYandexMetricaWithTrackingId()
        initNotificationChannels()
    }

    /**
     * Read once on first use and then cached; initGrowthBook passes it to
     * growthBookHelper.initialize.
     */
    val deviceId: String by lazy {
        Settings.Secure.getString(applicationContext.contentResolver, "android_id")
    }

    /**
     * Scope for initGrowthBook; unlike applicationScope, it has no job that onTerminate cancels.
     */
    private val defaultCoroutineScope = CoroutineScope(Dispatchers.Default)

    /**
     * Reads the same secure setting as deviceId, but separately; setupNetworkModule sends it as
     * the device id for network requests and for the event client info.
     */
    val androidId: String by lazy {
        Settings.Secure.getString(this@App.contentResolver, Settings.Secure.ANDROID_ID)
    }


    override fun onLowMemory() {
        super.onLowMemory()
    }

    override fun onTerminate() {
        super.onTerminate()
        // Cancels the shared SupervisorJob, and with it any coroutine still running in
        // applicationScope, such as the token fetch.
        job.cancel()
    }

    /**
     * Starts App Center with analytics and crash reporting enabled.
     */
    private fun initAppCenter() {
        AppCenter.start(
            this,
            "YOUR_APP_CENTER_APP_SECRET",
            Analytics::class.java,
            Crashes::class.java
        )
    }

    private fun initFirebase() {
        FirebaseApp.initializeApp(this)
        val build: FirebaseOptions
        var options: FirebaseConfig? = null
        try {
            // getFeature may return null or a value whose JSON fails to parse; either way options
            // stays null and the defaults of FirebaseConfig() are used. Only JsonSyntaxException
            // is caught, so any other failure leaves onCreate.
            val jsonFirebaseDefaultConfig = featureFlagHelper.growthBookSDK.getFeature(FeatureFlagKeys.FirebaseConfig.stringValue)
            jsonFirebaseDefaultConfig?.value?.let {
                options = featureFlagHelper.gson.fromJson<FirebaseConfig>(
                    it.toString(),
                    object : TypeToken<FirebaseConfig>() {}.type
                )
            }
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }

        if (options == null) options = FirebaseConfig()

        val apiKey = options!!.apiKey
        val projectId = options!!.projectId
        val appId = options!!.applicationId
        val senderId = options!!.gcmSenderId
        val customAppName = options!!.appName
        build = FirebaseOptions.Builder()
            .setApiKey(apiKey)
            .setProjectId(projectId)
            .setApplicationId(appId)
            .setGcmSenderId(senderId)
            .build()
        // Registered under customAppName beside the default app from the first line; Firebase
        // rejects a second app with the same name, so this can run only once per process.
        val customFirebaseApp: FirebaseApp =
            FirebaseApp.initializeApp(this, build, customAppName)
        firebaseApp = customFirebaseApp
        // The fetch runs on the IO scope because this getToken call blocks until the token
        // arrives.
        applicationScope.launch {
            try {
                var firebaseToken = ""
                val firebaseTokenRead: String = sharedPreferencesConnector.readString(FIREBASE_TOKEN_KEY , "") ?: ""
                firebaseToken = FirebaseInstanceId.getInstance(customFirebaseApp)
                    .getToken(options!!.gcmSenderId, "FCM") ?: ""
                // Worked cases: with nothing stored, the fetched token is saved even when empty;
                // stored "a" and fetched "" keeps "a"; stored "a" and fetched "b" saves "b" and
                // sets the send flag; stored and fetched both "a" writes nothing.
                if (firebaseTokenRead == "") {
                    saveFireBaseToken(firebaseToken)
                } else {
                    if (firebaseToken.isNotEmpty()) {
                        if (firebaseToken != firebaseTokenRead)
                            saveFireBaseToken(firebaseToken)
                    }
                }
            } catch (e: Exception) {
                // Any failure, such as a token request that throws, is only printed, and the
                // stored token stays as it was.
                e.printStackTrace()
            }
        }
    }


    private fun initNotificationChannels() {
        // Notification channels exist only from Android 8.0 (API 26); on older versions nothing is
        // created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = getString(R.string.default_notification_channel_id)
            val channelName = getString(R.string.default_notification_channel_name)
            val channelDescriptionId = getString(R.string.default_notification_channel_description)
            val channel: NotificationChannel
            channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = channelDescriptionId

            val notificationManager = getSystemService(
                NotificationManager::class.java
            )
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun initOneSignal() {
        var oneSignalConfig: OneSignalConfig? = null
        try {
            // Same pattern as initFirebase: a missing value or malformed JSON leaves
            // oneSignalConfig null, and the OneSignalConfig() defaults are used.
            val jsonOneSignalConfig = featureFlagHelper.growthBookSDK.getFeature(FeatureFlagKeys.OneSignalConfig.stringValue)
            jsonOneSignalConfig?.value?.let {
                oneSignalConfig = featureFlagHelper.gson.fromJson<OneSignalConfig>(
                    it.toString(),
                    object : TypeToken<OneSignalConfig>() {}.type
                )
            }
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }

        if (oneSignalConfig == null) oneSignalConfig = OneSignalConfig()

        OneSignal.initWithContext(this)
        OneSignal.setAppId(oneSignalConfig!!.appId)
        // Taps on notifications are routed to NotificationOpenedHandler with the application
        // context.
        OneSignal.setNotificationOpenedHandler(NotificationOpenedHandler(applicationContext))

        //show notifications received while the app is in the foreground
        OneSignal.setNotificationWillShowInForegroundHandler { event ->
            //report receive oneSignal notification
            val notificationJSONObject: JSONObject? = event.notification.additionalData
            // optString returns an empty string for a missing key, and a null additionalData also
            // gives "", so the receipt is reported even for notifications without these fields.
            val logId = notificationJSONObject?.optString("logId") ?: ""
            val pushLogType = notificationJSONObject?.optString("pushLogType") ?: ""
            notificationRepository.sendReceivedNotificationEvent(logId, pushLogType)
            //display the notification
            val notification: OSNotification = event.notification
            // Completing with the notification itself lets OneSignal display it; the receipt
            // report above runs first.
            event.complete(notification)

        }
        // Stops OneSignal from prompting the user when Google Play services are missing.
        OneSignal.disableGMSMissingPrompt(true)
    }

    private fun initYandexMetricaWithTrackingId() {
        // Creating an extended library configuration.
        // The real key is a release secret that the tree doesn't hold; the SDK refuses a key that is
        // not UUID-shaped, so a well-formed placeholder stands in for it.
        val config: YandexMetricaConfig =
            YandexMetricaConfig.newConfigBuilder("00000000-0000-0000-0000-000000000000").withLogs().build()

        // Initializing the AppMetrica SDK.
        YandexMetrica.activate(this, config)
        // Lets the SDK record activity starts and pauses without manual calls.
        YandexMetrica.enableActivityAutoTracking(this)
    }

    /**
     * Stores the token and marks it for sending in one step, so every newly saved token is
     * flagged.
     */
    private fun saveFireBaseToken(firebaseToken: String) {
        sharedPreferencesConnector.writeString(FIREBASE_TOKEN_KEY, firebaseToken)
        sharedPreferencesConnector.writeBoolean(FIREBASE_TOKEN_SHOULD_SEND_SERVER, true)
    }

    @SuppressLint("HardwareIds")
    private fun setupNetworkModule() {
        // Read first so the stored value can be version-bumped and, when empty, replaced by the
        // device default.
        var userAgent =
            sharedPreferencesConnector.readString(USER_AGENT_KEY, "") ?: ""
        // updateUserAgent only writes to preferences; the local userAgent keeps the value read
        // above, so a bumped version takes effect from the next start.
        updateUserAgent(userAgent)
        // Only a missing or blank stored value triggers the WebView lookup; if that throws,
        // userAgent stays blank and the network module receives it blank.
        if (userAgent.isBlank()) {
            try {
                // store the device's default WebView user agent once it could be read
                val newUserAgent = WebSettings.getDefaultUserAgent(applicationContext)
                userAgent = newUserAgent
                sharedPreferencesConnector.writeString(
                    USER_AGENT_KEY,
                    userAgent
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // init data for module
        NetworkModule.init(object : NetworkModuleConfig {
            override val app: Applications
                get() = Applications.Vendor
            override val appVersionName: String
                get() = "4.8.1-DL"
            override val client: String
                get() = "vendor"
            override val androidVersion: Int
                get() = android.os.Build.VERSION.SDK_INT
            // These getters run whenever the network module reads them; usrAgent reads the
            // captured local variable, so it reflects the value after the lookup above.
            override val deviceId: String
                get() = this@App.androidId
            override val project: String
                get() = "vendor"
            override val usrAgent: String
                get() = userAgent
        })

        // Uses the same client name, version and androidId as the chat init and the network
        // module, with the platform "android".
        EventHelper.init(
            ClientInfo(
                "android.vendor",
                "4.8.1-DL",
                androidId,
                "vendor",
                "android",
                android.os.Build.VERSION.SDK_INT,
            )
        )
    }

    /**
     * On Android 7 and above, checks the installed WebView engine version on startup
     * and stores an updated user agent if the engine version is newer than the one
     * in the stored user agent.
     */
    private fun updateUserAgent(userAgent: String) {
        // Skipped below Android 7.0 and when no user agent has been stored yet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && userAgent.isNotEmpty()) {
            runCatching {
                // Takes the text between "Chrome/" and the next space, e.g. "... Chrome/110.0.1
                // Mobile ..." gives "110.0.1"; a string without "Chrome/" throws IndexOutOfBounds,
                // which runCatching absorbs, so nothing is written.
                val oldVersion = userAgent.split("Chrome/")[1].split(" ")[0]
                val newVersion = try {
                    // Asks for the standalone WebView package by name first; if it is not
                    // installed, falls back to whichever WebView package the system currently
                    // uses, which may be null.
                    applicationContext.packageManager.getPackageInfo("com.google.android.webview", 0).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    WebViewCompat.getCurrentWebViewPackage(this)?.versionName
                }
                if (newVersion != null && oldVersion.isOlderVersionFrom(
                        newVersion
                    )
                ) { // check if it was a newer version
                    // Replaces every occurrence of the old version text, e.g. "110.0.1" with
                    // "112.0.3", and stores the result; the caller's variable stays unchanged.
                    val newUserAgent = userAgent.replace(oldVersion, newVersion)
                    sharedPreferencesConnector.writeString(
                        USER_AGENT_KEY,
                        newUserAgent
                    )
                }
            }.exceptionOrNull()?.printStackTrace()
        }
    }


    /**
     * Refreshed sessions are ignored; nothing is stored.
     */
    override fun onSessionRefresh(session: ChatUserSession) {}
    override val client: Client
        get() {
        // Identifies this app to the chat library as the vendor client.
        return Client.VENDOR
    }
    override val userSessionProvider: ChatUserSessionProvider
        get() {
        return object : ChatUserSessionProvider {
            /**
             * Prefers oldUserSession when present, otherwise the stored auth token with
             * currentUser's id; if neither applies, or currentUserId is null, the listener is
             * never called, so it gets neither success nor failure.
             */
            override fun getSession(listener: ChatUserSessionProvider.Listener) {
                if (userRepository.oldUserSession != null) {
                    // The access token gets a "Bearer " prefix, e.g. abc becomes "Bearer abc".
                    val token = "Bearer " + userRepository.oldUserSession!!.accessToken
                    listener.onSuccess(
                        ChatUserSession(
                            userRepository.oldUserSession!!.userId!!.toLong(),
                            token
                        )
                    )
                } else if (authTokenStore.doesTokenExist()) {
                    val token = "Bearer " + authTokenStore.getToken()?.accessToken
                    userRepository.currentUser?.currentUserId?.let { userId ->
                        listener.onSuccess(
                            ChatUserSession(
                                userId.toLong(),
                                token
                            )
                        )
                    }
                }
            }
        }
    }

    override val workManagerConfiguration: Configuration
        get() {
        // A new configuration is built on each read, always with the injected HiltWorkerFactory.
        return Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
    }

    /**
     * Loads the feature flags again; MainActivity calls it for the update-feature-flags extra.
     */
    fun initGrowthBook() {
        // Each call starts a new fetch on the Default dispatcher and returns at once; versionCode
        // is narrowed to Int for the SDK.
        defaultCoroutineScope.launch {
            // If initialize throws, the next line does not run and isFeatureFlagsFetched keeps its
            // earlier value.
            growthBookHelper.initialize(deviceId, vendorAppVersionUtil.versionCode.toInt(), growthBookApiKey)
            // the step sign-in's mobile step waits for this before it sends a code
            isFeatureFlagsFetched = true
        }
    }
}
