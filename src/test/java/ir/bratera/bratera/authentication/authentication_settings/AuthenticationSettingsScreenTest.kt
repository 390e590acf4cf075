/*
 * Tests the identity and sheba settings fragments, and the older UserProfileActivity, over the
 * stub backend with its seeded seller. Before each test the seller's identity fields are cleared
 * under the backend state's lock. pushed() then stores a session for that seller, signs in, starts
 * MainActivity and pushes the screen through MainViewModel. Tests fill a form, click its button
 * and wait until the backend's state holds the sent value. They then take the host down and push a
 * fresh instance to check the value is read back. One test inflates the sheba field's binding on
 * its own to check how it shows when inactive.
 */
package ir.bratera.bratera.authentication.authentication_settings

import android.content.DialogInterface
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.alirezaafkar.sundatepicker.DatePicker
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.authentication.authentication_settings.presentation.ui.AuthenticationSettingsFragment
import ir.bratera.bratera.authentication.authentication_settings.presentation.ui.ShebaSettingsFragment
import ir.bratera.bratera.databinding.FragmentAuthenticationSettingsBinding
import ir.bratera.bratera.databinding.FragmentShebaSettingsBinding
import ir.bratera.bratera.databinding.ViewAuthenticationShebaNumberBinding
import ir.bratera.bratera.signupjourney.presention.widget.inactive
import ir.bratera.bratera.signupjourney.presention.widget.setShebaNumber
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.view.MainActivity
import ir.bratera.bratera.view.UserProfileActivity
import ir.bratera.bratera.viewmodel.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.OnStubBackend
import testing.awaitMain
import testing.screenshots
import testing.signInSeller
import testing.tap

/** The identity settings, pushed into the legacy host as its screens push others, over the stand-in with its seeded seller. */
@Config(instrumentedPackages = ["stub.backend", "run.identitysettings"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AuthenticationSettingsScreenTest : OnStubBackend() {

    /**
     * Depth-first search: the view itself if it is an EditText, otherwise the first EditText found
     * among its descendants in child order, otherwise null. The custom fields wrap their EditText,
     * so text is set and read through this.
     */
    private fun View.editText(): EditText? = this as? EditText
        ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).editText() } }

    /**
     * A getter, so each use looks the seller up again in the backend's state; the !! fails the
     * test if the seeded mobile is missing.
     */
    private val seller get() = appStart.backend.state.userByMobile("09120000001")!!

    /** Each test starts from a seller whose identity is not given yet. */
    @Before
    fun noIdentity() = synchronized(appStart.backend.state) {
        // All three are cleared together so the form opens with no code typed and no verification
        // status.
        seller.nationalCode = null; seller.foreignCitizenCode = null; seller.verificationStatus = null
    }

    /** The seeded seller signed in, the legacy host started and [screen] pushed into it. */
    private fun pushed(screen: Fragment): ActivityController<MainActivity> {
        val app = RuntimeEnvironment.getApplication()
        val backend = appStart.backend
        // The session is made under the same state lock the tests use, and its tokens are what the
        // stored UserSession carries.
        val session = synchronized(backend.state) { backend.state.newSession(seller.id) }
        // The user and vendor ids are stored as strings, as the session keeps them.
        UserSessionSharedPrefs(app).saveUserSession(UserSession(session.access, session.refresh, 4_000_000_000L)
            .apply { userId = seller.id.toString(); vendorId = seller.vendorId.toString() })
        signInSeller(app, backend)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = controller.get()
        // The push waits until the host's container fragment exists, so the screen is pushed on
        // top of a ready host.
        awaitMain { host.supportFragmentManager.findFragmentById(R.id.main_fragment_container_framelayout) }
        ViewModelProvider(host)[MainViewModel::class.java].pushFragment(screen)
        return controller
    }

    @Test
    fun aTypedNationalCodeIsSentForReview() {
        // Copies the seller once, so the later asserts read the same object the backend updates.
        val seller = seller
        val identity = AuthenticationSettingsFragment.newInstance()
        val controller = pushed(identity)
        val host = controller.get()
        // the shop read, the form filled: no code yet, so the code field is open to typing
        val code = awaitMain { identity.financialSettings?.let { identity.requireView().findViewById<View>(R.id.betNationalCode) } }
        Screen.idleUntil(300)
        val input = code.editText()!!
        // Checks that the code field is shown at its parent's full width and that its input has
        // been laid out.
        assertTrue(code.isShown && code.width == (code.parent as View).width && input.width > 0)

        input.setText("0012345678")
        screenshots(host.window.decorView, "identity-national-code")
        identity.requireView().findViewById<View>(R.id.verify_authentication_settings_button).performClick()

        // the code is the owner's, sent for review, and the screen, read again, shows it in review
        awaitMain { seller.verificationStatus }
        assertEquals("0012345678", seller.nationalCode)
        // Waits until the fragment has reloaded its settings and reports the status the backend
        // now holds.
        awaitMain { identity.financialSettings?.userVerificationStatus?.takeIf { it == "5514" } }
        Screen.idleUntil(300)
        assertEquals("0012345678", code.editText()!!.text.toString())
        screenshots(host.window.decorView, "identity-in-review")
        controller.pause().stop().destroy()
    }

    @Test
    fun theSavedShebaShowsWhenTheScreenIsOpenedAgain() {
        val sheba = ShebaSettingsFragment.newInstance()
        val controller = pushed(sheba)
        val host = controller.get()
        // the banks listed (the first chosen), the form open to typing
        val screen = awaitMain { sheba.view?.takeIf { FragmentShebaSettingsBinding.bind(it).vBankList.spinnerBank.hasData() } }
        val form = FragmentShebaSettingsBinding.bind(screen)
        Screen.idleUntil(300)
        // The number is typed without any prefix; the stored value is compared against this same
        // string.
        form.vShebaNumber.betShebaNumber.editText()!!.setText("120170000000123456789012")
        form.vBankAccountOwnerName.betBankAccountOwnerName.editText()!!.setText("Sara Ahmadi")
        // the second bank picked from the sheet that a finger on the bank field opens
        tap(form.vBankList.spinnerBank)
        // The bank sheet is a dialog, so it is found as the latest shown dialog rather than
        // through the fragment.
        val sheet = awaitMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val banks = sheet.findViewById<RecyclerView>(R.id.rv)
        // The row at adapter position 1 is the second bank; awaitMain waits until that row is
        // bound.
        awaitMain { banks.findViewHolderForAdapterPosition(1) }.itemView.performClick()
        // the sheet confirms the pick by itself a moment later
        assertTrue(Screen.idleUntil { !sheet.isShowing })
        screenshots(host.window.decorView, "sheba-settings")
        form.saveAuthenticationSettingsButton.performClick()
        // Waits until the vendor's settings hold a sheba_number, showing the save reached the
        // backend.
        awaitMain { appStart.backend.state.vendors[seller.vendorId]!!.settings["sheba_number"] }
        // The first host is taken down before pushed() starts a new one, so the reopened screen
        // reads the shop afresh.
        controller.pause().stop().destroy()

        // opened again: the sheba, its owner and its bank read back from the shop
        val again = ShebaSettingsFragment.newInstance()
        val reopened = pushed(again)
        val shown = FragmentShebaSettingsBinding.bind(awaitMain { again.view?.takeIf {
            // Waits until the spinner's selection carries the id the saved bank has, showing the
            // bank was read back.
            FragmentShebaSettingsBinding.bind(it).vBankList.spinnerBank.getSelectedItem()?.id == "6" } })
        // contains rather than equals, because the shown text may be formatted around the number.
        assertTrue(shown.vShebaNumber.betShebaNumber.editText()!!.text.toString().contains("120170000000123456789012"))
        assertEquals("Sara Ahmadi", shown.vBankAccountOwnerName.betBankAccountOwnerName.editText()!!.text.toString())
        Screen.idleUntil(300)
        screenshots(reopened.get().window.decorView, "sheba-settings-reopened")
        reopened.pause().stop().destroy()
    }

    @Test
    fun anInactiveShebaFieldShowsOnlyWhenItHoldsANumber() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // Marked inactive while empty, the field is hidden.
        val empty = ViewAuthenticationShebaNumberBinding.inflate(LayoutInflater.from(context)).apply { inactive() }
        assertEquals(View.GONE, empty.root.visibility)
        val given = ViewAuthenticationShebaNumberBinding.inflate(LayoutInflater.from(context))
            .apply { setShebaNumber("120170000000123456789012"); inactive() }
        assertEquals(View.VISIBLE, given.root.visibility)
        // When inactive, the number is shown with an IR- prefix.
        assertEquals("IR-120170000000123456789012", given.betShebaNumber.text)
    }

    @Test
    fun aForeignCitizenCodeIsKeptAndShownWhenTheScreenIsOpenedAgain() {
        val seller = seller
        val identity = AuthenticationSettingsFragment.newInstance()
        val controller = pushed(identity)
        val form = FragmentAuthenticationSettingsBinding.bind(awaitMain { identity.financialSettings?.let { identity.view } })
        // the switch to a foreign citizen's code, the code typed and sent for review
        form.authenticationTypeSwitch.performClick()
        Screen.idleUntil(300)
        form.vForeignCitizenCode.betForeignCitizenCode.editText()!!.setText("123456789012")
        screenshots(controller.get().window.decorView, "identity-foreign-code")
        form.verifyAuthenticationSettingsButton.performClick()
        awaitMain { seller.verificationStatus }
        // The foreign code is kept on the seller, just as the national code is in the first test.
        assertEquals("123456789012", seller.foreignCitizenCode)
        controller.pause().stop().destroy()

        val again = AuthenticationSettingsFragment.newInstance()
        val reopened = pushed(again)
        val shown = FragmentAuthenticationSettingsBinding.bind(awaitMain { again.financialSettings?.let { again.view } })
        Screen.idleUntil(300)
        // The reopened screen restores the switch and shows the foreign field, not the national
        // one.
        assertTrue(shown.authenticationTypeSwitch.isChecked && shown.vForeignCitizenCode.root.isShown)
        assertEquals("123456789012", shown.vForeignCitizenCode.betForeignCitizenCode.editText()!!.text.toString())
        screenshots(reopened.get().window.decorView, "identity-foreign-code-reopened")
        reopened.pause().stop().destroy()
    }

    @Test
    fun theOlderProfileSavesAfterTheShebaIsSaved() {
        // The sheba screen is pushed first so it can be saved between the two profile saves.
        val sheba = ShebaSettingsFragment.newInstance()
        val controller = pushed(sheba)
        /** The older profile, opened as the vendor screen opens it (its birthday picked first if [pick]) and saved: its toast. */
        fun savedProfile(pick: Boolean, shot: String): String {
            val opened = Robolectric.buildActivity(UserProfileActivity::class.java).setup()
            val profile = opened.get()
            // Waits until the profile has loaded the seller's name, so it is saved with loaded
            // data.
            awaitMain { profile.findViewById<EditText>(R.id.et_user_full_name).takeIf { it.text.toString() == seller.name } }
            if (pick) {
                profile.findViewById<View>(R.id.cl_user_birth_date_container).performClick()
                // The picker is a DialogFragment, and its dialog is an AlertDialog, whose positive
                // button accepts the shown date.
                val picker = awaitMain { profile.supportFragmentManager.fragments.filterIsInstance<DatePicker>().lastOrNull()?.dialog as AlertDialog? }
                picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                assertTrue(Screen.idleUntil { !picker.isShowing })
            }
            // Old toasts are cleared so that awaitMain waits for the toast from this save.
            ShadowToast.reset()
            profile.findViewById<View>(R.id.btn_save_user_profile).performClick()
            val toast = awaitMain { ShadowToast.getTextOfLatestToast() }
            Screen.idleUntil(300)
            screenshots(profile.window.decorView, shot)
            opened.pause().stop().destroy()
            return toast
        }
        val saved = RuntimeEnvironment.getApplication().getString(R.string.user_profile_edit_successful_message)
        // The first save goes through with a birthday picked.
        assertEquals(saved, savedProfile(true, "older-profile-birthday"))
        // the sheba saved: its PUT sends a blank birthday, which keeps the owner's
        val form = FragmentShebaSettingsBinding.bind(awaitMain { sheba.view?.takeIf { FragmentShebaSettingsBinding.bind(it).vBankList.spinnerBank.hasData() } })
        form.vShebaNumber.betShebaNumber.editText()!!.setText("120170000000999999999999")
        form.vBankAccountOwnerName.betBankAccountOwnerName.editText()!!.setText("Sara Ahmadi")
        form.saveAuthenticationSettingsButton.performClick()
        // Waits for this exact number, since the first test's save may already have left a
        // sheba_number on the vendor.
        awaitMain { appStart.backend.state.vendors[seller.vendorId]!!.settings["sheba_number"]?.takeIf { it == "120170000000999999999999" } }
        controller.pause().stop().destroy()
        // the profile, opened again, saves with the birthday it reads back
        assertEquals(saved, savedProfile(false, "older-profile-after-sheba"))
    }
}
