package ir.bratera.bratera.view.createvendor

import android.view.View
import android.widget.EditText
import android.widget.TextView
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.data.source.local.AppConfigSharedPrefs
import ir.bratera.bratera.view.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.OnStubBackend
import testing.awaitMain
import java.io.File

/** The older shop creation (view.createvendor.CreateVendorActivity), opened from the older sign-in screen. */
@Config(instrumentedPackages = ["stub.backend", "run.legacycreatevendor"])
class LegacyCreateVendorTest : OnStubBackend() {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aNewMobileIsVerifiedAndReachesTheAccountStep() {
        AppConfigSharedPrefs(RuntimeEnvironment.getApplication()).isFirstOpen
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.btn_create_vendor).performClick()
        val next = shadowOf(login).nextStartedActivity
        assertEquals(CreateVendorActivity::class.java.name, next.component!!.className)

        val screen = Robolectric.buildActivity(CreateVendorActivity::class.java, next).setup().get()
        val mobile = awaitMain { screen.findViewById<EditText>(R.id.et_mobile_number) }
        Screen.screenshot(screen, File("target/screens/legacy-create-vendor-mobile.png"))
        mobile.setText("09120000077")
        screen.findViewById<View>(R.id.btn_proceed_to_create_vendor).performClick()

        // a new mobile: the code is sent by SMS and the verification step shows
        val code = awaitMain { screen.findViewById<EditText>(R.id.et_verification_code) }
        val sms = appStart.backend.state.otps["09120000077"]!!.code
        assertTrue(screen.findViewById<TextView>(R.id.tv_verify_mobile_number_hint).text.contains("09120000077"))
        code.setText(sms)

        // the code checked, the account step
        awaitMain { screen.findViewById<EditText>(R.id.etFullName) }
        Screen.screenshot(screen, File("target/screens/legacy-create-vendor-account.png"))
    }
}
