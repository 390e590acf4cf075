package ir.bratera.bratera.teampurchase

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.teampurchase.presentation.ui.fragment.landing.TeamPurchaseFragment
import ir.bratera.bratera.teampurchase.presentation.ui.fragment.product.TeamPurchaseAllProductFragment
import ir.bratera.bratera.teampurchase.presentation.ui.fragment.product.ui.TeamPurchaseProductFragment
import ir.bratera.bratera.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.OnStubBackend
import testing.awaitMain
import testing.screenshots
import testing.signInSeller
import testing.tap

/**
 * The team purchase landing (TeamPurchaseFragment, pushed on the legacy host as TeamPurchaseScreenTest pushes it) over
 * the stand-in: the shop's products listed; one picked and put in a group buy on the product screen, which the
 * landing, opened again, lists as the shop's group buy; one of two group buys deleted, the other still listed.
 */
@Config(instrumentedPackages = ["stub.backend", "run.teampurchasestandin"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TeamPurchaseStandInTest : OnStubBackend() {
    private val backend get() = appStart.backend

    /** The landing pushed for the seeded seller, signed in; [check] once its product rows show. */
    private fun landing(check: (MainActivity, RecyclerView) -> Any?) {
        val app = RuntimeEnvironment.getApplication()
        signInSeller(app, backend)
        val seller = backend.state.userByMobile("09120000001")!!
        val session = backend.state.newSession(seller.id)
        UserSessionSharedPrefs(app).saveUserSession(UserSession(session.access, session.refresh, 4_000_000_000L).apply {
            userId = seller.id.toString(); vendorId = seller.vendorId.toString()
        })
        val host = Robolectric.buildActivity(MainActivity::class.java).setup()
        // the host's stack is ready once its first fragment is in (as pushedOnLegacyHost waits)
        awaitMain { host.get().supportFragmentManager.findFragmentById(R.id.main_fragment_container_framelayout) }
        val screen = TeamPurchaseFragment()
        host.get().pushFragment(screen)
        val rows = awaitMain { screen.view }.findViewById<RecyclerView>(R.id.vendorProductsRecyclerView)
        check(host.get(), rows)
        host.pause().stop().destroy()
    }

    /** On the landing the shop's first product picked, and on the product screen put in a group buy at 15% off ([size],
     *  a group size's word, tapped first if given); with [shots] the landing and the product screen shot. */
    private fun firstProductInAGroupBuy(size: Int? = null, shots: Boolean = false) = landing { host, rows ->
        val first = awaitMain { rows.takeIf { it.adapter?.itemCount == 2 }?.findViewHolderForAdapterPosition(0) }
        if (shots) { Screen.idleUntil(300); screenshots(host.window.decorView, "team-purchase-stand-in") }
        tap(first.itemView)
        tap(host.findViewById(R.id.tpClickAppCompatTextView2))
        val product = awaitMain { host.supportFragmentManager.fragments.lastOrNull { it is TeamPurchaseProductFragment && it.view != null } }
        val row = awaitMain { product.requireView().findViewById<RecyclerView>(R.id.teamPurchaseProductRecyclerView)?.findViewHolderForAdapterPosition(0) }
        row.itemView.findViewById<android.widget.SeekBar>(R.id.tpProductSeekBar).progress = 15
        size?.let { tap(row.itemView.findViewById<View>(it)) }
        if (shots) { Screen.idleUntil(300); screenshots(host.window.decorView, "team-purchase-product-stand-in") }
        tap(row.itemView.findViewById<View>(R.id.tpProductActiveTextView))
        awaitMain { backend.teamPurchase.groupBuys[backend.state.products.values.first().id] }
    }

    @Test
    fun aProductPutInAGroupBuyIsListedSoWhenTheLandingOpensAgain() {
        val mug = backend.state.products.values.first()
        firstProductInAGroupBuy(shots = true)
        assertEquals(setOf(mug.id), backend.teamPurchase.groupBuys.keys)
        landing { host, rows ->
            awaitMain { rows.takeIf { it.adapter?.itemCount == 1 } }
            Screen.idleUntil(300)
            screenshots(host.window.decorView, "team-purchase-group-buys-stand-in")
        }
    }

    // a sandbox and so a stand-in of its own: its shop starts with no group buy, whatever the other tests made
    @Test
    @Config(instrumentedPackages = ["stub.backend", "run.teampurchasedelete"])
    fun aProductTakenOutOfItsGroupBuyLeavesTheShopsOtherGroupBuyListed() {
        val kept = backend.state.products.values.last()
        landing { host, rows ->
            // both products picked; on the product screen each put in a group buy, the row sent dropping 1.5 s later
            awaitMain { rows.takeIf { it.adapter?.itemCount == 2 } }
            (0..1).forEach { tap(rows.findViewHolderForAdapterPosition(it)!!.itemView) }
            tap(host.findViewById(R.id.tpClickAppCompatTextView2))
            val product = awaitMain { host.supportFragmentManager.fragments.lastOrNull { it is TeamPurchaseProductFragment && it.view != null } }
            val picked = product.requireView().findViewById<RecyclerView>(R.id.teamPurchaseProductRecyclerView)
            for (sent in 1..2) {
                val row = awaitMain { picked.findViewHolderForAdapterPosition(0) }
                row.itemView.findViewById<android.widget.SeekBar>(R.id.tpProductSeekBar).progress = 15
                tap(row.itemView.findViewById<View>(R.id.tpProductActiveTextView))
                awaitMain { backend.teamPurchase.groupBuys.takeIf { it.size == sent } }
                Screen.idleUntil { picked.adapter?.itemCount == 2 - sent }
            }
        }
        landing { host, rows ->
            // the first group buy's row (not the loading row that shows first), its options tapped
            val options = awaitMain { rows.takeIf { it.adapter?.itemCount == 2 }?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.tpProductItemOptions) }
            Screen.idleUntil(300)
            screenshots(host.window.decorView, "team-purchase-group-buy-stand-in")
            tap(options)
            val dialog = awaitMain { org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }
            Screen.idleUntil(200)
            screenshots(dialog.window!!.decorView, "team-purchase-delete-stand-in")
            // the question's two buttons with their words, side by side
            val (cancel, delete) = listOf(R.id.tpProductCancelTextView, R.id.tpProductActiveTextView).map { dialog.findViewById<TextView>(it)!! }
            assertEquals(listOf("Cancel", "Delete"), listOf(cancel, delete).map { it.text.toString() })
            assertTrue(cancel.width > 0 && delete.width > 0 && cancel.right <= delete.left)
            tap(delete)
            assertEquals(setOf(kept.id), awaitMain { backend.teamPurchase.groupBuys.keys.takeIf { it.size == 1 } })
            // the landing, read again, lists the other group buy alone
            awaitMain { rows.takeIf { it.adapter?.itemCount == 1 }?.findViewHolderForAdapterPosition(0)?.itemView
                ?.findViewById<TextView>(R.id.tpProductNameTextview)?.takeIf { it.text.toString() == kept.title } }
            Screen.idleUntil(300)
            screenshots(host.window.decorView, "team-purchase-after-delete-stand-in")
        }
    }

    // a sandbox of its own: its shop starts with no group buy, so its landing's rows are the shop's two products
    @Test
    @Config(instrumentedPackages = ["stub.backend", "run.teampurchasesearch"])
    fun aSearchForAWordNoProductHoldsShowsNotFoundAndAMatchingWordItsRow() {
        val mug = backend.state.products.values.first()
        firstProductInAGroupBuy()
        landing { host, rows ->
            // the group buy listed, the bottom button opens all the shop's products with their search
            awaitMain { rows.takeIf { it.adapter?.itemCount == 1 }?.findViewHolderForAdapterPosition(0) }
            tap(host.findViewById(R.id.tpClickAppCompatTextView2))
            val all = awaitMain { host.supportFragmentManager.fragments.lastOrNull { it is TeamPurchaseAllProductFragment && it.view != null } }.requireView()
            val list = all.findViewById<RecyclerView>(R.id.vendorProductsRecyclerView)
            val cover = all.findViewById<View>(R.id.notSuccessLinearLayout)
            val search = all.findViewById<TextView>(R.id.vendorProductsSearchAppCompatEditText)
            awaitMain { list.takeIf { it.adapter?.itemCount == 2 } }
            // a word no product holds: the "not found" cover over an empty list; then a word of the group buy's name
            search.text = "ساعت"
            assertTrue(Screen.idleUntil { cover.isShown })
            assertEquals(host.getString(R.string.data_not_found), all.findViewById<TextView>(R.id.notSuccessResultTextView).text.toString())
            assertEquals(0, list.adapter?.itemCount)
            screenshots(host.window.decorView, "team-purchase-search-not-found")
            search.text = mug.title.split(" ").first()
            // the one row (not the loading row that shows first) is the group buy's, with its group size
            assertTrue(Screen.idleUntil { list.adapter?.itemCount == 1 && list.findViewHolderForAdapterPosition(0)?.itemView
                ?.findViewById<TextView>(R.id.tpProductNameTextview)?.text?.toString() == mug.title })
            assertTrue(!cover.isShown)
            val found = list.findViewHolderForAdapterPosition(0)!!.itemView
            val size = found.findViewById<TextView>(R.id.tpProductGroupSizeTextView)
            assertTrue(size.isShown)
            assertEquals("${backend.teamPurchase.groupBuys[mug.id]!!.second} نفره", size.text.toString())
            screenshots(host.window.decorView, "team-purchase-search-found")
        }
    }

    // a sandbox of its own: its shop starts with no group buy, so its group buy is the 3-person one it makes
    @Test
    @Config(instrumentedPackages = ["stub.backend", "run.teampurchaseedit"])
    fun aGroupBuyEditedKeepsItsNewGroupSize() {
        val mug = backend.state.products.values.first()
        firstProductInAGroupBuy(R.id.tpProduct3SizeTextView)
        assertEquals(3, backend.teamPurchase.groupBuys[mug.id]!!.second)
        landing { host, rows ->
            val row = awaitMain { rows.takeIf { it.adapter?.itemCount == 1 }?.findViewHolderForAdapterPosition(0)?.itemView
                ?.takeIf { it.findViewById<View>(R.id.tpProductItemOptions) != null } }
            // edit mode, the row picked, then the bottom button opens the product screen
            tap(host.findViewById(R.id.vendorProductsEditAppCompatTextView))
            tap(row)
            tap(host.findViewById(R.id.tpClickAppCompatTextView2))
            val product = awaitMain { host.supportFragmentManager.fragments.lastOrNull { it is TeamPurchaseProductFragment && it.view != null } }
            val edited = awaitMain { product.requireView().findViewById<RecyclerView>(R.id.teamPurchaseProductRecyclerView)?.findViewHolderForAdapterPosition(0) }
            // the group sizes, in the row's box that a tap opens, offered as words, one tapped
            tap(edited.itemView.findViewById(R.id.boxMaterialCardView))
            Screen.idleUntil(300)
            val sizes = listOf(R.id.tpProduct2SizeTextView, R.id.tpProduct3SizeTextView, R.id.tpProduct4SizeTextView).map { edited.itemView.findViewById<TextView>(it) }
            assertEquals(listOf("2 people", "3 people", "4 people"), sizes.map { it.text.toString() })
            assertTrue(sizes.all { it.isShown && it.width > 0 })
            tap(sizes[2])
            Screen.idleUntil(300)
            screenshots(host.window.decorView, "team-purchase-group-size-stand-in")
            tap(edited.itemView.findViewById(R.id.tpProductActiveTextView))
            awaitMain { backend.teamPurchase.groupBuys[mug.id]?.takeIf { it.second == 4 } }
        }
    }
}
