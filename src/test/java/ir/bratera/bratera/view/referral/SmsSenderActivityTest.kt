/*
 * Checks SmsSenderActivity against a local HTTP server from AppStart.serving instead of the stub
 * backend. A fake contacts provider, registered under the contacts authority, returns three fixed
 * contacts. The test taps the first and third rows, sends, and inspects the request body the
 * server recorded. The class rule starts the app and server once per class, the eachTest rule
 * wraps each test, and the server handler and the test share the sent list.
 */
package ir.bratera.bratera.view.referral

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import java.util.Collections
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.awaitMain
import testing.screenshots
import testing.tap

/**
 * The SMS invites, opened as the referral screen opens them (with the referral's SMS limit): the phone's contacts are
 * listed, two are ticked by tapping their rows, and the invite goes to those two (the GraphQL mutation, on a local server).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own: the backend setting is read once per sandbox, when the network module loads.
@Config(application = App::class, instrumentedPackages = ["run.smssender"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class SmsSenderActivityTest {
    companion object {
        /**
         * The server's request handler fills this list and the test reads it through awaitMain,
         * possibly from different threads; the synchronized wrapper guards both sides.
         */
        val sent: MutableList<String> = Collections.synchronizedList(mutableListOf())

        @JvmField @ClassRule
        val appStart = AppStart.serving { request ->
            val body = request.body.readUtf8()
            // Only bodies naming the sendSmsToClientContact mutation are recorded and answered
            // with a true result. Any other request gets a 404 with an empty JSON object.
            if (body.contains("sendSmsToClientContact")) MockResponse().setBody("""{"data":{"result":true}}""").also { sent += body }
            else MockResponse().setResponseCode(404).setBody("{}")
        }
    }

    @get:Rule
    val eachTest = appStart.eachTest

    /** The phone's contacts as the contacts provider gives them (name, photo, number), sorted by name. */
    class PhoneContacts : ContentProvider() {
        override fun onCreate() = true
        /**
         * Ignores the selection and sort arguments and returns the same three rows for any query.
         * The projection serves as the column list, so it must be non-null and have exactly three
         * columns: name, photo and number, in that order. MatrixCursor.addRow throws if the
         * lengths do not match.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(projection!!).apply {
                // The rows are already in name order, so no sorting is needed.
                listOf("Ali" to "09121111111", "Reza" to "09122222222", "Sara" to "09123333333")
                    .forEach { (name, number) -> addRow(arrayOf(name, null, number)) }
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun anInviteGoesToTheTwoContactsWhoseRowsWereTapped() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(PhoneContacts::class.java, ContactsContract.AUTHORITY)
        // The activity reads the signed-in user from this saved session.
        UserSessionSharedPrefs(app).saveUserSession(UserSession("acc", "ref", 4_000_000_000L).apply { userId = "3"; vendorId = "77" })
        val controller = Robolectric.buildActivity(SmsSenderActivity::class.java,
            Intent(app, SmsSenderActivity::class.java).putExtra("maxSmsCount", 5)).setup()
        val activity = controller.get()

        val list = activity.findViewById<RecyclerView>(R.id.rv_sms_user_contacts)
        awaitMain { list.takeIf { it.childCount == 3 } }
        // the rows are rows: all three fit on the screen, one below the other
        assertTrue(list.getChildAt(2).bottom <= list.height && list.getChildAt(1).top >= list.getChildAt(0).bottom)
        tap(list.getChildAt(0))
        tap(list.getChildAt(2))
        awaitMain { list.getChildAt(2).findViewById<CheckBox>(R.id.cbSelectContact).takeIf { it.isChecked } }
        // The untapped middle row, Reza, stays unchecked.
        assertFalse(list.getChildAt(1).findViewById<CheckBox>(R.id.cbSelectContact).isChecked)
        screenshots(activity.window.decorView, "sms-invites")

        // performClick calls the click listener directly, without a touch event.
        activity.findViewById<android.view.View>(R.id.btn_sms_sender_send_sms).performClick()
        val mutation = awaitMain { sent.firstOrNull() }
        // The assertion message is the body itself, so a failure shows exactly what was sent.
        assertTrue(mutation, mutation.contains("09121111111") && mutation.contains("09123333333"))
        assertFalse(mutation, mutation.contains("09122222222"))
        assertEquals(app.getString(R.string.sms_sender_sending_sms_succeeded_message),
            awaitMain { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() })
        controller.pause().stop().destroy()
    }
}
