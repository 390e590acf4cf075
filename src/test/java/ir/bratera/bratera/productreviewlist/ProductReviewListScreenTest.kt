package ir.bratera.bratera.productreviewlist

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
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
 * wait for a review, read from the backend (a local server here); on the saved tab the seller answers a review and
 * shares one, each tap opening its story once.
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
        /** How many times the saved reviews' first page was asked for. */
        private var firstPages = 0

        @JvmField @ClassRule
        val appStart = AppStart.serving { request ->
            val body = request.body.clone().readUtf8()
            val url = request.requestUrl!!
            val answer = Regex("/api_v1.0/review/([^/]+)/answer").matchEntire(url.encodedPath)
            if (request.method == "GET" && url.encodedPath == "/api_v1.0/vendor/my-shop") synchronized(reviews) {
                val offset = url.queryParameter("offset")!!.toInt()
                if (offset == 0) firstPages++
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

    @Test
    fun aPullToRefreshReadsTheSavedReviewsAgain() =
        pushedOnLegacyHost(ProductReviewListFragment(ProductReviewListFragment.Tabs.SAVED_REVIEWS)) { main ->
            UserSessionSharedPrefs(main).run { saveUserSession(getUserSession()!!.apply { vendorUrl = "https://shop.example/my-shop" }) }
            val screen = awaitMain { main.supportFragmentManager.fragments.filterIsInstance<ProductReviewListFragment>().firstOrNull() }
            val saved = awaitMain {
                screen.childFragmentManager.fragments.filterIsInstance<SavedProductReviewsFragment>().firstOrNull()
                    ?.takeIf { (it.view?.findViewById<RecyclerView>(R.id.recyclerSavedProductReviews)?.childCount ?: 0) > 1 }
            }
            val read = synchronized(reviews) { firstPages }
            // pulled: the layout shows its spinner and tells its listener
            val swipe = saved.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutReviews)
            swipe.isRefreshing = true
            (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            // the first page read again and shown, which stops the spinner
            awaitMain { swipe.takeIf { !it.isRefreshing } }
            assertEquals(read + 1, synchronized(reviews) { firstPages })
            assertEquals("Review 1", ListItemProductReviewBinding.bind(saved.requireView().findViewById<RecyclerView>(R.id.recyclerSavedProductReviews).getChildAt(0)).reviewTextTextview.text.toString())
        }

    @Test
    fun eachShareTapOpensTheReviewsStoryOnce() =
        pushedOnLegacyHost(ProductReviewListFragment(ProductReviewListFragment.Tabs.SAVED_REVIEWS)) { main ->
            UserSessionSharedPrefs(main).run { saveUserSession(getUserSession()!!.apply { vendorUrl = "https://shop.example/my-shop" }) }
            val screen = awaitMain { main.supportFragmentManager.fragments.filterIsInstance<ProductReviewListFragment>().firstOrNull() }
            val list = awaitMain {
                screen.childFragmentManager.fragments.filterIsInstance<SavedProductReviewsFragment>().firstOrNull()?.view
                    ?.findViewById<RecyclerView>(R.id.recyclerSavedProductReviews)?.takeIf { it.childCount > 1 }
            }
            val share = ListItemProductReviewBinding.bind(list.getChildAt(0)).shareReviewButton
            share.performClick()
            share.performClick()
            // the host publishes the session again: no story opens for the taps already served
            val session = androidx.lifecycle.ViewModelProvider(main)[ir.bratera.bratera.viewmodel.MainViewModel::class.java].userSessionLiveData
            session.value = session.value
            val stories = generateSequence { org.robolectric.Shadows.shadowOf(main).nextStartedActivity }
                .count { it.component?.className == ir.bratera.bratera.view.instagram.ShareReviewActivity::class.java.name }
            assertEquals(2, stories)
        }

    private fun shot(main: Activity, name: String) {
        Screen.idleUntil(300)
        Screen.screenshot(main, File("target/screen-$name-${main.resources.configuration.screenWidthDp}dp.png"))
    }
}

/**
 * The same review screen over the stand-in backend, pushed on the older host as the notification centre pushes it: the
 * unsaved tab (GraphQL) lists the shop's sold items that wait for a review, the saved tab (the review host) the buyers'
 * reviews of the shop's products; an answer is kept, so the screen opened again shows it. An item's Chat opens the chat with its
 * buyer, at the first tap also with a buyer who never wrote.
 */
@Config(instrumentedPackages = ["run.productreviews.stub"])
class ProductReviewsOnStandInTest : testing.OnStubBackend() {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theShopsReviewsAreListedAndAnAnswerIsKept() {
        val state = appStart.backend.state
        val seller = state.userByMobile("09120000001")!!
        val buyer = state.userByMobile("09120000002")!!
        val shop = state.vendors.getValue(seller.vendorId!!)
        // the buyer's second order, of the scarf, reviewed; the seeded order of the bag waits for its review
        val review = synchronized(state) {
            val scarf = state.products.values.last { it.vendorId == shop.id }
            val order = stub.backend.Order(state.id(), shop.id, buyer.id, listOf(scarf.id), scarf.price).also { state.orders[it.id] = it }
            stub.backend.Review(state.id(), shop.id, order.id, order.items[0].id, scarf.id, buyer.id, 4, "Soft scarf, quick delivery")
                .also { state.reviews[it.id] = it }
        }
        onOlderHost { main, host ->
            fun open(): Pair<ProductReviewListFragment, ListItemProductReviewBinding> {
                val screen = ProductReviewListFragment(ProductReviewListFragment.Tabs.SAVED_REVIEWS)
                host.pushFragment(screen)
                val list = awaitMain {
                    screen.childFragmentManager.fragments.filterIsInstance<SavedProductReviewsFragment>().firstOrNull()?.view
                        ?.findViewById<RecyclerView>(R.id.recyclerSavedProductReviews)?.takeIf { it.childCount > 0 }
                }
                return screen to ListItemProductReviewBinding.bind(list.getChildAt(0))
            }
            val (screen, row) = open()
            // the unsaved tab's badge counts the bag's item
            val badge = screen.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)!!.customView!!.findViewById<TextView>(R.id.textUnreadItemsCount)
            assertEquals("1", awaitMain { badge.text?.toString()?.takeIf { it.isNotEmpty() } })
            assertEquals(buyer.name, row.reviewerNameTextview.text.toString())
            assertEquals("Soft scarf, quick delivery", row.reviewTextTextview.text.toString())
            assertTrue(row.btnAnswer.isShown)
            Screen.idleUntil(300)
            testing.screenshots(main.window.decorView, "reviews-saved-stand-in")

            row.btnAnswer.performClick()
            row.editTextReviewText.setText("Thank you, enjoy it")
            row.buttonSubmitAnswer.performClick()
            awaitMain { synchronized(state) { review.answers.firstOrNull()?.first } }.let { assertEquals("Thank you, enjoy it", it) }

            // opened again, the row shows the kept answer
            host.popFragment()
            val (_, again) = open()
            assertTrue(again.answeredLayout.isShown)
            assertEquals("Thank you, enjoy it", again.txtAnswer.text.toString())
            assertFalse(again.btnAnswer.isShown)
            Screen.idleUntil(300)
            testing.screenshots(main.window.decorView, "reviews-answered-stand-in")

            // its story: the review drawn on the frame, to share through the buttons under it
            again.shareReviewButton.performClick()
            val storyIntent = org.robolectric.Shadows.shadowOf(main).nextStartedActivity
            val story = org.robolectric.Robolectric.buildActivity(ir.bratera.bratera.view.instagram.ShareReviewActivity::class.java, storyIntent).setup().get()
            awaitMain { story.findViewById<android.widget.ImageView>(R.id.image).drawable }
            assertTrue(story.findViewById<android.view.View>(R.id.shareViaTelegram).run { isShown && width > 0 })
            Screen.idleUntil(300)
            testing.screenshots(story.window.decorView, "reviews-story-stand-in")
            story.finish()

            // the unsaved tab lists the bag's buyer
            val reopened = main.supportFragmentManager.fragments.filterIsInstance<ProductReviewListFragment>().last()
            reopened.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)!!.select()
            val unsaved = awaitMain {
                reopened.childFragmentManager.fragments.filterIsInstance<ir.bratera.bratera.view.commentstab.productreviewlist.UnSavedProductReviewsFragment>()
                    .firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerUnsavedProductReviews)?.takeIf { it.childCount == 1 }
            }
            val item = unsaved.getChildAt(0)
            assertEquals(buyer.name, item.findViewById<TextView>(R.id.textUserName).text.toString())
            // one row: the picture at the start, the buyer and order beside it, Chat at the end
            val (picture, chat) = listOf(R.id.imageOrderImage, R.id.buttonChat).map { item.findViewById<android.view.View>(it) }
            assertTrue(picture.right < item.findViewById<android.view.View>(R.id.textOrderId).left && chat.top < picture.bottom && chat.isShown)
            // loaded, the tab shows no Try again (it comes with the no-connection view)
            assertFalse((unsaved.parent.parent as android.view.View).findViewById<android.view.View>(R.id.buttonTryAgain).isShown)
            Screen.idleUntil(300)
            testing.screenshots(main.window.decorView, "reviews-unsaved-stand-in")

            // Chat opens, over the review screen, the conversation with the bag's buyer and its message
            testing.tap(chat)
            awaitMain { main.supportFragmentManager.fragments.lastOrNull { it.isResumed && it.id == R.id.main_fragment_container_framelayout } as? ir.bratera.bratera.conversation.chat.ChatContainerFragment }
            assertTrue(Screen.idleUntil { "سلام، این کیف موجود است؟" in texts(main.window.decorView) })
            testing.screenshots(main.window.decorView, "reviews-chat-stand-in")
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    // a sandbox of its own: the chat's Koin graph is built on the sandbox's first App
    @Config(instrumentedPackages = ["run.productreviews.stub", "run.productreviews.newbuyer"])
    fun chatOpensAtTheFirstTapWithABuyerWhoNeverWrote() {
        val order = testing.newBuyersOrder(appStart.backend, "09120000031", "Sara Ahmadi")
        onOlderHost { main, host ->
            // the shop menu's reviews: the new buyer's item waits for a review, with its Chat
            val screen = ProductReviewListFragment()
            host.pushFragment(screen)
            val unsaved = awaitMain {
                screen.childFragmentManager.fragments.filterIsInstance<ir.bratera.bratera.view.commentstab.productreviewlist.UnSavedProductReviewsFragment>()
                    .firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recyclerUnsavedProductReviews)?.takeIf { it.childCount > 0 }
            }
            val item = (0 until unsaved.childCount).map { unsaved.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.textUserName).text.toString() == "Sara Ahmadi" }
            testing.tap(item.findViewById(R.id.buttonChat))
            // the chat, made by this tap, opens at once with the buyer's name
            val title = awaitMain { main.findViewById<TextView>(com.bratera.chat.R.id.tvChatTitle)?.takeIf { it.isShown } }
            assertEquals("Sara Ahmadi", awaitMain { title.text.toString().takeIf { it.isNotEmpty() } })
            // no messages yet: the list shows the terms of use once, with the chat rules and a scam report to tap (once the
            // empty first page is in)
            Screen.idleUntil { "Report a scam" in texts(main.window.decorView) }
            Screen.idleUntil(1000)
            assertEquals(listOf("Terms of use", "Show the chat rules", "Report a scam"),
                texts(main.window.decorView).filter { it in setOf("Terms of use", "Show the chat rules", "Report a scam") })
            testing.screenshots(main.window.decorView, "reviews-new-buyer-chat-stand-in")
        }
        // the buyer then reviews the item, which no longer waits for a review (the other test counts those waiting)
        java.net.URL("${appStart.backend.baseUrl}_stub/orders/$order/review").openConnection().let { it as java.net.HttpURLConnection }.run {
            requestMethod = "POST"
            doOutput = true
            outputStream.use { it.write("""{"star":5,"description":"Lovely bag"}""".toByteArray()) }
            assertEquals(200, responseCode)
        }
    }

    private fun texts(v: android.view.View): List<String> = if (!v.isShown) emptyList() else (v as? TextView)?.let { listOf(it.text.toString()) }
        ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

    /** The older main activity with the seeded seller's session and shop, as the older sign-in leaves them; [check] runs on it and its MainViewModel. */
    private fun onOlderHost(check: (ir.bratera.bratera.view.MainActivity, ir.bratera.bratera.viewmodel.MainViewModel) -> Unit) {
        val state = appStart.backend.state
        val seller = state.userByMobile("09120000001")!!
        val shop = state.vendors.getValue(seller.vendorId!!)
        val session = state.newSession(seller.id)
        UserSessionSharedPrefs(org.robolectric.RuntimeEnvironment.getApplication()).saveUserSession(ir.bratera.bratera.data.model.entity.UserSession(session.access, session.refresh, 4_000_000_000L)
            .apply { userId = seller.id.toString(); vendorId = shop.id.toString(); vendorUrl = "https://shop.example/${shop.identifier}" })
        val controller = org.robolectric.Robolectric.buildActivity(ir.bratera.bratera.view.MainActivity::class.java).setup()
        try {
            val main = controller.get()
            awaitMain { main.supportFragmentManager.findFragmentById(R.id.main_fragment_container_framelayout) }
            check(main, androidx.lifecycle.ViewModelProvider(main)[ir.bratera.bratera.viewmodel.MainViewModel::class.java])
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
