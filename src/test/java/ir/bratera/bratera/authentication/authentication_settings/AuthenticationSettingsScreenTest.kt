package ir.bratera.bratera.authentication.authentication_settings

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.authentication.authentication_settings.presentation.ui.AuthenticationSettingsFragment
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.view.MainActivity
import ir.bratera.bratera.viewmodel.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.OnStubBackend
import testing.awaitMain
import testing.screenshots
import testing.signInSeller

/** The identity settings, pushed into the legacy host as its screens push others, over the stand-in with its seeded seller. */
@Config(instrumentedPackages = ["stub.backend", "run.identitysettings"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AuthenticationSettingsScreenTest : OnStubBackend() {

    private fun View.editText(): EditText? = this as? EditText
        ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).editText() } }

    @Test
    fun aTypedNationalCodeIsSentForReview() {
        val app = RuntimeEnvironment.getApplication()
        val backend = appStart.backend
        val seller = backend.state.userByMobile("09120000001")!!
        val session = synchronized(backend.state) { backend.state.newSession(seller.id) }
        UserSessionSharedPrefs(app).saveUserSession(UserSession(session.access, session.refresh, 4_000_000_000L)
            .apply { userId = seller.id.toString(); vendorId = seller.vendorId.toString() })
        signInSeller(app, backend)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = controller.get()
        awaitMain { host.supportFragmentManager.findFragmentById(R.id.main_fragment_container_framelayout) }
        val identity = AuthenticationSettingsFragment.newInstance()
        ViewModelProvider(host)[MainViewModel::class.java].pushFragment(identity)
        // the shop read, the form filled: no code yet, so the code field is open to typing
        val code = awaitMain { identity.financialSettings?.let { identity.requireView().findViewById<View>(R.id.betNationalCode) } }
        Screen.idleUntil(300)
        val input = code.editText()!!
        assertTrue(code.isShown && code.width == (code.parent as View).width && input.width > 0)

        input.setText("0012345678")
        screenshots(host.window.decorView, "identity-national-code")
        identity.requireView().findViewById<View>(R.id.verify_authentication_settings_button).performClick()

        // the code is the owner's, sent for review, and the screen, read again, shows it in review
        awaitMain { seller.verificationStatus }
        assertEquals("0012345678", seller.nationalCode)
        awaitMain { identity.financialSettings?.userVerificationStatus?.takeIf { it == "5514" } }
        Screen.idleUntil(300)
        assertEquals("0012345678", code.editText()!!.text.toString())
        screenshots(host.window.decorView, "identity-in-review")
        controller.pause().stop().destroy()
    }
}
