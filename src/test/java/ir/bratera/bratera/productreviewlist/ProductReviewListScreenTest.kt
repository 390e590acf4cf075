package ir.bratera.bratera.productreviewlist

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.databinding.ListItemProductReviewBinding
import ir.bratera.bratera.productreviewlist.ui.saved.SavedProductReviewsFragment
import ir.bratera.bratera.view.commentstab.productreviewlist.ProductReviewListFragment
import java.io.File
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import testing.AppStart
import testing.awaitMain
import testing.pushedOnLegacyHost

/**
 * The product review screen (view/commentstab/productreviewlist, job 64) as the notification centre opens it: pushed
 * through the older main activity's MainViewModel, it lays out its two tabs and shows on the first how many items
 * wait for a review, read from the backend (a local server here); on the saved tab the seller answers a review.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The manifest's App, in a sandbox of its own: the backend setting is read once per sandbox.
@Config(application = App::class, instrumentedPackages = ["run.productreviewlist"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProductReviewListScreenTest {
    companion object {
        private val unreviewedQueries = mutableListOf<String>()

        /** The shop's saved reviews (the review host's), twelve of them, and the answers sent, by review. */
        private val reviews = (1..12).map { n ->
            mapOf("productId" to "3$n", "invoice_id" to 500 + n, "star" to 1 + n % 5, "user_id" to 9 + n, "description" to "Review $n",
                "id" to "r$n", "createdAt" to "2026-12-${10 + n} 10:00:00", "answers" to mutableListOf<Any>(),
                "product" to mapOf("product_name" to "Mug $n", "id" to 30 + n, "price" to 120000, "primary_price" to 120000,
                    "vendor_id" to 77, "vendor_title" to "My shop", "photo" to null),
                "user" to mapOf("id" to 9 + n, "name" to "Customer $n", "hash_id" to "u$n", "photo" to null))
        }
        private val answers = mutableMapOf<String, String>()

        @JvmField @ClassRule
        val appStart = AppStart.serving { request ->
            val body = request.body.clone().readUtf8()
            val url = request.requestUrl!!
            val answer = Regex("/api_v1.0/review/([^/]+)/answer").matchEntire(url.encodedPath)
            if (request.method == "GET" && url.encodedPath == "/api_v1.0/vendor/my-shop") synchronized(reviews) {
                val offset = url.queryParameter("offset")!!.toInt()
                val page = reviews.drop(offset).take(url.queryParameter("limit")!!.toInt())
                MockResponse().setBody(Gson().toJson(mapOf("reviews" to page, "total_count" to reviews.size,
                    "has_next" to (offset + page.size < reviews.size))))
            } else if (request.method == "POST" && answer != null) synchronized(reviews) {
                val review = reviews.first { it["id"] == answer.groupValues[1] }
                @Suppress("UNCHECKED_CAST") (review["answers"] as MutableList<Any>) += Gson().fromJson(body, Map::class.java)
                answers[answer.groupValues[1]] = body
                MockResponse().setBody("""{"result":true}""")
            } else if (!body.contains("query getUnreviewdItems")) MockResponse().setResponseCode(404).setBody("{}")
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

    @Test
    fun aSavedReviewIsAnswered() =
        pushedOnLegacyHost(ProductReviewListFragment(ProductReviewListFragment.Tabs.SAVED_REVIEWS)) { main ->
            // the shop's address, whose last part names the shop to the review host
            UserSessionSharedPrefs(main).run { saveUserSession(getUserSession()!!.apply { vendorUrl = "https://shop.example/my-shop" }) }
            val screen = awaitMain { main.supportFragmentManager.fragments.filterIsInstance<ProductReviewListFragment>().firstOrNull() }
            val list = awaitMain {
                screen.childFragmentManager.fragments.filterIsInstance<SavedProductReviewsFragment>().firstOrNull()?.view
                    ?.findViewById<RecyclerView>(R.id.recyclerSavedProductReviews)?.takeIf { it.childCount > 1 }
            }
            // the reviews one below the other, each with its Answer
            val first = ListItemProductReviewBinding.bind(list.getChildAt(0))
            assertEquals("Customer 1", first.reviewerNameTextview.text.toString())
            assertEquals("Review 1", first.reviewTextTextview.text.toString())
            assertTrue(ListItemProductReviewBinding.bind(list.getChildAt(1)).btnAnswer.isShown)
            shot(main, "saved-reviews")

            first.btnAnswer.performClick()
            first.editTextReviewText.setText("Thank you, glad you like it")
            Screen.idleUntil(300)
            shot(main, "saved-reviews-answer")
            first.buttonSubmitAnswer.performClick()
            assertEquals("""{"description":"Thank you, glad you like it"}""", awaitMain { synchronized(reviews) { answers["r1"] } })
            // the row now shows the answer in place of the form and the Answer button
            val answered = awaitMain { ListItemProductReviewBinding.bind(list.getChildAt(0)).takeIf { it.answeredLayout.isShown } }
            assertEquals("Thank you, glad you like it", answered.txtAnswer.text.toString())
            assertFalse(answered.btnAnswer.isShown || answered.writeAnswerLayout.isShown)
            shot(main, "saved-reviews-answered")
        }

    private fun shot(main: Activity, name: String) {
        Screen.idleUntil(300)
        Screen.screenshot(main, File("target/screen-$name-${main.resources.configuration.screenWidthDp}dp.png"))
    }
}
