/*
 * Runs SmsSenderActivity against the stub backend rather than a mock server. The phone's contacts
 * come from the PhoneContacts provider in SmsSenderActivityTest, and the seller's session is
 * written with the same tokens both into the backend's state and into the app's saved session.
 * After one contact is ticked and sent, the test reads the invite that the backend recorded. The
 * expected record carries the seller's id together with the ticked contact's name and number.
 */
package ir.bratera.bratera.view.referral

import android.content.Intent
import android.provider.ContactsContract
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.R
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stub.backend.Session
import testing.OnStubBackend
import testing.awaitMain
import testing.screenshots
import testing.tap

/** The SMS invites, opened as the referral screen opens them, over the stand-in: the invitation to a contact ticked is kept. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own: the backend setting is read once per sandbox, when the network module loads.
@Config(instrumentedPackages = ["run.sms.invites"])
class SmsInvitesOnStandInTest : OnStubBackend() {
    @Test
    fun theInvitationToTheContactTickedIsKept() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(SmsSenderActivityTest.PhoneContacts::class.java, ContactsContract.AUTHORITY)
        val state = appStart.backend.state
        // A session with fixed tokens and a Long.MAX_VALUE expiry is added under the state's lock,
        // so the backend accepts the tokens saved locally below.
        val seller = synchronized(state) { state.userByMobile("09120000001")!!.also { state.sessions += Session(it.id, "acc", "ref", Long.MAX_VALUE) } }
        UserSessionSharedPrefs(app).saveUserSession(UserSession("acc", "ref", 4_000_000_000L).apply {
            userId = "${seller.id}"; vendorId = "${seller.vendorId}"
        })
        // maxSmsCount is the same extra that the referral screen passes when it opens this
        // activity.
        val controller = Robolectric.buildActivity(SmsSenderActivity::class.java,
            Intent(app, SmsSenderActivity::class.java).putExtra("maxSmsCount", 5)).setup()
        val activity = controller.get()
        // Waits until all three contacts are laid out; row 1 is Reza.
        val list = awaitMain { activity.findViewById<RecyclerView>(R.id.rv_sms_user_contacts).takeIf { it.childCount == 3 } }
        tap(list.getChildAt(1))
        awaitMain { list.getChildAt(1).findViewById<android.widget.CheckBox>(R.id.cbSelectContact).takeIf { it.isChecked } }
        screenshots(activity.window.decorView, "sms-invites-stand-in")
        tap(activity.findViewById(R.id.btn_sms_sender_send_sms))
        assertEquals(app.getString(R.string.sms_sender_sending_sms_succeeded_message), awaitMain { ShadowToast.getTextOfLatestToast() })
        // Exactly one invite is kept, and it is for Reza alone.
        assertEquals(listOf(mapOf("sender_id" to seller.id, "name" to "Reza", "mobile" to "09122222222")), synchronized(state) { state.smsInvites.toList() })
        controller.pause().stop().destroy()
    }
}
