/*
 * Drives the enter-mobile view model through an OTP request that the server gates behind a
 * captcha, against a MockWebServer whose address is put in BaseHosts.authHost before the view
 * model is built. viewModel() wires real repository, user store, tracking and network objects by
 * hand, and gives every collaborator the flow should never reach a proxy that throws on any call.
 * Responses are enqueued in the order the requests are expected, because the server answers them
 * first in, first out. After each action the test calls idleUntil, which pumps the main looper
 * until the expected state or effect appears.
 */
package com.bratera.app.feature.registration.presentation.enter_mobile

import android.app.Application
import android.os.Looper
import android.util.Base64
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.WorkManager
import com.bratera.app.api.auth.di.AuthDIModule
import com.bratera.app.api.auth.source.AuthApiDataSourceImpl
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.features.ViewEventManager
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.common.features.utils.NetworkUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.currentuser.CurrentUserStore
import com.bratera.app.currentuser.di.CurrentUserDIModule
import com.bratera.app.currentuser.mapper.CurrentUserMapper
import com.bratera.app.feature.registration.data.repository.RegistrationRepositoryImpl
import com.bratera.app.feature.registration.util.ValidationUtil
import com.bratera.app.khabarchin.common.Khabarchin
import com.bratera.app.network.BaseHosts
import com.bratera.app.network.TestNetwork
import com.bratera.app.network.di.NetworkUtilsModule
import com.bratera.app.shared.model.ClientInfo
import com.bratera.app.tracker.common.EventHelper
import com.bratera.app.tracker.core.session.SessionProvider
import com.bratera.app.tracker.di.TrackerDIModule
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.eventvalidator.common.EventValidator
import com.bratera.app.tracker.domain.tools.GrowthBookSdk
import com.bratera.app.util.shareddata.SharedDataManagerImpl
import com.bratera.app.util.shareddata.preferences.SettingPreferences
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnterMobileViewModelTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets a fresh server, and
     * tearDown shuts it down afterwards.
     */
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = server.shutdown()

    /** Collaborators the enter-mobile step never calls (tracking delivery, user sync). */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("unused: $m") } as T

    /**
     * The test sets BaseHosts.authHost before it calls this, and the repository and the captcha
     * calls go through the same Retrofit.
     */
    private fun viewModel(): EnterMobileViewModel {
        val retrofit = TestNetwork(context).retrofit
        val auth = AuthDIModule()
        val repository = RegistrationRepositoryImpl(
            auth.provideRegistrationApiDataSource(AuthApiDataSourceImpl(auth.provideRegistrationApiV1Service(retrofit)))
        )
        val currentUserManager = CurrentUserManager(
            CurrentUserStore(CurrentUserDIModule().provideAuthSharedPreferences(context), Gson()),
            unused(), unused(), CurrentUserMapper()
        )
        val tracker = TrackerDIModule()
        val featureFlagHelper = FeatureFlagHelper(GrowthBookSdk(context, unused(), currentUserManager), tracker.provideTrackerGson())
        // WorkManager.getInstance further down needs a WorkManager that is already initialized, so
        // this call has to come before it.
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        // This static init runs before any EventHelper is built; the ClientInfo values match the
        // ones TestNetwork sends.
        EventHelper.init(ClientInfo("vendor", "4.8.1", "device-1", "vendor", "android", 35))
        // tracking is delivered in a scope that is already cancelled: the events are built, not sent
        val eventHelper = EventHelper(
            context,
            Khabarchin(unused(), WorkManager.getInstance(context)),
            currentUserManager,
            SessionProvider(SettingPreferences(SharedDataManagerImpl(context.getSharedPreferences("shared", 0), Gson()))),
            tracker.provideDeepLinkDataProvider(),
            EventValidator(unused()),
            featureFlagHelper,
            CoroutineScope(Job()).apply { cancel() }
        )
        val networkUtils = NetworkUtils(featureFlagHelper, context, NetworkUtilsModule().provideConnectivityManager(context))
        val stringUtils = StringUtils(context)
        return EnterMobileViewModel(
            repository, eventHelper, ValidationUtil(stringUtils), stringUtils, currentUserManager,
            ViewEventManager(networkUtils, context), ViewErrorMapper(networkUtils)
        )
    }

    /**
     * Checks the condition, then idles the main looper and sleeps 10 ms, and repeats until the
     * condition holds or 10 s have passed. Responses come back on OkHttp threads, so the real
     * sleep gives them time to land. On timeout it returns without an error, and the assertions
     * that follow report the failure.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun otpRequestRejectedForCaptchaLoadsCaptchaThenSendsItWithTheCode() {
        server.start()
        BaseHosts.authHost = server.url("/auth").toString()
        val vm = viewModel()
        val effects = mutableListOf<EnterMobileEffect?>()
        // Dispatchers.Main runs on the Robolectric main looper, so this collector only gets
        // effects while idleUntil pumps the looper. It starts before any action, so every later
        // effect ends up in the list.
        val collector = CoroutineScope(Dispatchers.Main).launch { vm.effect.collect { effects += it } }

        // "0912" has 4 digits against the 11 of "09121234567", so the button stays disabled until
        // the full number is typed.
        vm.onMobileNumberChanged("0912")
        assertEquals(false, vm.uiState.value.isSubmitButtonEnabled)
        vm.onMobileNumberChanged("09121234567")
        assertTrue(vm.uiState.value.isSubmitButtonEnabled)

        // the server wants a captcha: 400 on the first OTP request, then the captcha image
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"messages":[{"code":0,"fields":[],"message":"captcha required"}]}"""))
        // Encodes the bytes 1, 2, 3; the assertion further down expects the view model to decode
        // them back to exactly these bytes.
        val image = Base64.encodeToString(byteArrayOf(1, 2, 3), Base64.DEFAULT)
        server.enqueue(MockResponse().setBody("""{"label":"","hash":"h-1","base64_image":"$image"}"""))
        vm.onSubmitClicked()
        // Two requests go out before the captcha model appears: the rejected OTP request, then the
        // captcha fetch.
        idleUntil { vm.uiState.value.captchaState?.captchaUIModel != null }

        // takeRequest gives requests back in the order they arrived, so this is the OTP request
        // and the next one is the captcha fetch.
        val first = server.takeRequest()
        assertEquals("/auth/captcha/otp-request", first.path)
        assertEquals("09121234567", JSONObject(first.body.readUtf8()).getString("mobile"))
        assertEquals("/auth/captcha", server.takeRequest().path)
        val captcha = vm.uiState.value.captchaState!!
        assertEquals("h-1", captcha.captchaUIModel!!.hash)
        assertTrue(captcha.captchaUIModel!!.base64Image.contentEquals(byteArrayOf(1, 2, 3)))
        // While a captcha is shown and no code has been typed yet, the submit button stays
        // disabled.
        assertEquals(false, vm.uiState.value.isSubmitButtonEnabled)

        // the typed code goes out with the captcha hash; success opens the OTP step
        vm.onCaptchaValueChanged("4711")
        // Typing the 4-character code enables the button again.
        assertTrue(vm.uiState.value.isSubmitButtonEnabled)
        server.enqueue(MockResponse().setBody("""{"message":"code sent","masked_backup_phone":"0912***4567"}"""))
        vm.onSubmitClicked()
        // Waits for the navigation effect itself, not for the request, so the effect list is
        // complete before it is checked.
        idleUntil { effects.any { it?.navigateToEnterOtp == true } }

        val body = JSONObject(server.takeRequest().body.readUtf8())
        assertEquals("h-1", body.getString("hash"))
        assertEquals("4711", body.getString("code"))
        // The effect is a value type compared field by field: only the success message and
        // navigateToEnterOtp are set, and every other field keeps its default.
        assertEquals(EnterMobileEffect(successMessage = "code sent", navigateToEnterOtp = true), effects.last())
        assertEquals("0912***4567", vm.uiState.value.backupMobileNumber)
        assertEquals(false, vm.uiState.value.isSubmitButtonLoading)
        // Cancelling the collector stops it from outliving the test on the shared main looper.
        collector.cancel()
    }
}
