package ir.bratera.bratera.share

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stub.backend.Session
import testing.OnStubBackend
import testing.awaitMain
import testing.screenshots
import testing.signInSeller
import testing.tap

/**
 * The share sheet (nothing in the tree opens it: here the legacy host shows it, as it shows its other sheets) over the
 * stand-in's seeded seller: it lists its three ways under its title, and each hands on the product's link with the
 * seller's hash id: SMS and other apps through the chooser, copy link to the clipboard.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own: the backend setting is read once per sandbox, when the network module loads.
@Config(instrumentedPackages = ["run.share.sheet"])
class ShareBottomSheetTest : OnStubBackend() {
    @Test
    fun aProductIsSentBySmsToOtherAppsAndItsLinkCopied() {
        val app = RuntimeEnvironment.getApplication()
        signInSeller(app, appStart.backend)
        val state = appStart.backend.state
        val seller = synchronized(state) { state.userByMobile("09120000001")!!.also { state.sessions += Session(it.id, "acc", "ref", Long.MAX_VALUE) } }
        UserSessionSharedPrefs(app).saveUserSession(UserSession("acc", "ref", 4_000_000_000L).apply {
            userId = "${seller.id}"; vendorId = "${seller.vendorId}"
        })
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val host = controller.get()
            /** A new sheet for the product, with [method]'s row pressed; the activity that the press started. */
            fun press(method: SharingMethod, shot: Boolean = false): Intent? {
                val sheet = ShareBottomSheetFragment.newInstance(ShareEntity.Product(31, "Glazed mug", 1_200_000))
                sheet.show(host.supportFragmentManager, null)
                val rows = awaitMain { sheet.view?.findViewById<RecyclerView>(R.id.rvSharingMethods)?.takeIf { it.childCount == 3 } }
                Screen.idleUntil(300)
                if (shot) {
                    screenshots(sheet.dialog!!.window!!.decorView, "share-sheet")
                    // the rows lie under the title, each on the screen
                    val title = sheet.requireView().findViewById<TextView>(R.id.tvTitle)
                    assertTrue(title.text.isNotBlank() && rows.top >= title.bottom && rows.height >= rows.getChildAt(2).bottom)
                }
                val buttons = (0 until 3).map { rows.getChildAt(it).findViewById<TextView>(R.id.btnSharingMethod) }
                tap(buttons.single { it.text == host.getString(method.persianTitle) })
                assertTrue(Screen.idleUntil { sheet.dialog?.isShowing != true })
                return shadowOf(app).nextStartedActivity
            }
            fun sent(chooser: Intent?): Intent {
                assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
                @Suppress("DEPRECATION")
                return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.also { assertEquals(Intent.ACTION_SEND, it.action) }
            }
            val link = "https://bratera.com/product/31?utm_source=share&utm_medium=%s&user_hash_id=${seller.hashId}&from_component=product-app-vendor"

            assertTrue(sent(press(SharingMethod.SMS, shot = true)).getStringExtra(Intent.EXTRA_TEXT)!!.contains(link.format("message")))
            val other = sent(press(SharingMethod.OTHER))
            assertNull(other.`package`)
            assertTrue(other.getStringExtra(Intent.EXTRA_TEXT)!!.contains(link.format("other")))
            assertNull(press(SharingMethod.LINK_COPY))
            val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            assertEquals(link.format("copy"), clipboard.primaryClip!!.getItemAt(0).text.toString())
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
