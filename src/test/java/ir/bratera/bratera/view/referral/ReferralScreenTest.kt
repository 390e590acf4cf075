package ir.bratera.bratera.view.referral

import android.Manifest
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.google.firebase.FirebaseApp
import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.RemoteConfigSharedPrefs
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.misc.Utils
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import ir.bratera.bratera.view.MainActivity
import ir.bratera.bratera.view.dashboard.DashboardFragment
import ir.bratera.bratera.viewmodel.ShowCaseViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import stub.backend.ReferralRoutes
import stub.backend.StubBackend
import stub.backend.User
import stub.backend.Vendor
import testing.awaitMain
import testing.screenshots
import testing.signInSeller
import testing.tap

/**
 * The older referral screen (ReferralFragment) in the legacy host, opened from the dashboard, its data from the stand-in
 * backend: its figures, share and invite buttons under its toolbar, and back only from its back button.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (the backend setting is read once per sandbox); the manifest's App, created lazily.
@Config(application = App::class, instrumentedPackages = ["stub.backend", "run.referral"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReferralScreenTest {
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

    /** The screen on top of the host's fragment stack. */
    private fun MainActivity.shown() =
        supportFragmentManager.fragments.lastOrNull { it.isResumed && it.id == R.id.main_fragment_container_framelayout }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theInvitationPageShowsItsGiftsAndShareButtonsUnderItsToolbarAndGoesBackFromItsBackButton() {
        val app = RuntimeEnvironment.getApplication()
        val seller = backend.state.userByMobile("09120000001")!!.apply { username = "sara_shop" }
        val session = backend.state.newSession(seller.id)
        UserSessionSharedPrefs(app).saveUserSession(UserSession(session.access, session.refresh, 4_000_000_000L).apply { userId = seller.id.toString() })
        // a seller who has seen the page's invite tour (it lies over the page on the first visit)
        ShowCaseViewModel(app).setShowCaseInviteFriends()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val host = controller.get()
            val dashboard = DashboardFragment()
            host.pushFragment(dashboard)
            awaitMain { dashboard.view }
            // the remote config that the host fetched as it started: the stand-in's title and gifts (in rials)
            awaitMain { RemoteConfigSharedPrefs.getInstance(app).remoteConfig.referralTitle }
            // as the dashboard's referral card's button opens it
            dashboard.onReferralSeeInvitationPageClick()
            val page = awaitMain { host.shown() as? ReferralFragment }.requireView()
            val description = awaitMain { page.findViewById<TextView>(R.id.tvReferralDescription).takeIf { it.isShown } }
            assertEquals("Invite your friends to Bratera", page.findViewById<TextView>(R.id.tvReferralTitle).text.toString())
            assertEquals(app.getString(R.string.referral_description, Utils.rialsToThousandTomans(300000), Utils.rialsToThousandTomans(500000)),
                description.text.toString())
            // the title carries the referrer's gift, as the shop menu's entry does
            assertEquals("Invite sellers: 50 thousand toman gift", page.findViewById<TextView>(R.id.textToolbarTitle).text.toString())
            Screen.idleUntil(300)
            screenshots(host.window.decorView, "referral")
            // the shop's SMS contract: the link is sent by SMS or shared, and the referred users shown, below the toolbar and its back button
            val back = page.findViewById<View>(R.id.btnBack)
            val scroll = page.findViewById<View>(R.id.referralScrollView)
            assertTrue(listOf(R.id.btnShareReferralLinkViaSms, R.id.btnShareReferralLink, R.id.btnShowReferredUsers).all { page.findViewById<View>(it).run { isShown && height > 0 } })
            val (backAt, scrollAt) = listOf(back, scroll).map { IntArray(2).also(it::getLocationInWindow)[1] }
            assertTrue(back.height >= 48 * app.resources.displayMetrics.density - 1 && backAt + back.height <= scrollAt)
            // a finger on the description stays on the page; the back button returns to the dashboard
            val at = IntArray(2).also { description.getLocationInWindow(it) }
            val time = SystemClock.uptimeMillis()
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
                host.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, it, at[0] + description.width / 2f, at[1] + description.height / 2f, 0))
            }
            Screen.idleUntil(300)
            assertTrue(host.shown() is ReferralFragment)
            // SMS invites, with the contacts allowed, go to as many contacts as the contract's credit
            shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
            tap(page.findViewById(R.id.btnShareReferralLinkViaSms))
            val invites = shadowOf(host).nextStartedActivity
            assertEquals(SmsSenderActivity::class.java.name, invites.component!!.className)
            assertEquals(ReferralRoutes.SMS_CREDIT, invites.getIntExtra("maxSmsCount", 0))
            tap(back)
            awaitMain { host.shown() as? DashboardFragment }
        } finally {
            controller.pause().stop().destroy()
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theReferredUsersDialogSaysNoOneHasJoinedYet() {
        val app = RuntimeEnvironment.getApplication()
        val seller = backend.state.userByMobile("09120000001")!!
        val session = backend.state.newSession(seller.id)
        UserSessionSharedPrefs(app).saveUserSession(UserSession(session.access, session.refresh, 4_000_000_000L).apply { userId = seller.id.toString() })
        ShowCaseViewModel(app).setShowCaseInviteFriends()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val dashboard = DashboardFragment()
            controller.get().pushFragment(dashboard)
            awaitMain { dashboard.view }
            dashboard.onReferralSeeInvitationPageClick()
            val page = awaitMain { controller.get().shown() as? ReferralFragment }
            // the stand-in has no one referred: the referred users button opens the dialog's empty sentence
            tap(awaitMain { page.view?.findViewById<View>(R.id.btnShowReferredUsers)?.takeIf { it.isShown } })
            val dialog = awaitMain { page.childFragmentManager.fragments.filterIsInstance<ReferredUsersDialogFragment>().firstOrNull()?.view }
            val empty = dialog.findViewById<android.view.ViewGroup>(R.id.ll_referredUsers_dialog_emptyView_container)
            assertEquals(app.getString(R.string.referred_users_empty), (empty.getChildAt(0) as TextView).text.toString())
            assertTrue(empty.isShown && !dialog.findViewById<View>(R.id.tl_referredUsers_tabs).isShown)
            Screen.idleUntil(300)
            screenshots(dialog.rootView, "referred-users-empty")
        } finally {
            controller.pause().stop().destroy()
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theReferredUsersDialogListsWhoJoinedWithTheLink() {
        val app = RuntimeEnvironment.getApplication()
        val state = backend.state
        val seller = state.userByMobile("09120000001")!!
        // two people joined with the seller's link: Nasrin has opened her shop since, Reza not yet
        val (nasrin, reza) = synchronized(state) {
            listOf("09120000031" to "Nasrin", "09120000032" to "Reza").map { (mobile, name) ->
                User(state.id(), mobile, name).also { state.users[it.id] = it; backend.referrals.referrers[it.id] = seller.id }
            }.also { (n, _) -> n.vendorId = Vendor(state.id(), n.id, "Nasrin's shop", "nasrin-shop").also { state.vendors[it.id] = it }.id }
        }
        val session = backend.state.newSession(seller.id)
        UserSessionSharedPrefs(app).saveUserSession(UserSession(session.access, session.refresh, 4_000_000_000L).apply { userId = seller.id.toString() })
        ShowCaseViewModel(app).setShowCaseInviteFriends()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val dashboard = DashboardFragment()
            controller.get().pushFragment(dashboard)
            awaitMain { dashboard.view }
            dashboard.onReferralSeeInvitationPageClick()
            val page = awaitMain { controller.get().shown() as? ReferralFragment }
            tap(awaitMain { page.view?.findViewById<View>(R.id.btnShowReferredUsers)?.takeIf { it.isShown } })
            val dialog = awaitMain { page.childFragmentManager.fragments.filterIsInstance<ReferredUsersDialogFragment>().firstOrNull()?.view }
            assertEquals(app.getString(R.string.referred_users_referred_count, 2), dialog.findViewById<TextView>(R.id.tv_referredUsers_referred_count).text.toString())
            val pager = dialog.findViewById<ViewPager>(R.id.vp_referredUsers_tabs)
            /** The names listed on the dialog's page [at] and the gift it gives (in tomans). */
            fun listed(at: Int): Pair<List<String>, String> {
                pager.currentItem = at
                val list = awaitMain { pager.getChildAt(at)?.findViewById<RecyclerView>(R.id.rv_referredUsers_list)?.takeIf { it.childCount > 0 } }
                Screen.idleUntil(300)
                screenshots(dialog.rootView, "referred-users-${listOf("customers", "leads")[at]}")
                return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_referredUserItem_name).text.toString() } to
                    (list.parent as View).findViewById<TextView>(R.id.tv_referredUsersListFragment_total_revenue).text.toString()
            }
            // the customers (shops opened) with the gift earned, the leads with the gift pending: 500,000 rials each
            val gift = Utils.getFormattedPriceWithToman(app, Utils.rialToToman(500_000L))
            assertEquals(listOf(nasrin.name) to gift, listed(0))
            assertEquals(listOf(app.getString(R.string.referred_users_pending_user_name, reza.name)) to gift, listed(1))
        } finally {
            controller.pause().stop().destroy()
            synchronized(state) { backend.referrals.referrers.clear() }
        }
    }
}
