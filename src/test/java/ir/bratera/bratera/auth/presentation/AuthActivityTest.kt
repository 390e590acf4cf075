/*
 * Runs AuthActivity over the stub backend given by OnStubBackend. Each test builds the activity,
 * fills its fields and clicks its buttons, then uses awaitMain to wait for the next started
 * activity, which must be the legacy MainActivity. The session in UserSessionSharedPrefs is then
 * compared with the backend's state for user id, vendor id and mobile. In three tests MainActivity
 * is started from that intent until a fragment has a view, then taken down through pause, stop and
 * destroy. One test only checks the password field's input type.
 */
package ir.bratera.bratera.auth.presentation

import android.text.InputType
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.data.source.local.AppConfigSharedPrefs
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.uikit.CustomInputLayout
import ir.bratera.bratera.uikit.textfield.FullTextField
import ir.bratera.bratera.uikit.textfield.PasswordTextField
import ir.bratera.bratera.uikit.textfield.SimpleTextField
import ir.bratera.bratera.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.OnStubBackend
import testing.awaitMain
import testing.screenshots
import java.io.File

/** The step sign-in (auth.presentation.AuthActivity), opened as the legacy host's gotoLogin and the onboarding screens open it. */
@Config(instrumentedPackages = ["stub.backend", "run.stepauth"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AuthActivityTest : OnStubBackend() {
    @Test
    fun aSellerSignsInWithPasswordToTheLegacyHostWithTheShop() {
        val app = RuntimeEnvironment.getApplication()
        AppConfigSharedPrefs(app).isFirstOpen
        val screen = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        // awaitMain waits until the mobile field exists, since the first step's views are not
        // there right after setup.
        val mobile = awaitMain { screen.findViewById<SimpleTextField>(R.id.editMobileNumber) }
        mobile.setText("09120000001")
        screenshots(screen.window.decorView, "step-auth-mobile")
        // This moves to the password step instead of asking for a code.
        screen.findViewById<View>(R.id.goto_login_with_password).performClick()

        val password = awaitMain { screen.findViewById<PasswordTextField>(R.id.editPassword) }
        password.setText("password123")
        screenshots(screen.window.decorView, "step-auth-password")
        screen.findViewById<View>(R.id.btnLogin).performClick()

        // signed in, the shop read with the new token into the session: the legacy host follows
        val next = awaitMain { shadowOf(screen).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val session = UserSessionSharedPrefs(app).getUserSession()!!
        assertEquals("sample-shop", session.vendorIdentifier)
        // The session keeps the vendor id as a string, so the backend's number is turned into a
        // string to compare.
        assertEquals(appStart.backend.state.userByMobile("09120000001")!!.vendorId.toString(), session.vendorId)

        val host = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        // The host counts as up once any fragment in its manager has a view.
        val first = awaitMain { host.get().supportFragmentManager.fragments.firstOrNull { it.view != null } }
        Screen.screenshot(host.get(), File("target/screens/step-auth-legacy-host.png"))
        assertNotNull(first)
        // The host is taken down so it does not outlive the test's sandbox.
        host.pause().stop().destroy()
    }

    @Test
    fun thePasswordStepAsksForATextPassword() {
        AppConfigSharedPrefs(RuntimeEnvironment.getApplication()).isFirstOpen
        val screen = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        awaitMain { screen.findViewById<SimpleTextField>(R.id.editMobileNumber) }.setText("09120000001")
        screen.findViewById<View>(R.id.goto_login_with_password).performClick()
        // getEditText reaches the plain EditText inside the custom field, whose inputType is what
        // the keyboard reads.
        val input = awaitMain { screen.findViewById<PasswordTextField>(R.id.editPassword) }.getEditText()
        // text class with the password variation, so the keyboard handles it as a password
        assertEquals(
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD,
            input.inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)
        )
    }

    @Test
    fun aNewNumberSignsUpThroughTheStepsToTheLegacyHost() {
        val app = RuntimeEnvironment.getApplication()
        AppConfigSharedPrefs(app).isFirstOpen
        val screen = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        // A number the seeded backend has no user for, so the code step leads to sign-up.
        awaitMain { screen.findViewById<SimpleTextField>(R.id.editMobileNumber) }.setText("09120000081")
        // the step sends the code once the app's flags are in
        awaitMain { (app as App).isFeatureFlagsFetched.takeIf { it } }
        screen.findViewById<View>(R.id.send_verification_code_request_button).performClick()

        // the code that the stand-in texted: the number has no account, so the sign-up step follows
        val otp = awaitMain { screen.findViewById<FullTextField>(R.id.editOtp) }
        // The code is read straight from the backend's record of what it texted to this number.
        otp.setText(appStart.backend.state.otps["09120000081"]!!.code)
        screenshots(screen.window.decorView, "step-auth-code")
        screen.findViewById<View>(R.id.btn_check_verification_code).performClick()
        val name = awaitMain { screen.findViewById<CustomInputLayout>(R.id.etName) }
        // before typing, the field is labelled with what it wants
        screenshots(screen.window.decorView, "step-auth-signup-empty")
        // takeIf makes a hidden header give null, so the assert fails unless the header is both
        // shown and holds the hint.
        assertEquals(app.getString(R.string.full_name_hint), name.findViewById<TextView>(R.id.header).takeIf { it.isShown }?.text?.toString())
        name.setText("Nima Karimi")
        // The rules box starts unchecked here, and one click checks it before the user is created.
        screen.findViewById<CheckBox>(R.id.cbRules).performClick()
        screenshots(screen.window.decorView, "step-auth-signup")
        screen.findViewById<View>(R.id.create_user_button).performClick()

        // signed up without a token yet; the session names the new user, who has no shop, and the number signed up with, in the legacy host
        val next = awaitMain { shadowOf(screen).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The backend now holds a user for the number, named as typed.
        val user = appStart.backend.state.userByMobile("09120000081")!!
        assertEquals("Nima Karimi", user.name)
        val session = UserSessionSharedPrefs(app).getUserSession()!!
        assertEquals(user.id.toString(), session.userId)
        assertEquals("09120000081", session.mobileNumber)
        // No vendor id, because the new user has no shop.
        assertNull(session.vendorId)
        val host = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        assertNotNull(awaitMain { host.get().supportFragmentManager.fragments.firstOrNull { it.view != null } })
        screenshots(host.get().window.decorView, "step-auth-signup-legacy-host")
        host.pause().stop().destroy()
    }

    @Test
    fun aUserWithoutAShopSignsInByCodeToTheLegacyHost() {
        val app = RuntimeEnvironment.getApplication()
        AppConfigSharedPrefs(app).isFirstOpen
        val screen = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        // the stand-in's customer has an account and no shop
        awaitMain { screen.findViewById<SimpleTextField>(R.id.editMobileNumber) }.setText("09120000002")
        awaitMain { (app as App).isFeatureFlagsFetched.takeIf { it } }
        screen.findViewById<View>(R.id.send_verification_code_request_button).performClick()
        awaitMain { screen.findViewById<FullTextField>(R.id.editOtp) }
            .setText(appStart.backend.state.otps["09120000002"]!!.code)
        screen.findViewById<View>(R.id.btn_check_verification_code).performClick()

        // no shop: the legacy host follows on a session that names the user, whom its chat session reads
        val next = awaitMain { shadowOf(screen).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val session = UserSessionSharedPrefs(app).getUserSession()!!
        assertEquals(appStart.backend.state.userByMobile("09120000002")!!.id.toString(), session.userId)
        // As in sign-up, the session names the user and has no vendor id.
        assertNull(session.vendorId)
        val host = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        assertNotNull(awaitMain { host.get().supportFragmentManager.fragments.firstOrNull { it.view != null } })
        screenshots(host.get().window.decorView, "step-auth-code-no-shop-legacy-host")
        host.pause().stop().destroy()
    }
}
