/*
 * Drives the whole change-mobile flow on the stub backend. A session saved for the seeded seller
 * signs the app in, the main activity starts, and the authentication settings screen is pushed
 * through MainViewModel. Its change link then leads through the current number's code, the new
 * number, and the new number's code. Every code is read from the backend state under that state's
 * own lock. A screenshot is taken at each step, and the test ends once the backend has stored the
 * new number on the seller.
 */
package ir.bratera.bratera.authentication.authentication_settings

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.authentication.authentication_settings.presentation.ui.AuthenticationSettingsFragment
import ir.bratera.bratera.changeUserMobile.presenter.steps.EnterNewMobileFragment
import ir.bratera.bratera.changeUserMobile.presenter.steps.VerifyNewMobileFragment
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.view.MainActivity
import ir.bratera.bratera.view.widget.BrateraEditText
import ir.bratera.bratera.viewmodel.MainViewModel
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.OnStubBackend
import testing.awaitMain
import testing.screenshots
import testing.signInSeller
import testing.tap

/** The identity settings' phone number changed over the stand-in: the code texted to the current number, then the new one's. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own: the backend setting is read once per sandbox, when the network module loads.
@Config(instrumentedPackages = ["run.change.mobile"])
class ChangeMobileOnStandInTest : OnStubBackend() {
    /**
     * Walks the fragment tree depth-first, each fragment followed by everything in its child
     * manager, so steps nested inside other fragments are found too.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    @Test
    fun theNewNumberConfirmedWithBothCodesBecomesTheSellers() {
        val app = RuntimeEnvironment.getApplication()
        val backend = appStart.backend
        val state = backend.state
        val seller = state.userByMobile("09120000001")!!
        // The session is made under the state's lock, and its tokens are saved as the app's stored
        // session with the seller's user and vendor ids as strings.
        val session = synchronized(state) { state.newSession(seller.id) }
        UserSessionSharedPrefs(app).saveUserSession(UserSession(session.access, session.refresh, 4_000_000_000L)
            .apply { userId = seller.id.toString(); vendorId = seller.vendorId.toString() })
        signInSeller(app, backend)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = controller.get()
        // Waits until the activity has put a fragment in its main container before the settings
        // screen is pushed on top.
        awaitMain { host.supportFragmentManager.findFragmentById(R.id.main_fragment_container_framelayout) }
        val identity = AuthenticationSettingsFragment.newInstance()
        ViewModelProvider(host)[MainViewModel::class.java].pushFragment(identity)
        // The change link is looked up only once financialSettings is non-null; until then the
        // lambda yields null and the wait goes on.
        val change = awaitMain { identity.financialSettings?.let { identity.requireView().findViewById<View>(R.id.vPhoneNumber).findViewById<View>(R.id.tvChange) } }
        tap(change)

        // the code texted to the current number
        val otp = awaitMain { host.findViewById<EditText>(R.id.edit_otp)?.takeIf { it.isShown } }
        // The code for the current number is keyed by seller.mobile; the !! fails the test if the
        // backend sent none.
        otp.setText(synchronized(state) { state.otps[seller.mobile]!!.code })
        Screen.idleUntil(300)
        screenshots(host.window.decorView, "change-mobile-current-code")
        tap(host.findViewById(R.id.submit_button))

        // the new number, then its code
        val enter = awaitMain { host.supportFragmentManager.all().filterIsInstance<EnterNewMobileFragment>().firstOrNull { it.view?.isShown == true } }
        enter.requireView().findViewById<BrateraEditText>(R.id.vPhoneNumber).setText("09125550000")
        Screen.idleUntil(300)
        screenshots(host.window.decorView, "change-mobile-new-number")
        tap(host.findViewById(R.id.submit_button))
        val verify = awaitMain { host.supportFragmentManager.all().filterIsInstance<VerifyNewMobileFragment>().firstOrNull { it.view?.isShown == true } }
        // This code is keyed by the new number, so it can only exist after the backend accepted
        // that number in the previous step.
        verify.requireView().findViewById<EditText>(R.id.edit_otp).setText(synchronized(state) { state.otps["09125550000"]!!.code })
        Screen.idleUntil(300)
        screenshots(host.window.decorView, "change-mobile-new-code")
        tap(host.findViewById(R.id.submit_button))

        // The lambda yields null until the seller's mobile, read under the lock, equals the new
        // number.
        awaitMain { seller.takeIf { synchronized(state) { it.mobile } == "09125550000" } }
        Screen.idleUntil(300)
        screenshots(host.window.decorView, "change-mobile-done")
        controller.pause().stop().destroy()
    }
}
