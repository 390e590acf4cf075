package ir.bratera.bratera.productreviewlist

import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.view.commentstab.productreviewlist.ProductReviewListFragment
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.awaitMain
import testing.pushedOnLegacyHost

/**
 * The product review screen (view/commentstab/productreviewlist, job 64) as the notification centre opens it: pushed
 * through the older main activity's MainViewModel, it lays out its two tabs and shows on the first how many items
 * wait for a review, read from the backend (a local server here).
 */
@RunWith(RobolectricTestRunner::class)
// The manifest's App, in a sandbox of its own: the backend setting is read once per sandbox.
@Config(application = App::class, instrumentedPackages = ["run.productreviewlist"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProductReviewListScreenTest {
    companion object {
        private val unreviewedQueries = mutableListOf<String>()

        @JvmField @ClassRule
        val appStart = AppStart.serving { request ->
            val body = request.body.clone().readUtf8()
            if (!body.contains("query getUnreviewdItems")) MockResponse().setResponseCode(404).setBody("{}")
            else {
                synchronized(unreviewedQueries) { unreviewedQueries += body }
                MockResponse().setBody("""{"data":{"getUnreviewedItemsList":{"__typename":"UnreviewedItemsList",
                    "totalCount":7,"unreviewedItems":[]}}}""")
            }
        }
    }

    @get:Rule
    val eachTest = appStart.eachTest

    @Test
    fun opensOnTheSavedTabAndCountsTheItemsWaitingForAReview() =
        pushedOnLegacyHost(ProductReviewListFragment(ProductReviewListFragment.Tabs.SAVED_REVIEWS)) { main ->
            val screen = awaitMain { main.supportFragmentManager.fragments.filterIsInstance<ProductReviewListFragment>().firstOrNull()?.view }
            val tabs = screen.findViewById<TabLayout>(R.id.tabLayout)
            val unsaved = tabs.getTabAt(0)!!.customView!!
            assertEquals(2, tabs.tabCount)
            assertEquals(main.getText(2131887237).toString(), unsaved.findViewById<TextView>(R.id.textTitle).text.toString())
            assertEquals(main.getText(2131887235).toString(), tabs.getTabAt(1)!!.customView!!.findViewById<TextView>(R.id.textTitle).text.toString())
            // the seller's count of unreviewed items becomes the first tab's badge
            val badge = unsaved.findViewById<TextView>(R.id.textUnreadItemsCount)
            assertEquals("7", awaitMain { badge.text?.toString()?.takeIf { it.isNotEmpty() } })
            assertTrue(synchronized(unreviewedQueries) { unreviewedQueries.first() }.contains("\"vendorId\":\"77\""))
            // the notification's tab, the saved reviews, is shown
            awaitMain<Int> { screen.findViewById<ViewPager2>(R.id.viewpager).currentItem.takeIf { it == 1 } }
        }
}
