package ir.bratera.bratera.banuser

import android.content.Intent
import android.view.View
import android.widget.TextView
import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.productlist.list.ProductListFragment
import ir.bratera.bratera.view.MainActivity
import org.junit.Assert.assertEquals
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
import testing.pushedOnLegacyHost
import testing.screenshots
import testing.tap

/**
 * A seller whose shop the stand-in has banned presses the product list's add button (the list pushed into the legacy
 * host): the ban notice shows the served ban config's business texts, and its button opens customer support's page.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own: the backend setting is read once per sandbox, when the network module loads.
@Config(instrumentedPackages = ["run.banuser.sheet"])
class BanBottomSheetTest : OnStubBackend() {
    @Test
    @Suppress("UNCHECKED_CAST")
    fun aBannedSellerReadsTheBanNoticeAndCallsSupport() {
        val state = appStart.backend.state
        synchronized(state) {
            val seller = state.userByMobile("09120000001")!!
            seller.businessBan = mapOf("title" to "Counterfeit goods", "expired_at" to "2027-01-01 00:00:00")
            state.sessions += Session(seller.id, "acc", "ref", Long.MAX_VALUE)
        }
        val app = RuntimeEnvironment.getApplication() as App
        awaitMain { app.featureFlagHelper.growthBookSDK.getFeature("user_ban_config") }
        val served = (state.flags["user_ban_config"] as Map<String, Any?>)["defaultValue"] as Map<String, Map<String, String>>
        val list = ProductListFragment.newInstance(showAddProduct = true)
        pushedOnLegacyHost(list) { host ->
            // the host has read the shop, whose owner is banned from business
            awaitMain { UserSessionSharedPrefs(app).getUserSession()?.isBusinessBanned?.takeIf { it } }
            awaitMain { list.view }.findViewById<View>(R.id.add_product_floatingactionbutton).performClick()
            val sheet = awaitMain { list.childFragmentManager.fragments.filterIsInstance<BanBottomSheetFragment>().firstOrNull()?.view }
            Screen.idleUntil(300)
            screenshots(sheet.rootView, "ban-sheet")
            assertEquals(served["BUSINESS"]!!["title"], sheet.findViewById<TextView>(R.id.title).text.toString())
            assertEquals(served["BUSINESS"]!!["description"], sheet.findViewById<TextView>(R.id.description).text.toString())
            val button = sheet.findViewById<View>(R.id.btnCustomerSupport)
            assertTrue(button.isShown && button.height > 0)
            tap(button)
            val opened = shadowOf(host).nextStartedActivity
            @Suppress("DEPRECATION")
            val page = (opened.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: opened).data.toString()
            assertTrue(page, page.startsWith("https://marketplace.example/about/contact-us"))
        }
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun theBanNoticeKeepsItsBanAfterARotation() {
        val state = appStart.backend.state
        synchronized(state) { if (state.sessions.none { it.access == "acc" })
            state.sessions += Session(state.userByMobile("09120000001")!!.id, "acc", "ref", Long.MAX_VALUE) }
        val app = RuntimeEnvironment.getApplication() as App
        UserSessionSharedPrefs(app).saveUserSession(UserSession("acc", "ref", 4_000_000_000L).apply { userId = "3"; vendorId = "77" })
        awaitMain { app.featureFlagHelper.growthBookSDK.getFeature("user_ban_config") }
        val served = (state.flags["user_ban_config"] as Map<String, Any?>)["defaultValue"] as Map<String, Map<String, String>>
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // as the product list shows it to a seller banned from business
        BanBottomSheetFragment.newInstance(UserBannedType.BUSINESS).show(controller.get().supportFragmentManager, "ban")
        awaitMain { controller.get().supportFragmentManager.findFragmentByTag("ban")?.view }
        // the screen turned: the recreated notice still tells of the business ban
        val turned = controller.recreate().get()
        val sheet = awaitMain { turned.supportFragmentManager.findFragmentByTag("ban")?.view }
        Screen.idleUntil(300)
        screenshots(sheet.rootView, "ban-sheet-rotated")
        assertEquals(served["BUSINESS"]!!["title"], sheet.findViewById<TextView>(R.id.title).text.toString())
        controller.pause().stop().destroy()
    }
}
