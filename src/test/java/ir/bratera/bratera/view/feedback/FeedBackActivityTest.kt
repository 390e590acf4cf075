package ir.bratera.bratera.view.feedback

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.RemoteConfigSharedPrefs
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.vendor.VendorFragment
import ir.bratera.bratera.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import testing.OnStubBackend
import testing.awaitMain
import testing.screenshots
import testing.tap

/**
 * The feedback screen, as the vendor screen opens it, over the stand-in: the seller picks one of the survey's subjects,
 * writes and sends; the answer closes the screen. The menu's pages open in a browser and its referral entry shows the gift.
 */
@Config(instrumentedPackages = ["stub.backend", "run.feedback"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeedBackActivityTest : OnStubBackend() {

    /** The seeded seller signed in, their shop's name kept as the sign-in keeps it. */
    private fun signIn() {
        val state = appStart.backend.state
        val seller = state.userByMobile("09120000001")!!
        val session = synchronized(state) { state.newSession(seller.id) }
        UserSessionSharedPrefs(RuntimeEnvironment.getApplication()).saveUserSession(UserSession(session.access, session.refresh, 4_000_000_000L)
            .apply { userId = seller.id.toString(); vendorId = seller.vendorId.toString(); vendorName = state.vendors.getValue(seller.vendorId!!).title })
    }

    /** The form opened by the seeded seller (by [intent] if given), once the subjects (under the hint row) are in its picker. */
    private fun openedForm(intent: Intent? = null): ActivityController<FeedBackActivity> {
        val state = appStart.backend.state
        if (intent == null) signIn()
        val controller = Robolectric.buildActivity(FeedBackActivity::class.java, intent).setup()
        awaitMain { controller.get().findViewById<Spinner>(R.id.feedback_spinner).adapter?.takeIf { it.count == state.feedbackSubjects.size + 1 } }
        return controller
    }

    @Test
    fun theOlderShopMenusSendFeedbackOpensTheForm() {
        signIn()
        val host = Robolectric.buildActivity(MainActivity::class.java).setup()
        awaitMain { host.get().supportFragmentManager.findFragmentById(R.id.main_fragment_container_framelayout) }
        // the older shop menu, pushed on the older host as its screens push others
        val menu = VendorFragment()
        host.get().pushFragment(menu)
        val send = awaitMain { menu.view?.findViewById<View>(R.id.menuItemSendFeedback) }
        Screen.idleUntil(300)
        // scrolled down to it, as a user does
        (send.parent.parent as View).scrollTo(0, send.bottom)
        screenshots(host.get().window.decorView, "older-shop-menu")
        assertEquals("Send feedback", send.findViewById<TextView>(R.id.textMenuItem).text.toString())
        assertTrue(send.height >= 48 * send.resources.displayMetrics.density)
        tap(send)
        val started = shadowOf(host.get()).nextStartedActivity
        assertEquals(FeedBackActivity::class.java.name, started.component!!.className)
        val form = openedForm(started)
        screenshots(form.get().window.decorView, "feedback-form-from-menu")
        form.pause().stop().destroy()
        host.pause().stop().destroy()
    }

    @Test
    fun theOlderShopMenusPagesOpenAndItsReferralEntryShowsTheGift() {
        signIn()
        val host = Robolectric.buildActivity(MainActivity::class.java).setup()
        awaitMain { host.get().supportFragmentManager.findFragmentById(R.id.main_fragment_container_framelayout) }
        // the menu opened once the host has the remote config, which holds the pages' addresses and the gift
        val config = appStart.backend.state.remoteConfig
        awaitMain { RemoteConfigSharedPrefs.getInstance(host.get()).remoteConfig?.brateraRulesURL?.takeIf { it == config["bratera_rules_url"] } }
        val menu = VendorFragment()
        host.get().pushFragment(menu)
        val referral = awaitMain { menu.view?.findViewById<View>(R.id.menuItemReferral) }
        Screen.idleUntil(300)
        screenshots(host.get().window.decorView, "older-shop-menu-top")
        // the referrer's gift, 500,000 rials, in thousand tomans
        assertEquals("Invite sellers: 50 thousand toman gift", referral.findViewById<TextView>(R.id.textMenuItem).text.toString())
        // advertise your shop, the website, help and support, the seller rules: each opens its page in a browser
        for ((id, page) in listOf(R.id.menuItemAdds to config["vendor_ads_url_landing"], R.id.menuItemKarbalad to host.get().getString(R.string.karbaladUrl),
                R.id.menuItemQuidAndSupport to config["bratera_crisp_url"], R.id.menuItemBrateraVendorRules to config["bratera_rules_url"])) {
            val entry = menu.requireView().findViewById<View>(id)
            (entry.parent.parent as View).scrollTo(0, entry.top)
            tap(entry)
            val started = shadowOf(host.get()).nextStartedActivity
            val view = started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: started
            assertEquals(Intent.ACTION_VIEW, view.action)
            assertEquals("$page?client=app", view.dataString)
        }
        host.pause().stop().destroy()
    }

    @Test
    fun sendsTheChosenSubjectAndTextAndCloses() {
        val controller = openedForm()
        val activity = controller.get()
        screenshots(activity.window.decorView, "feedback-form")
        // the second subject is row 2
        activity.findViewById<Spinner>(R.id.feedback_spinner).setSelection(2, false)
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<EditText>(R.id.message).setText("  Payouts come late  ")
        screenshots(activity.window.decorView, "feedback-filled")

        activity.findViewById<View>(R.id.send_button).performClick()

        awaitMain { activity.isFinishing.takeIf { it } }
        val sent = appStart.backend.state.surveys.last()
        assertEquals(appStart.backend.state.userByMobile("09120000001")!!.id, sent["user_id"])
        assertEquals(listOf("Payments and settlements"), sent["subjects"])
        assertEquals("Payouts come late", sent["message"])
        controller.pause().stop().destroy()
    }

    /** The middle of [view]'s background, as drawn, is light: its dark words read on it. */
    private fun readable(view: View) = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        .also { view.background.draw(Canvas(it)) }.getPixel(view.width / 2, view.height / 2).let { Color.luminance(it) > 0.8f }

    @Test
    fun noSubjectChosenIsRefused() {
        val controller = openedForm()
        val activity = controller.get()
        val sentBefore = appStart.backend.state.surveys.size
        val message = activity.findViewById<EditText>(R.id.message)
        message.setText("The app is slow on my phone")

        activity.findViewById<View>(R.id.send_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(activity.getString(R.string.spinner_failed), ShadowToast.getTextOfLatestToast())
        screenshots(activity.window.decorView, "feedback-no-subject")
        assertTrue(readable(activity.findViewById(R.id.feedback_spinner_container)))
        // then a subject, with too short a message: the message is refused, its words still readable
        activity.findViewById<Spinner>(R.id.feedback_spinner).setSelection(2, false)
        shadowOf(Looper.getMainLooper()).idle()
        message.setText("Too slow")
        activity.findViewById<View>(R.id.send_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.input_failed), ShadowToast.getTextOfLatestToast())
        screenshots(activity.window.decorView, "feedback-short-message")
        assertTrue(readable(message))
        assertFalse(activity.isFinishing)
        assertEquals(sentBefore, appStart.backend.state.surveys.size)
        controller.pause().stop().destroy()
    }

    @Test
    fun theAddPictureSlotHoldsOnePicture() {
        val controller = openedForm()
        // the first slot is the add button: one picture in it, the add placeholder
        val slot = controller.get().findViewById<ViewGroup>(R.id.pcv_picture_1)
        val pictures = (0 until slot.childCount).mapNotNull { slot.getChildAt(it).findViewById<ImageView>(R.id.imageProductPicture) }
        assertEquals(1, pictures.size)
        assertNotNull(pictures.single().drawable)
        controller.pause().stop().destroy()
    }
}
