/*
 * Seeds the stub backend's state with users, referral links and an order, signs the seeded seller
 * in through the saved session, and walks from the older shop menu in MainActivity to
 * ReferralExtendedActivity. The referral activity is built from the very intent that the menu tap
 * started, so it receives whatever extras the menu puts on it. The test then checks the statistics
 * list, the leaderboard and the current-user row. It also checks that the copy button puts an
 * invite link containing the seller's hashId on the clipboard, and it takes screenshots before and
 * after scrolling.
 */
package ir.bratera.bratera.view.referral

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.vendor.VendorFragment
import ir.bratera.bratera.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stub.backend.Order
import stub.backend.User
import testing.OnStubBackend
import testing.awaitMain
import testing.screenshots
import testing.tap

/**
 * The extended referral screen ("Invitation statistics and leaderboard"), as the older shop menu opens it, over the
 * stand-in: the seller's figures and this week's leaderboard from the referrals the stand-in keeps, and copy link.
 */
@Config(instrumentedPackages = ["stub.backend", "run.referralextended"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReferralExtendedScreenTest : OnStubBackend() {

    @Test
    fun theOlderShopMenusInvitationStatisticsShowTheSellersFiguresAndLeaderboardAndCopyTheLink() {
        val app = RuntimeEnvironment.getApplication()
        val backend = appStart.backend
        val state = backend.state
        // The seller seeded under this mobile must exist; the double bang fails the test at once
        // if it does not.
        val seller = state.userByMobile("09120000001")!!
        synchronized(state) {
            // the seller brought two buyers, one of whom ordered from the shop; another seller brought three
            val other = User(state.id(), "09120000010", "Nasrin").also { state.users[it.id] = it }
            // Creates five buyers with mobiles ending 21 to 25. The first two get the seller as
            // referrer and the other three get Nasrin, which gives the 3-to-2 ranking asserted
            // below.
            val joined = (1..5).map { User(state.id(), "0912000002$it", "Buyer $it").also { u -> state.users[u.id] = u } }
            joined.take(2).forEach { backend.referrals.referrers[it.id] = seller.id }
            joined.drop(2).forEach { backend.referrals.referrers[it.id] = other.id }
            // The only order goes from the first buyer to the seller's shop, for 2,000,000, which
            // the comment below reads as 200,000 toman of sales.
            Order(state.id(), seller.vendorId!!, joined[0].id, emptyList(), 2_000_000).also { state.orders[it.id] = it }
        }
        // The session is created in the backend, and its tokens are copied into
        // UserSessionSharedPrefs so that MainActivity starts signed in as the seller.
        val session = synchronized(state) { state.newSession(seller.id) }
        UserSessionSharedPrefs(app).saveUserSession(UserSession(session.access, session.refresh, 4_000_000_000L).apply {
            userId = seller.id.toString(); hashId = seller.hashId; vendorId = seller.vendorId.toString() })
        val host = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits until the host has placed a fragment in its container before pushing the menu on
        // top of it.
        awaitMain { host.get().supportFragmentManager.findFragmentById(R.id.main_fragment_container_framelayout) }
        val menu = VendorFragment()
        host.get().pushFragment(menu)
        val entry = awaitMain { menu.view?.findViewById<View>(R.id.menuItemSalamresan) }
        Screen.idleUntil(300)
        tap(entry)
        // The menu tap starts the referral activity through the host. Robolectric records the
        // intent instead of launching it, so the test takes it here and builds the activity by
        // hand.
        val started = shadowOf(host.get()).nextStartedActivity
        val controller = Robolectric.buildActivity(ReferralExtendedActivity::class.java, started).setup()
        val page = controller.get()
        val leaders = awaitMain { page.findViewById<RecyclerView>(R.id.recyclerLeaderBoard).adapter }
        Screen.idleUntil(300)
        screenshots(page.window.decorView, "referral-extended")
        // scrolled down to the post and story pagers with their buttons
        (page.findViewById<View>(R.id.linearReferral).parent as View).scrollTo(0, page.findViewById<View>(R.id.textPostName).top)
        screenshots(page.window.decorView, "referral-extended-pictures")
        // two sellers joined with the link, 200,000 toman of sales from them; ranked second this week after Nasrin's three
        val figures = page.findViewById<RecyclerView>(R.id.recyclerStatistic)
        // There are four statistic rows, and the first shows 2 for the two buyers the seller
        // brought.
        assertEquals(4, figures.adapter!!.itemCount)
        assertEquals("2", figures.getChildAt(0).findViewById<TextView>(R.id.textTitle).text.toString())
        // There are two leaderboard rows, one per referrer; the first is Nasrin, with rank 1 and
        // count 3.
        assertEquals(2, leaders.itemCount)
        val first = page.findViewById<RecyclerView>(R.id.recyclerLeaderBoard).getChildAt(0)
        assertEquals(listOf("1", "Nasrin", "3"), listOf(R.id.textRank, R.id.textName, R.id.textCount).map { first.findViewById<TextView>(it).text.toString() })
        val me = page.findViewById<View>(R.id.leaderBoardCurrentUser)
        // The current-user row sits outside the list and shows the seller at rank 2 with a count
        // of 2.
        assertEquals(listOf("2", seller.name, "2"), listOf(R.id.textRank, R.id.textName, R.id.textCount).map { me.findViewById<TextView>(it).text.toString() })
        // copy link puts the seller's invite link on the clipboard
        tap(page.findViewById(R.id.buttonCopyLink))
        val clipboard = page.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://market.example/user/${seller.hashId}/invite-growth", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // The referral activity is destroyed before its host.
        controller.pause().stop().destroy()
        host.pause().stop().destroy()
    }
}
