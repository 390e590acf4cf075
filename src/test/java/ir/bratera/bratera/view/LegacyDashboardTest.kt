package ir.bratera.bratera.view

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.FirebaseApp
import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.auth.presentation.steps.viewmodel.AuthStepsViewModel
import ir.bratera.bratera.conversation.chat_list.ChatListContainerFragment
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.ReferralSharedPrefs
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.notifcenter.presentation.ui.fragment.NotifCenterFragment
import ir.bratera.bratera.data.model.VendorOnboardingSteps
import ir.bratera.bratera.view.dashboard.DashboardFragment
import ir.bratera.bratera.view.dashboard.vendor_onboarding.VendorOnboardingFragment
import ir.bratera.bratera.view.dashboard.vendor_onboarding.VendorOnboardingStepFragment
import androidx.viewpager.widget.ViewPager
import ir.bratera.bratera.view.referral.ReferralFragment
import ir.bratera.bratera.view.referral.SmsSenderActivity
import ir.bratera.bratera.view.dashboard.slider.entity.Metadata
import ir.bratera.bratera.vendormenu.data.entity.MenuItemsResponse
import ir.bratera.bratera.vendormenu.data.mapper.MenuItemMapper
import ir.bratera.bratera.vendormenu.presentation.ui.ShareVendorBottomSheet
import ir.bratera.bratera.vendormenu.presentation.ui.VendorMenuFragment
import ir.bratera.bratera.vendormenu.presentation.ui.VendorMenuMoreOptionsBottomSheet
import ir.bratera.bratera.vendormenu.presentation.ui.VendorMenuSubItemsFragment
import ir.bratera.bratera.webview.WebViewFragment
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import stub.backend.Review
import stub.backend.StubBackend
import testing.awaitMain
import testing.awaitValue
import testing.screenshots
import testing.signInSeller

/**
 * The legacy dashboard inside the legacy host (view.MainActivity, whose fragments ask it through MainViewModel to
 * show a screen or open a link): its bell and its cards' links.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (the backend setting is read once per sandbox, when the network module loads); the manifest's
// App (the host is a Hilt entry point), created lazily after the device gets an ANDROID_ID.
@Config(application = App::class, instrumentedPackages = ["stub.backend", "run.legacydashboard"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class LegacyDashboardTest {
    companion object {
        private lateinit var backend: StubBackend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = StubBackend.start(0)
            System.setProperty("bratera.backend", backend.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            System.clearProperty("bratera.backend")
            backend.shutdown()
        }
    }

    @Before
    fun androidId() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        FirebaseApp.clearInstancesForTest()
    }

    /** The host signed in (a session without a shop: no shop is read first), showing the dashboard that it pushed. */
    private fun onDashboard(check: (MainActivity, DashboardFragment) -> Unit) {
        UserSessionSharedPrefs(RuntimeEnvironment.getApplication()).saveUserSession(UserSession("acc", "ref", 4_000_000_000L).apply { userId = "1" })
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val dashboard = DashboardFragment()
            controller.get().pushFragment(dashboard)
            awaitMain { dashboard.view }
            check(controller.get(), dashboard)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** The screen on top of the host's fragment stack. */
    private fun MainActivity.shown(): Fragment? =
        supportFragmentManager.fragments.lastOrNull { it.isResumed && it.id == R.id.main_fragment_container_framelayout }

    @Test
    fun theBellOpensTheNotificationCentre() = onDashboard { host, dashboard ->
        dashboard.requireView().findViewById<android.view.View>(R.id.imageOpenNotificationCenter).performClick()

        val centre = awaitMain { host.shown() as? NotifCenterFragment }
        // its notifications and notices pages
        assertEquals(2, centre.requireView().findViewById<ViewPager2>(R.id.viewPagerNotifCenter).adapter!!.itemCount)
    }

    @Test
    fun aCardsLinkOpensInTheHost() = onDashboard { host, dashboard ->
        // a slider card's web page opens in the host's web view
        dashboard.onSliderClick(Metadata(type = "image", link = "https://vendor.shop.example/financials"), 0)
        val page = awaitMain { host.shown() as? WebViewFragment }
        assertEquals("https://vendor.shop.example/financials",
            shadowOf(page.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        // a daily event's address in the app's own site opens the app's screen for it
        dashboard.onEventSummaryClick("https://shop.com.example/account/chats")
        awaitMain { host.shown() as? ChatListContainerFragment }

        // an app name that is no web address goes to whatever app handles it
        dashboard.onEventSummaryClick("bslm://rate_app")
        val started = awaitMain { shadowOf(host).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("bslm://rate_app", started.dataString)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSmsInviteAndTheOlderProfileOpen() {
        UserSessionSharedPrefs(RuntimeEnvironment.getApplication()).saveUserSession(UserSession("acc", "ref", 4_000_000_000L).apply { userId = "1" })
        // as the dashboard's invite card and the onboarding's profile step start them (both report to TrackersViewModel)
        val invite = Robolectric.buildActivity(SmsSenderActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SmsSenderActivity::class.java).putExtra("maxSmsCount", 20)).setup()
        Screen.screenshot(invite.get(), File("target/screens/sms-invite.png"))
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java).setup()
        Screen.screenshot(profile.get(), File("target/screens/legacy-profile.png"))
        assertEquals(false, invite.get().isFinishing || profile.get().isFinishing)
        invite.pause().stop().destroy()
        profile.pause().stop().destroy()
    }

    /** The stand-in's seeded seller signed in as the sign-in leaves a seller, the vendor menu pushed in the legacy host. */
    private fun onVendorMenu(check: (MainActivity, VendorMenuFragment) -> Unit) {
        val app = RuntimeEnvironment.getApplication()
        signInSeller(app, backend)
        val seller = backend.state.userByMobile("09120000001")!!
        val session = backend.state.newSession(seller.id)
        UserSessionSharedPrefs(app).saveUserSession(UserSession(session.access, session.refresh, 4_000_000_000L)
            .apply { userId = seller.id.toString(); vendorId = seller.vendorId.toString() })
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val host = controller.get()
            awaitMain { host.supportFragmentManager.findFragmentById(R.id.main_fragment_container_framelayout) }
            // the sign-in's check of the shop keeps it, with its address, in the session
            val checked = ViewModelProvider(host)[AuthStepsViewModel::class.java].hasVendor(UserSession(session.access, session.refresh, 3600))
            assertTrue(checked.awaitValue().data!!)
            val menu = VendorMenuFragment()
            host.pushFragment(menu)
            awaitMain { menu.view }
            check(host, menu)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theVendorMenuListsAndOpensItsEntries() = onVendorMenu { host, menu ->
        /** The list [id] of [screen] once it holds [count] entries: each row, scrolled to, by its title. */
        fun rows(screen: Fragment, id: Int, count: Int): Map<String, View> {
            val list = awaitMain { screen.view?.findViewById<RecyclerView>(id)?.takeIf { it.isShown && it.adapter?.itemCount == count } }
            return (0 until count).associate { i -> list.scrollToPosition(i)
                awaitMain { list.findViewHolderForAdapterPosition(i)?.itemView }.let { it.findViewById<TextView>(R.id.tvTitle).text.toString() to it } }
        }
        fun entries() = rows(menu, R.id.recyclerMenuItems, 4)
        assertEquals(listOf("Chats", "Share your shop", "Seller school", "Help and rules"), entries().keys.toList())
        awaitMain { entries().getValue("Chats").findViewById<ImageView>(R.id.ivIcon).drawable }
        Screen.idleUntil(300)
        screenshots(host.window.decorView, "vendor-menu-entries")
        // a web page opens in the host's web view; an app link opens the app's screen for it
        entries().getValue("Seller school").performClick()
        val page = awaitMain { host.shown() as? WebViewFragment }
        assertEquals("https://school.marketplace.example/", shadowOf(page.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        host.popFragment()
        entries().getValue("Chats").performClick()
        awaitMain { host.shown() as? ChatListContainerFragment }
        host.popFragment()
        // the sub-menu lists its own entries, which open too
        entries().getValue("Help and rules").performClick()
        val sub = awaitMain { host.shown() as? VendorMenuSubItemsFragment }
        val subEntries = rows(sub, R.id.recyclerMenuSubItems, 2)
        assertEquals(listOf("Marketplace rules", "Support chat"), subEntries.keys.toList())
        Screen.idleUntil(300)
        screenshots(host.window.decorView, "vendor-menu-sub-menu")
        subEntries.getValue("Marketplace rules").performClick()
        val rules = awaitMain { host.shown() as? WebViewFragment }
        assertEquals("https://vendor.marketplace.example/rules", shadowOf(rules.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun aSubMenuEntryKeepsItsOwnType() {
        // a row (type 1) whose sub-menu has a divider (type 0) between its two rows
        fun entry(type: Int) = MenuItemsResponse.Item.Result.Metadata.SubMenu(type, "e$type", true, null, null)
        val menu = MenuItemsResponse.Item.Result.Metadata(1, "help", true, null, null, listOf(entry(1), entry(0), entry(1)))
        assertEquals(listOf(1, 0, 1), MenuItemMapper().mapFrom(menu).subItems!!.map { it.type })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theShopIsSharedWithItsLinkFromTheVendorMenu() {
        // a sale's income in the wallet
        val seller = backend.state.userByMobile("09120000001")!!
        synchronized(backend.state) { backend.wallet.credit(seller.id, 1_250_000, true, "Sale") }
        onVendorMenu { host, menu ->
            // the menu's balance, the wallet's
            val wallet = ir.bratera.bratera.common.utils.other.PriceUtils.getCorrectPriceString(backend.wallet.entries.getValue(seller.id).sumOf { it.amount }.toLong())
            awaitMain { menu.binding.txtVendorBalanceAmount.text.toString().takeIf { it == wallet } }
            Screen.idleUntil(300)
            screenshots(host.window.decorView, "vendor-menu-stand-in")
            menu.binding.toolbarVendorMenu.findViewById<View>(R.id.ivMore).performClick()
            val sheet = awaitMain { menu.childFragmentManager.fragments.filterIsInstance<VendorMenuMoreOptionsBottomSheet>().firstOrNull()?.view }
            sheet.findViewById<View>(R.id.itemShareVendor).findViewById<View>(R.id.contraintRoot).performClick()
            val share = awaitMain { host.supportFragmentManager.fragments.filterIsInstance<ShareVendorBottomSheet>().firstOrNull()?.takeIf { it.view != null } }
            val shop = backend.state.vendors.getValue(seller.vendorId!!)
            val link = "https://shop.example/${shop.identifier}"
            assertEquals(host.getString(R.string.share_vendor, shop.title, link), share.binding.etText.getEdittextInput())
            Screen.idleUntil(300)
            screenshots(share.dialog!!.window!!.decorView, "share-shop-stand-in")
            share.binding.btnShareVendor.performClick()
            assertTrue(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT)!!.contains(link))
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theCustomerAppDialogOffersItsStoreAndItsCloseButtonClosesIt() = onDashboard { _, dashboard ->
        // the trend posts card's tap, with no customer app installed, offers it
        dashboard.onTrendPostsClick()
        val offer = awaitMain { dashboard.childFragmentManager.fragments.filterIsInstance<DownloadCustomerAppDialogFragment>().firstOrNull()?.dialog?.takeIf { it.isShowing } }
        val root = offer.window!!.decorView
        Screen.idleUntil(300)
        screenshots(root, "customer-app-dialog")
        val close = root.findViewById<ImageView>(R.id.button_close_download_customer_app_dialog)
        assertTrue(close.drawable != null && close.contentDescription.isNotBlank() && close.width > 0)
        testing.tap(close)
        assertTrue(Screen.idleUntil { !offer.isShowing })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theOnboardingsDialogsSayWhatTheyAsk() = onDashboard { _, dashboard ->
        // the checklist of a shop that has done no step, in the dashboard's container as the dashboard adds it
        val container = dashboard.requireView().findViewById<View>(R.id.frameLayoutVendorOnboardingContainer).apply { visibility = View.VISIBLE }
        val onboarding = VendorOnboardingFragment.newInstance("Reza", VendorOnboardingSteps(false, false, false, false, false, false, 1, "Welcome", "WELCOME1"))
        dashboard.childFragmentManager.beginTransaction().add(container.id, onboarding).commitAllowingStateLoss()
        val pager = awaitMain { onboarding.view }.findViewById<ViewPager>(R.id.vpSteps)
        /** Swipes to [page] and taps its step's button. */
        fun tapStep(page: Int) {
            pager.currentItem = page
            val step = awaitMain { onboarding.childFragmentManager.fragments.filterIsInstance<VendorOnboardingStepFragment>()
                .firstOrNull { it.requireArguments().getString("tag") == listOf("reward", "inviteFriends", "publishPost")[page] && it.view != null } }
            testing.tap(step.requireView().findViewById(R.id.btnAction))
        }
        /** The alert shown: its words full width above its one button, which is tapped. */
        fun answer(name: String, button: String) {
            val alert = awaitMain { onboarding.childFragmentManager.fragments.filterIsInstance<CustomAlertDialog>().lastOrNull()?.takeIf { it.dialog?.isShowing == true } }
            Screen.idleUntil(300)
            screenshots(alert.dialog!!.window!!.decorView, name)
            val words = alert.binding.frameLayoutCustomAlertDialog
            val ok = alert.binding.buttonLeftCustomAlertDialog
            assertTrue(words.height > 0 && words.width == ok.width && ok.top >= words.bottom && !alert.binding.buttonRightCustomAlertDialog.isShown)
            assertEquals(button, ok.text.toString())
            testing.tap(ok)
            assertTrue(Screen.idleUntil { alert.dialog?.isShowing != true })
        }
        // the reward before the steps are done
        tapStep(0)
        answer("onboarding-reward-not-ready", "OK")
        // publishing a post with no customer app installed: Download offers its stores
        tapStep(2)
        answer("onboarding-customer-app", "Download")
        assertTrue(awaitMain { onboarding.childFragmentManager.fragments.filterIsInstance<DownloadCustomerAppDialogFragment>().firstOrNull()?.dialog }.isShowing)
    }
}

/**
 * The legacy dashboard over the stand-in, pushed through the legacy host as LegacyDashboardTest pushes it, in a sandbox of
 * its own: its cards show the shop's figures, its bell the notification centre with what the stand-in keeps.
 */
@Config(instrumentedPackages = ["run.legacydashboard.cards"], qualifiers = "w411dp-h891dp")
class LegacyDashboardCardsTest : testing.OnStubBackend() {
    /** The seeded seller signed in, the dashboard pushed in the legacy host; [check] runs once [shown] gives a result. */
    private fun <T> pushed(shown: (MainActivity, DashboardFragment) -> T?, check: (MainActivity, DashboardFragment, T) -> Unit) {
        val app = RuntimeEnvironment.getApplication()
        val backend = appStart.backend
        signInSeller(app, backend)
        val seller = backend.state.userByMobile("09120000001")!!
        val session = backend.state.newSession(seller.id)
        UserSessionSharedPrefs(app).saveUserSession(UserSession(session.access, session.refresh, 4_000_000_000L)
            .apply { userId = seller.id.toString(); vendorId = seller.vendorId.toString() })
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val host = controller.get()
            awaitMain { host.supportFragmentManager.findFragmentById(R.id.main_fragment_container_framelayout) }
            val dashboard = DashboardFragment()
            host.pushFragment(dashboard)
            var it: T? = null
            assertTrue(Screen.idleUntil { shown(host, dashboard).also { s -> it = s } != null })
            check(host, dashboard, it!!)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** The seeded seller signed in, on the dashboard pushed in the legacy host once its three cards are in. */
    private fun onDashboard(check: (MainActivity, DashboardFragment, RecyclerView) -> Unit) {
        // a seller who has seen the invitation page that the first visit opens over the dashboard
        ReferralSharedPrefs(RuntimeEnvironment.getApplication()).resetReferralIntroTurn()
        pushed({ _, dashboard -> dashboard.view?.findViewById<RecyclerView>(R.id.recyclerViewDashboard)?.takeIf { it.adapter?.itemCount == 3 && it.childCount > 0 } }, check)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theDashboardShowsTheShopsCards() {
        val state = appStart.backend.state
        // a buyer's review of the bag that the seeded order sold: four stars
        val review = synchronized(state) {
            val order = state.orders.values.first { it.vendorId == state.userByMobile("09120000001")!!.vendorId }
            Review(state.id(), order.vendorId, order.id, order.items[0].id, order.productIds[0], order.customerId, 4, "Beautiful bag")
                .also { state.reviews[it.id] = it }
        }
        try {
            onDashboard { host, dashboard, cards ->
                // the day's events (the seeded order to prepare, the buyer's unread message...), the sales chart, the scores from the review
                val events = awaitMain { cards.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<RecyclerView>(R.id.recyclerViewEvents) }
                assertEquals(4, events.adapter!!.itemCount)
                // each row with its figure: the seeded order to prepare
                assertEquals("New orders to prepare: 1", awaitMain { events.getChildAt(0) }.findViewById<TextView>(R.id.textTitleEvent).text.toString())
                cards.scrollToPosition(1)
                assertTrue(awaitMain { cards.findViewHolderForAdapterPosition(1)?.itemView }.findViewById<View>(R.id.sales_and_visits_linechart).isShown)
                cards.scrollToPosition(2)
                val scores = awaitMain { cards.findViewHolderForAdapterPosition(2)?.itemView }
                assertEquals(host.getString(R.string.score_percentage_with_percent, "80"),
                    scores.findViewById<TextView>(R.id.textVendorCustomerSatisfaction).text.toString())
                cards.scrollToPosition(0)
                // the trend posts: the buyers' words
                val posts = awaitMain { dashboard.requireView().findViewById<RecyclerView>(R.id.recyclerviewTrendPosts)?.takeIf { it.childCount == 1 } }
                assertTrue(posts.isShown)
                Screen.idleUntil(300)
                screenshots(host.window.decorView, "legacy-dashboard-stand-in")
            }
        } finally {
            synchronized(state) { state.reviews.remove(review.id) }
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aShopWithNoScoresYetShowsAllItsCardsAndItsBellListsWhatItWasTold() = onDashboard { host, dashboard, cards ->
        // no review and nothing posted yet: the scores card, scrolled to, shows neither score
        cards.scrollToPosition(2)
        val scores = awaitMain { cards.findViewHolderForAdapterPosition(2)?.itemView }
        assertTrue(listOf(R.id.textVendorCustomerSatisfaction, R.id.textVendorSendGuarantee).none { scores.findViewById<View>(it).isShown })
        scores.requestRectangleOnScreen(android.graphics.Rect(0, 0, scores.width, scores.height), true)
        Screen.idleUntil(300)
        screenshots(host.window.decorView, "legacy-dashboard-no-scores")
        // the bell: the shop's opening among the notifications, the seeded order's payment among the notices
        testing.tap(dashboard.requireView().findViewById(R.id.imageOpenNotificationCenter))
        val centre = awaitMain { host.supportFragmentManager.fragments.filterIsInstance<NotifCenterFragment>().firstOrNull { it.isResumed } }
        val pager = centre.requireView().findViewById<ViewPager2>(R.id.viewPagerNotifCenter)
        /** The rows' titles of the shown page's list [list]. */
        fun titles(list: Int) = awaitMain { centre.requireView().findViewById<RecyclerView>(list)?.takeIf { it.childCount > 0 } }
            .let { rows -> (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.textTitle).text.toString() } }
        assertEquals(listOf("Your shop is open"), titles(R.id.recyclerNotifications))
        Screen.idleUntil(300)
        screenshots(host.window.decorView, "legacy-notif-center-notifications")
        pager.currentItem = 1
        val order = appStart.backend.state.orders.values.first()
        assertEquals(listOf("New order ${order.id}"), titles(R.id.recyclerNotices))
        Screen.idleUntil(300)
        screenshots(host.window.decorView, "legacy-notif-center-notices")
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theFirstVisitOpensTheInvitationOverTheDashboardAndTheBellsShakeAfterItDoesNoHarm() {
        // the stand-in told the shop's owner of the shop's opening and the order's payment: unread
        val state = appStart.backend.state
        assertTrue(synchronized(state) { state.notifications.values.any { it.readAt == null && it.userId == state.userByMobile("09120000001")!!.id } })
        pushed({ host, _ -> host.supportFragmentManager.fragments.filterIsInstance<ReferralFragment>().firstOrNull { it.isResumed }?.view }) { host, dashboard, intro ->
            // the bell shakes a second after the count showed, the dashboard's view gone under the invitation
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
            assertTrue(intro.isShown && dashboard.view == null)
            screenshots(host.window.decorView, "legacy-dashboard-first-visit")
        }
    }
}
