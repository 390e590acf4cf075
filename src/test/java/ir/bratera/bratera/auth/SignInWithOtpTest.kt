package ir.bratera.bratera.auth

import android.app.Activity
import android.view.View
import ir.bratera.bratera.onboarding.OnBoardingVideoActivity
import org.robolectric.RuntimeEnvironment
import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.main.MainActivity
import ir.bratera.bratera.webview.WebViewFragment
import java.net.URL
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.OnStubBackend

/**
 * The start and the sign-in against the stand-in backend: on a first run the manifest's App and launcher lead through
 * the onboarding video to sign-in, where a new seller signs in with mobile and OTP. One class: the backend setting is
 * read once per sandbox, so the tests that start App share one backend.
 */
// Each test is one run of the app's process, in a sandbox of its own (a package name of its own in its config): App,
// Compose and the libraries keep static state that a second App in the same sandbox would find (a sign-in after
// another one in the same sandbox got no recomposition of its typed number).
class SignInWithOtpTest : OnStubBackend() {
    private fun otpSentTo(mobile: String): String =
        JSONObject(URL("${appStart.backend.baseUrl}_stub/otp?mobile=$mobile").readText()).getString("code")

    private fun enterMobile(login: Activity, mobile: String) {
        assertTrue(Screen.idleUntil { Screen.node(login, "mobileTextField") != null })
        Screen.type(login, "mobileTextField", mobile)
        // The button is enabled once the number is valid.
        assertTrue(Screen.idleUntil { Screen.enabled(login, "sendMobileBtn") })
        Screen.click(login, "sendMobileBtn")
        assertTrue(Screen.idleUntil(30_000) { Screen.node(login, "otpTextField") != null })
    }

    @Test
    @Config(instrumentedPackages = ["stub.backend", "run.start"])
    fun theStartOnAFirstRunLeadsThroughTheOnboardingVideoToSignIn() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        Screen.idleUntil(1_500)

        val onboarding = shadowOf(main).nextStartedActivity
        assertEquals(OnBoardingVideoActivity::class.java.name, onboarding.component!!.className)
        val video = Robolectric.buildActivity(OnBoardingVideoActivity::class.java, onboarding).setup().get()
        // its button takes taps once the player is set up (100 ms on)
        assertTrue(Screen.idleUntil { video.findViewById<View>(R.id.buttonNext).hasOnClickListeners() })
        video.findViewById<View>(R.id.buttonNext).performClick()
        Screen.idleUntil(500)

        // The notification permission dialog that MainActivity asks for is the system's, not the app's.
        val next = generateSequence { shadowOf(video).nextStartedActivity }.first { it.component != null }
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
    }

    @Test
    @Config(instrumentedPackages = ["stub.backend", "run.newuser"])
    fun newUserSignsInWithMobileAndOtpAndReachesTheMainScreen() {
        val mobile = "09121234567"
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        enterMobile(login, mobile)

        Screen.type(login, "otpTextField", otpSentTo(mobile))
        Screen.click(login, "sendOtpCode")
        // The number has no account yet: the code is right, and the name makes the account.
        assertTrue(Screen.idleUntil { Screen.node(login, "NameTextField") != null })
        Screen.type(login, "NameTextField", "فروشنده تازه")
        Screen.click(login, "loginBtn")

        assertTrue(Screen.idleUntil { shadowOf(login).peekNextStartedActivity() != null })
        val next = shadowOf(login).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(login.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        Screen.idleUntil(1_000)
        // Signed in: the main screen stays (it only asks the system for the notification permission) and shows
        // the web panel, its start destination.
        assertNull(generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component != null })
        val host = main.supportFragmentManager.findFragmentById(R.id.mainNavHost)!!
        assertTrue(host.childFragmentManager.primaryNavigationFragment is WebViewFragment)
    }

    @Test
    @Config(instrumentedPackages = ["stub.backend", "run.wrongotp"])
    fun aWrongOtpIsRefusedAndTheUserStaysOnTheOtpScreen() {
        val mobile = "09127654321"
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        enterMobile(login, mobile)
        val wrong = otpSentTo(mobile).map { if (it == '9') '0' else it + 1 }.joinToString("")

        Screen.type(login, "otpTextField", wrong)
        Screen.click(login, "sendOtpCode")
        Screen.idleUntil(1_500)

        assertTrue(Screen.node(login, "otpTextField") != null)
        assertNull(Screen.node(login, "NameTextField"))
        assertNull(shadowOf(login).nextStartedActivity)
    }
}
