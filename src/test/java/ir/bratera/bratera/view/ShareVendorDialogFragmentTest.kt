package ir.bratera.bratera.view

import android.content.Intent
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import ir.bratera.bratera.R
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AppKoin
import org.robolectric.Shadows.shadowOf

/** Sharing the shop from the vendor menu: the dialog offers the signed-in shop's name and link, and shares the edited text. */
@RunWith(RobolectricTestRunner::class)
class ShareVendorDialogFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val appKoin = AppKoin()

    @Test
    fun sharesTheEditedShopText() {
        GlobalContext.get().get<UserSessionSharedPrefs>().saveUserSession(
            UserSession("token").apply { vendorName = "Gol Shop"; vendorUrl = "https://bratera.example/golshop" })
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the activity before setup runs onCreate, so the dialog's views
        // inflate against it.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val host = controller.setup().get()
        val dialog = ShareVendorDialogFragment()
        // showNow commits at once, so requireView below already has the dialog's layout.
        dialog.showNow(host.supportFragmentManager, null)

        val text = dialog.requireView().findViewById<EditText>(R.id.et_share_vendor_text)
        // The expected text is the share_vendor format with the session's name and URL filled in,
        // in that order.
        assertEquals(app.getString(R.string.share_vendor, "Gol Shop", "https://bratera.example/golshop"), text.text.toString())
        text.setText("Visit https://bratera.example/golshop")
        dialog.requireView().findViewById<android.view.View>(R.id.btn_share).performClick()

        // Robolectric records the started intent here; the assertions show it is the bare
        // ACTION_SEND intent, not a wrapper around it.
        val shared = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertEquals("text/plain", shared.type)
        assertEquals("Visit https://bratera.example/golshop", shared.getStringExtra(Intent.EXTRA_TEXT))
        // Runs the queued main-thread work so the dismissal is done before isAdded is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }
}
