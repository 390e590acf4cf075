/*
 * Robolectric tests that sign a seller in by writing the session and auth token to preferences,
 * start the legacy MainActivity host and push one screen into it as its callers do, then drive
 * that screen's views and check what it shows and what it sent. The backend is a MockWebServer
 * dispatcher served through AppStart: it answers by method and path, records the bodies of
 * changing requests in the shared `sent` map, and moves `orderStatus` on as order posts arrive, so
 * a later fetch of the order reports the change. Every test of the first class runs through
 * `pushed`, which stores the session before the activity is built, runs the test's check on the
 * host, saves a screenshot from whatever activity the controller now holds and always tears the
 * host down. The second class runs the followers screen against the stub backend instead and
 * checks that a follow-back lands in that backend's in-memory state.
 */
package ir.bratera.bratera.view

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.currentuser.di.CurrentUserDIModule
import com.bratera.app.currentuser.entity.CurrentUser
import com.bratera.app.network.auth.AuthToken
import com.bratera.app.network.di.NetworkDIModule
import com.google.gson.Gson
import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.announcements.presenter.ui.AnnouncementsFragment
import ir.bratera.bratera.authentication.authentication_settings.presentation.ui.ShebaSettingsFragment
import ir.bratera.bratera.announcements.presenter.ui.AnnouncementsMoreOptionsBottomSheet
import ir.bratera.bratera.auth.presentation.steps.viewmodel.AuthStepsViewModel
import ir.bratera.bratera.authentication.authentication_settings.presentation.ui.AuthenticationSettingsFragment
import ir.bratera.bratera.changeNumber.presentation.steps.EnterNewPhoneNumberFragment
import ir.bratera.bratera.changeNumber.presentation.steps.MessageChangeNumberFragment
import ir.bratera.bratera.changeNumber.presentation.steps.VerifyNewPhoneNumberFragment
import ir.bratera.bratera.changeNumber.presentation.ui.ChangeNumberContainerFragment
import ir.bratera.bratera.changeUserMobile.presenter.steps.EnterNewMobileFragment
import ir.bratera.bratera.changeUserMobile.presenter.steps.SuccessNewMobileFragment
import ir.bratera.bratera.changeUserMobile.presenter.steps.VerifyCurrentMobileFragment
import ir.bratera.bratera.changeUserMobile.presenter.steps.VerifyNewMobileFragment
import ir.bratera.bratera.changeUserMobile.presenter.ui.ChangeUserMobileFragment
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.databinding.ItemPersonLinearBinding
import ir.bratera.bratera.databinding.ItemProvinceBinding
import ir.bratera.bratera.featureflags.domain.model.CityModel
import ir.bratera.bratera.followerlist.fragment.FollowerListFragment
import ir.bratera.bratera.notifcenter.presentation.ui.fragment.NotifCenterFragment
import ir.bratera.bratera.notifcenter.presentation.ui.fragment.NotificationsFragment
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.featureflags.domain.model.ProvinceModel
import ir.bratera.bratera.order.bottomsheet.ConfirmSendInfoBottomSheet
import ir.bratera.bratera.order.orderdetail.OrderFragment
import ir.bratera.bratera.settings.communication_settings.presenter.ui.CommunicationSettingsFragment
import ir.bratera.bratera.shelf.select_shelf_to_add_product_new.presentation.ui.SelectShelfFragment
import ir.bratera.bratera.shelf.shelf_cover.presentation.ShelfCoverFragment
import ir.bratera.bratera.shelf.shelf_cover.presentation.model.ShelfCoverInitialModel
import ir.bratera.bratera.shelf.shelf_cover.presentation.model.ShelfCoverRow
import ir.bratera.bratera.shelf.shelf_cover.presentation.model.ShelfCoverUIModel
import ir.bratera.bratera.shelf.shelf_cover.presentation.state.ShelfCoverUIState
import ir.bratera.bratera.story.presentation.ui.fragment.EditStoryFragment
import ir.bratera.bratera.uikit.cityselector.ui.CitySelector
import ir.bratera.bratera.webview.AchievementsFragment
import ir.bratera.bratera.webview.StatisticsFragment
import ir.bratera.bratera.webview.TopSellerFragment
import ir.bratera.bratera.webview.NewSettlementReportFragment
import ir.bratera.bratera.vendormenu.presentation.ui.ShareVendorBottomSheet
import ir.bratera.bratera.vendormenu.presentation.ui.VendorMenuFragment
import ir.bratera.bratera.vendormenu.presentation.ui.VendorMenuMoreOptionsBottomSheet
import ir.bratera.bratera.view.widget.BrateraEditText
import java.io.File
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.AppStart
import testing.OnStubBackend
import testing.VENDOR_JSON
import testing.awaitMain
import testing.awaitValue
import testing.pushedOnStandIn
import testing.screenshots

/**
 * Screens that their callers push into the legacy host (view.MainActivity), opened the same way against a local server,
 * each drawn to target/screen-<name>.png: the change-mobile code step, the shelf cover step (its photos from the app's
 * assets), the story editor (its emoji font from the app's assets), adding a product to shelves, the city selector of
 * the shop form, the statistics, achievements, top sellers and settlement report pages, an order's processing, the shop's followers,
 * the communication settings, changing the user's mobile, the sheba form, the vendor menu's share and the
 * notification centre (their more sheets opened by a finger on the toolbar).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own: the backend setting is read once per sandbox, when the network module loads.
@Config(application = App::class, instrumentedPackages = ["run.pushedscreens"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class PushedScreensTest {
    /**
     * Shared by every test of the class: the class rule starts one server, and the dispatcher
     * writes `sent` and `orderStatus` while the tests read them on the main thread through
     * awaitMain. Entries in `sent` are never removed, so a body stored by one test can still be
     * there when the next test looks at the same path.
     */
    companion object {
        /** What the server was sent to change, by path. */
        val sent = mutableMapOf<String, String>()

        /** The order's status: new, then preparing once the seller says it is prepared, then posted. */
        @Volatile var orderStatus = 3739

        /**
         * Built again on each GET, so the status id and its title follow the current
         * `orderStatus`. The hash id and id are the pair the order test passes to
         * OrderFragment.newInstance, and the shipping method id in parcel_data is the value the
         * posted-order body is expected to carry back.
         */
        fun order() = """{"id":500,"hash_id":"ab12","amount":120000,"order_status":{"id":$orderStatus,"title":"Status $orderStatus"},
            "order_stage":3402,"due":"2026-12-20 10:00:00","paid_at":"2026-12-15 10:00:00","recipient_name":"Sara",
            "recipient_mobile":"09120000002","show_recipient_mobile":true,"recipient_postal_address":"Main st. 1",
            "recipient_postal_code":"1234567890","has_post_gateway_contract":false,"post_receipts":[],
            "city":{"id":21,"title":"Tehran","parent":{"id":2,"title":"Tehran"}},
            "parcel_data":{"id":70,"is_warehouse":false,"weight":500,"shipping_cost":20000,"shipping_method":{"id":3197,"title":"Post"}},
            "user":{"id":9,"hash_id":"u9","name":"Sara","shopping_count":1},
            "items":[{"id":700,"quantity":1,"price":120000,"product_name":"Mug","product":{"id":31,"name":"Mug","photos":[]},
            "location_deployment":1,"is_free_shipping":false,"bratera_percent":5,"delivery_cost":20000,"vendor_delivery_discount":0,
            "vendor_product_discount":0,"bratera_delivery_discount":0,"bratera_product_discount":0,"public_delivery_discount":0}]}"""

        /**
         * Chooses an answer from the method and path joined by a space. A path with a query string
         * cannot equal a fixed branch, so the followers page and the paged notification list are
         * matched by prefix in the else branch; anything still unmatched gets a 404 with an empty
         * object.
         */
        @JvmField @ClassRule
        val appStart = AppStart.serving { request ->
            when (request.method + " " + request.path) {
                "GET /api_v2/shelve/list/77" -> MockResponse().setBody(
                    """[{"id":100,"title":"Summer","product_count":2},{"id":101,"title":"Winter","product_count":0}]""")
                "GET /api_v1.0/enumerations/provinces" -> MockResponse().setBody(
                    """[{"id":1,"title":"Alborz","parent_id":0,"children":[{"id":11,"title":"Karaj","parent_id":1}]},
                    {"id":2,"title":"Tehran","parent_id":0,"children":[{"id":21,"title":"Tehran","parent_id":2},
                    {"id":22,"title":"Shemiran","parent_id":2}]}]""")
                "POST /api_v2/shelve/assign/product" -> MockResponse().setBody("{}")
                    .also { sent[request.path!!] = request.body.readUtf8() }
                "GET /v1/vendor/can-cancel" -> MockResponse().setBody("""{"result":false}""")
                "GET /v1/vendor/orders/ab12" -> MockResponse().setBody(order())
                "POST /v1/vendor/set-seen-order", "POST /v1/vendor/set-preparation-order", "POST /v2/vendor/set-posted-order" -> {
                    // The body is stored before the response goes out, so a test awaiting
                    // sent[path] sees it as soon as the app's call has reached the server.
                    sent[request.path!!] = request.body.readUtf8()
                    // After the preparation post, the next GET of the order reports the changed
                    // status; this is the only place the status moves off its starting value.
                    if (request.path!!.endsWith("preparation-order")) orderStatus = 3237
                    // Likewise after the posted-order call, so a reload of the order after
                    // shipping shows the later status.
                    if (request.path!!.endsWith("posted-order")) orderStatus = 3238
                    MockResponse().setBody("""{"result":true}""")
                }
                "GET /api_v2/vendor" -> MockResponse().setBody(VENDOR_JSON.replaceFirst("{", """{"url_alias":"https://bratera.example/bags","""))
                "PUT /api_v2/vendor" -> MockResponse().setBody(VENDOR_JSON).also { sent[request.path!!] = request.body.readUtf8() }
                // the codes sent to a mobile: 12345 is right, any other wrong
                "POST /api_v2/user/confirm_current_user_mobile/confirm", "POST /api_v2/user/change_mobile/confirm",
                "POST /api_v2/vendor/change_mobile/confirm" ->
                    request.body.readUtf8().let { body ->
                        if (body.contains("\"12345\"")) MockResponse().setBody("""{"success":true,"result":true}""")
                            .also { sent[request.path!!] = body }
                        else MockResponse().setResponseCode(422).setBody(
                            """{"http_status":422,"messages":[{"code":2,"fields":["verification_code"],"message":"Wrong code"}]}""")
                    }
                "POST /api_v2/user/change_mobile/request", "POST /api_v2/vendor/change_mobile/request" ->
                    MockResponse().setBody("""{"success":true,"result":true}""").also { sent[request.path!!] = request.body.readUtf8() }
                "GET /api_v1.0/enumerations/3075/children" -> MockResponse().setBody("""[{"id":5,"title":"Melli"},{"id":6,"title":"Mellat"}]""")
                // the bell's notification centre (GraphQL): two notifications, no notices, one read
                "POST /graphql" -> request.body.readUtf8().let { body ->
                    when {
                        // Every GraphQL call shares one path, so the operation is picked by a
                        // substring of the request body.
                        body.contains("getNotifications") -> MockResponse().setBody(NOTIF_CENTRE_NOTIFICATIONS)
                        // The notices tab gets an empty page with a zero unread count, so only the
                        // notifications tab has rows.
                        body.contains("getNotices") -> MockResponse().setBody("""{"data":{"result":{"__typename":"Notifications",
                            "totalCount":0,"notifications":[]},"unreadCount":{"__typename":"Count","count":0}}}""")
                        // Stored under a fixed key rather than the shared path, so the bell test
                        // can check which notification id the mutation carried.
                        body.contains("readNotification") ->
                            MockResponse().setBody("""{"data":{"readNotification":true}}""").also { sent["readNotification"] = body }
                        else -> MockResponse().setResponseCode(404).setBody("{}")
                    }
                }
                "GET /api_v1.0/user/notifications/un_read_count" -> MockResponse().setBody("""{"count":1,"tabs_unread_count":{"all":1}}""")
                "POST /api_v1.0/user/notifications/read/n1", "POST /api_v1.0/user/notifications/read_all" ->
                    MockResponse().setBody("""{"success":true}""").also { sent[request.path!!] = "" }
                // the shop's followers: two on the first page, none after
                else -> if (request.path!!.startsWith("/api_v1.4/profile/follower/user/3?")) MockResponse().setBody(
                    if (request.path!!.contains("offset=0")) FOLLOWERS else "[]")
                else if (request.path!!.startsWith("/api_v1.0/user/notifications/?tab=all")) MockResponse().setBody("""{"count":2,
                    "notifications":[{"id":"n1","title":"Order 500 is paid","message":"Sara paid for a Mug","created_at":"2026-12-14 09:00:00",
                    "read_at":null,"meta_data":{"deep_link":"https://vendor.bratera.example/orders/500"}},
                    {"id":"n2","title":"Your shop is verified","message":"Customers can now buy from Bag shop",
                    "created_at":"2026-12-13 09:00:00","read_at":"2026-12-13 10:00:00","meta_data":{}}]}""")
                else MockResponse().setResponseCode(404).setBody("{}")
            }
        }

        /**
         * Builds one notification in the GraphQL shape, with a __typename on each object. A null
         * text or readAt becomes the JSON literal null; a present value is wrapped in quotes
         * without escaping, so the arguments must not contain quotes or backslashes.
         */
        private fun notification(id: String, title: String, message: String, type: String, text: String?, readAt: String?) =
            """{"__typename":"Notification","createdAt":"2026-12-14 09:00:00","id":"$id","message":"$message",
            "metaData":{"__typename":"MetaData","deepLink":null,"link":null,"text":${text?.let { "\"$it\"" }}},
            "readAt":${readAt?.let { "\"$it\"" }},"source":{"__typename":"Source","id":"4423","title":"Bratera"},
            "status":{"__typename":"Status","id":"4428","title":"sent"},"title":"$title","type":"$type"}"""

        /**
         * Two notifications with an unread count of one. The first has no readAt and a metaData
         * text, which is the text the bell test expects in the opened dialog; the second is
         * already read and has no text.
         */
        private val NOTIF_CENTRE_NOTIFICATIONS = """{"data":{"result":{"__typename":"Notifications","totalCount":2,"notifications":[
            ${notification("n1", "Your shop is verified", "Customers can now buy from Bag shop", "notice",
                "Customers can now buy from Bag shop. Add your products.", null)},
            ${notification("n2", "Order 500 is paid", "Sara paid for a Mug", "notice", null, "2026-12-13 10:00:00")}]},
            "unreadCount":{"__typename":"Count","count":1}}}"""

        /**
         * Served only for the page at offset=0; every later offset gets an empty array, so the
         * list ends at two rows.
         */
        private const val FOLLOWERS = """[{"id":9,"hashId":"u9","name":"Sara","isFollowedByCurrentUser":false},
            {"id":10,"hashId":"u10","name":"Reza","isFollowedByCurrentUser":true}]"""
    }

    /**
     * The per-test half of the shared AppStart, used alongside the class rule on `appStart`.
     */
    @get:Rule
    val eachTest = appStart.eachTest

    /** The host's controller, by which a check can recreate it (as a rotation does). */
    private lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>

    /** The host signed in, with [screen] (if any) pushed as its callers push it; [check] runs on the host. */
    private fun pushed(name: String, screen: Fragment?, check: (MainActivity) -> Unit) {
        // The application instance is read here because of @LazyApplication: it is created when
        // first asked for, inside the test.
        val app = RuntimeEnvironment.getApplication()
        // Vendor id 77 is the shop whose shelf list path the server answers. User id 3 is the user
        // whose follower pages it serves.
        UserSessionSharedPrefs(app).saveUserSession(UserSession("acc", "ref", 4_000_000_000L).apply { userId = "3"; vendorId = "77" })
        // the signed-in seller's token, as sign-in keeps it for the network module's clients too
        NetworkDIModule().run { provideAuthStore(provideAuthSharedPreferences(app)).saveToken(AuthToken("acc", "ref")) }
        // Built only after the session and token are written, so the host starts already signed
        // in. The controller is kept in the field so a check can recreate the activity.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The try-finally means a failing check still destroys the host instead of leaving it
        // alive into the next test.
        try {
            val host = controller.get()
            // Waits for the host's own first fragment in its container before anything is pushed
            // on top of it.
            awaitMain { host.supportFragmentManager.findFragmentById(R.id.main_fragment_container_framelayout) }
            // With a null screen the check pushes its own fragments or shows its own dialogs.
            // Otherwise the check starts only once the pushed fragment has a view.
            screen?.let { host.pushFragment(it); awaitMain { it.view } }
            check(host)
            // Uses controller.get() rather than `host`: after a check recreates the activity, this
            // is the new instance that is on screen.
            Screen.screenshot(controller.get(), File("target/screen-$name.png"))
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /**
     * Only the first step is checked. That nested step sits in the activity's fragment manager,
     * and its hint names the number passed to newInstanceWithCallback.
     */
    @Test
    fun theChangeMobileCodeStepOpens() = pushed("change-mobile", ChangeUserMobileFragment.newInstanceWithCallback("09120000001",
        object : ChangeUserMobileFragment.ChangeUserMobileCallback { override fun finishFragment(phoneNumber: String?) {} })) { host ->
        // the first step: the code sent to the current number, which its hint names
        val step = awaitMain { host.supportFragmentManager.fragments.filterIsInstance<VerifyCurrentMobileFragment>().firstOrNull()?.view }
        assertTrue(step.findViewById<TextView>(R.id.verify_mobile_number_hint_textview).text.contains("09120000001"))
    }

    @Test
    fun aShelfCoverIsPickedFromTheBundledPhotos() {
        // Every state the fragment reports through its callback is appended in order, and the
        // checks read the latest one.
        val states = mutableListOf<ShelfCoverUIState>()
        val cover = ShelfCoverFragment.newInstance(ShelfCoverInitialModel(0, ShelfCoverUIModel(0)), { states += it })
        pushed("shelf-cover", cover) { host ->
            // the add tile, then the six photos of assets/shelf/shelf_cover_photos.json
            val rows = awaitMain { states.lastOrNull()?.formDataUIModel?.photoRows?.takeIf { it.isNotEmpty() } }
            // The add tile is a row of another type. Filtering for Photo rows leaves just the six
            // bundled ids, in asset order.
            assertEquals(listOf<Long>(1, 2, 3, 4, 5, 6), rows.filterIsInstance<ShelfCoverRow.Photo>().map { it.rowData.id })

            // Flattens a semantics node and all its descendants, because the content description
            // or text can sit on a child of the clickable node.
            fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
            // Runs the node's OnClick action directly, as a tap would, then idles so the change is
            // composed before the next lookup.
            fun click(node: SemanticsNode) { node.config[SemanticsActions.OnClick].action!!.invoke(); Screen.idleUntil(300) }
            // Clickable nodes whose subtree carries the photo content description, in semantics
            // tree order.
            val photos = Screen.nodes(host).filter { n ->
                n.config.getOrNull(SemanticsActions.OnClick) != null &&
                    n.all().any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("عکس") }
            }
            // The second clickable photo, which in row order has id 2. That is why selectedPhotoID
            // is expected to be 2 below.
            click(photos[1])
            // Next is found among the clickable nodes by comparing the joined Text values with the
            // app's own `next` string, so the lookup follows the string resource.
            click(Screen.nodes(host).first { n ->
                n.config.getOrNull(SemanticsActions.OnClick) != null &&
                    n.all().any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == host.getString(R.string.next) }
            })
            // the step hands the chosen photo on with its Next
            val next = awaitMain { states.lastOrNull { it.isNextButtonClicked } }
            // Only a state with isNextButtonClicked counts, so the chosen id is the one handed on
            // with Next, not just the one selected.
            assertEquals(2L, next.formDataUIModel.selectedPhotoID)
        }
    }

    @Test
    fun aStoryIsStartedFromAPicture() {
        // A real 90x160 JPEG in the cache directory, so the editor has an image file it can
        // decode.
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "story.jpg").apply {
            outputStream().use { Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // Uri.parse of a bare file path gives a Uri with no scheme, holding just that path.
        val editor = EditStoryFragment.getInstance(Uri.parse(picture.path), EditStoryFragment.MediaType.IMAGE)
        pushed("story", editor) {
            // Only the editor view's visibility is asserted. The screenshot that pushed saves
            // afterwards records the drawn picture.
            assertEquals(View.VISIBLE, editor.requireView().findViewById<View>(R.id.photoEditorView).visibility)
        }
    }

    @Test
    fun theFollowersAreListed() {
        // The hash id and id of user 3, whose follower path the server answers.
        val followers = FollowerListFragment.newInstance("u3", "3")
        pushed("followers", followers) {
            // Waits for exactly the two served rows and a non-zero list height, so the rows are
            // laid out before their names are read.
            val list = awaitMain { followers.view?.findViewById<RecyclerView>(R.id.recyclerview)?.takeIf { it.childCount == 2 && it.height > 0 } }
            // The names come back in the order the server lists them.
            assertEquals(listOf("Sara", "Reza"), (0..1).map { ItemPersonLinearBinding.bind(list.getChildAt(it)).itemPersonLinearNameTextview.text.toString() })
        }
    }

    @Test
    fun aProductIsAddedToTwoShelves() {
        // Product 31, the id the expected assign body carries.
        val select = SelectShelfFragment.newInstance(31)
        pushed("select-shelf", select) {
            val list = select.requireView().findViewById<RecyclerView>(R.id.rvSelectShelf)
            // The second row is clicked first and the first row second. The body lists shelves in
            // that click order, 101 then 100. awaitMain waits only for the second row; the first
            // is there by then.
            awaitMain { list.getChildAt(1) }.performClick()
            list.getChildAt(0).performClick()
            select.requireView().findViewById<View>(R.id.buttonDone).performClick()
            // Compared as an exact string, so the key order and any extra field in the body would
            // fail the check.
            assertEquals("""{"product_id":31,"shelves_id":[101,100]}""", awaitMain { sent["/api_v2/shelve/assign/product"] })
        }
    }

    @Test
    fun aCityIsPickedForTheNewShop() {
        var picked: CityModel? = null
        // No screen is pushed: the selector is a dialog shown from inside the check, on the host's
        // fragment manager.
        pushed("city-selector", null) { host ->
            val selector = CitySelector().apply { setOnCitySelectedListener { picked = it } }
            selector.show(host.supportFragmentManager, null)
            // Both served provinces. Index 1 is the second province, whose children include the
            // city with id 22.
            val provinces = awaitMain { selector.view?.findViewById<RecyclerView>(R.id.recycler_province)?.takeIf { it.childCount == 2 } }
            Screen.screenshot(selector.dialog!!.window!!.decorView, File("target/screen-provinces.png"))
            // Clicking the province's name opens its cities in a child fragment of the selector.
            ItemProvinceBinding.bind(provinces.getChildAt(1)).textName.performClick()
            // the province's cities, in a sheet of their own
            val cities = awaitMain { selector.childFragmentManager.fragments.firstOrNull()?.view }
            // Lets the cities sheet settle before its window is drawn.
            Screen.idleUntil(300)
            // The cities sheet is a DialogFragment with a window of its own, so it is
            // screenshotted from that dialog's decor view rather than the host's.
            Screen.screenshot((selector.childFragmentManager.fragments.first() as androidx.fragment.app.DialogFragment).dialog!!.window!!.decorView,
                File("target/screen-cities.png"))
            // Collects every TextView in a view tree, depth first, so a city can be found by its
            // text wherever the list nests it.
            fun View.texts(): List<TextView> = if (this is TextView) listOf(this) else (this as? android.view.ViewGroup)?.let { g ->
                (0 until g.childCount).flatMap { g.getChildAt(it).texts() } } ?: emptyList()
            cities.texts().first { it.text == "Shemiran" }.performClick()
            // 22 is the id the provinces response gives the city clicked above. The listener's
            // value is awaited because the pick arrives after the click is handled.
            assertEquals(22, awaitMain { picked }.id)
        }
    }


    /**
     * Writes the current user under the saveCurrentUser key of the preferences the current-user
     * module provides, with vendor 77 as sign-in would. commit() writes synchronously, so the
     * value is stored before any page is pushed.
     */
    @Test
    fun theStatisticsAchievementsAndTopSellersPagesOpen() {
        // the seller as sign-in leaves it: shop 77 on the current user
        CurrentUserDIModule().provideAuthSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("saveCurrentUser", Gson().toJson(CurrentUser(3, vendor = CurrentUser.Vendor(id = 77)))).commit()
        // Any address would do here. The test checks only that this page loads it unchanged and
        // that its bridge then gives out the shop.
        val topSellers = "https://vendor.marketplace.example/top-sellers"
        // Each page gets its own `pushed` call, so each one has a fresh host that is destroyed
        // before the next page opens.
        for ((name, page) in listOf("statistics" to StatisticsFragment(), "achievements" to AchievementsFragment(), "top-sellers" to TopSellerFragment.newInstance(topSellers)))
            pushed(name, page) { host ->
                // each page is loaded into its web view (the page reads the seller's shop and token through its bridge)
                val webView = page.requireView().findViewById<WebView>(R.id.webView)
                // Statistics and achievements pick their own address, so for them the only check
                // is that something was loaded.
                assertTrue(name, shadowOf(webView).lastLoadedUrl.isNotEmpty())
                // The name in the screenshot file keeps the three pages' images apart.
                screenshots(host.window.decorView, "web-$name")
                // return@pushed leaves only this page's check lambda; the loop goes on to the next
                // page.
                if (page !is TopSellerFragment) return@pushed
                // the top sellers page is the address it was opened with, whose page gets the shop through the bridge
                assertEquals(topSellers, shadowOf(webView).lastLoadedUrl)
                // Calls onPageStarted by hand, because Robolectric's web view runs no page load
                // callbacks. The bridge's answer is read for the address started here.
                shadowOf(webView).webViewClient.onPageStarted(webView, topSellers, null)
                // The vendor id comes from the current user written at the start of the test.
                assertEquals("77", (shadowOf(webView).getJavascriptInterface("Authentication") as TopSellerFragment.JavaScriptInterface).fetchVendorId())
            }
    }

    @Test
    fun theSettlementReportPageGetsTheShopThroughItsBridgeAndAPageOfAnotherHostDoesNot() {
        CurrentUserDIModule().provideAuthSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("saveCurrentUser", Gson().toJson(CurrentUser(3, vendor = CurrentUser.Vendor(id = 77)))).commit()
        // Created outside `pushed` so the check can reach the fragment's own view and bridge.
        val page = NewSettlementReportFragment()
        pushed("settlement-report", page) {
            val webView = page.requireView().findViewById<WebView>(R.id.webView)
            // The bridge is the object registered under the name Authentication; taking it from
            // the shadow lets the test call it as the page's script would.
            val bridge = shadowOf(webView).getJavascriptInterface("Authentication") as NewSettlementReportFragment.JavaScriptInterface
            // Starts the page at the address the fragment itself loaded, which is the case where
            // the bridge gives out the vendor id.
            shadowOf(webView).webViewClient.onPageStarted(webView, shadowOf(webView).lastLoadedUrl, null)
            assertEquals("77", bridge.fetchVendorId())
            // a link of the page to another host loads in the same web view
            assertFalse(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://other.example/"))
            // Starting a page of another host in the same web view changes what the bridge returns
            // from then on.
            shadowOf(webView).webViewClient.onPageStarted(webView, "https://other.example/", null)
            // For that page both the vendor id and the token come back as empty strings.
            assertEquals("", bridge.fetchVendorId())
            assertEquals("", bridge.fetchToken())
        }
    }

    @Test
    fun anOrderIsSeenPreparedAndShippedWithItsTrackingCode() {
        // Hash id ab12 and id 500 match the order the server serves.
        val order = OrderFragment.newInstance("ab12", 500)
        // Opening the order marks it seen first, with only the hash id in the body.
        pushed("order", order) {
            assertEquals("""{"order_hash_id":"ab12"}""", awaitMain { sent["/v1/vendor/set-seen-order"] })
            // Waits until the view is on screen, not just inflated, since the buttons shown depend
            // on the order's status.
            fun <T : View> shown(id: Int) = awaitMain { order.view?.findViewById<T>(id)?.takeIf { it.isShown } }
            shown<View>(R.id.buttonApproveSendInTime).performClick()
            // The preparation post carries only the numeric id. It also moves the served status
            // on, so the posting step comes next.
            assertEquals("""{"order_id":500}""", awaitMain { sent["/v1/vendor/set-preparation-order"] })

            // now to be sent: an empty tracking code is refused, a code is sent after the seller confirms it
            shown<View>(R.id.buttonSendSent).performClick()
            // Read with no wait after the click, so the message must come from the click itself
            // and not from a server answer.
            assertEquals(order.getString(R.string.err_enter_shipping_receipt_tracking_code), ShadowToast.getTextOfLatestToast())
            // A 24-digit code is set directly on the text view the screen reads from.
            order.requireView().findViewById<TextView>(R.id.textSendTrackingCode).text = "123456789012345678901234"
            shown<View>(R.id.buttonSendSent).performClick()
            // Sending goes through a confirm sheet in the order fragment's child fragments; only
            // that sheet's send button posts.
            awaitMain { order.childFragmentManager.fragments.filterIsInstance<ConfirmSendInfoBottomSheet>().firstOrNull()?.view }
                .findViewById<View>(R.id.buttonSend).performClick()
            // shipping_method is the id of the served order's parcel_data shipping method.
            assertEquals("""{"order_id":500,"tracking_code":"123456789012345678901234","shipping_method":3197}""",
                awaitMain { sent["/v2/vendor/set-posted-order"] })
        }
    }

    /** A finger's tap on the middle of [view] where [host]'s window shows it: it reaches the view only if it is there, with a size. */
    private fun tapInWindow(host: MainActivity, view: View) {
        // The view's position inside the window, so the events land where the window draws it.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // The view's centre. With a zero width or height the point falls on its corner instead.
        val (x, y) = at[0] + view.width / 2f to at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        // Dispatched from the decor view, so whatever the window draws on top at that point gets
        // the touch first.
        host.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // The up comes 50 ms after the down at the same point, which makes a tap rather than a
        // long press or a drag.
        host.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Runs the click handlers queued by the touch before the caller looks for what they
        // opened.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The view of the step [F] once its container has added it (the steps go into the activity's fragments). */
    private inline fun <reified F : Fragment> step(host: MainActivity): View =
        awaitMain { host.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.view }

    /**
     * The spinner property must be set before the fragment is created and pushed.
     */
    @Test
    fun theCommunicationSettingsAreSaved() {
        // the spinners select as on a device (after their layout, with the selected row); Robolectric's own selection
        // calls the listener at once with no row
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        // Created outside `pushed` so the check can reach its view.
        val settings = CommunicationSettingsFragment.newInstance()
        // The property is cleared in finally so the real spinner selection does not carry into
        // other tests in the same JVM.
        try { pushed("communication-settings", settings) { host ->
            val view = settings.requireView()
            // the shop's province and then its city are chosen once both are read
            awaitMain { (view.findViewById<Spinner>(R.id.spCities).selectedItem as? CityModel)?.takeIf { it.id == 21 } }
            // Once city 21 is selected, the province spinner has already been set and its cities
            // loaded, so its selection can be read.
            val provinces = view.findViewById<Spinner>(R.id.spProvinces)
            assertEquals("Tehran", (provinces.selectedItem as ProvinceModel).title)
            // The province spinner must be laid out with a selected row view, which the real
            // selection behaviour provides.
            assertTrue(provinces.isShown && provinces.height > 0 && provinces.selectedView != null)
            view.findViewById<EditText>(R.id.etPostalAddress).setText("Main st. 2")
            Screen.idleUntil(300)
            screenshots(host.window.decorView, "communication-settings")
            view.findViewById<View>(R.id.saveButton).performClick()
            // The PUT to /api_v2/vendor is stored under that path; the check looks for the typed
            // address and city id 21 in it.
            val body = awaitMain { sent["/api_v2/vendor"] }
            assertTrue(body, body.contains("\"address\":\"Main st. 2\"") && body.contains("\"city\":21"))
            // The success toast is awaited, as it comes only after the server's answer.
            assertEquals(host.getString(R.string.msg_vendor_edited), awaitMain { ShadowToast.getTextOfLatestToast() })
        } } finally { System.clearProperty("robolectric.useRealSpinnerSelection") }
    }

    @Test
    fun theUsersMobileIsChangedAfterAWrongCode() {
        // Set by the flow's callback when it finishes; the last assertion waits for it.
        var changedTo: String? = null
        val change = ChangeUserMobileFragment.newInstanceWithCallback("09120000001",
            object : ChangeUserMobileFragment.ChangeUserMobileCallback { override fun finishFragment(phoneNumber: String?) { changedTo = phoneNumber } })
        // The steps are nested fragments found through `step`, while the submit button belongs to
        // the container and is clicked for every step.
        pushed("change-user-mobile", change) { host ->
            val submit = change.requireView().findViewById<View>(R.id.submit_button)
            // the code of the current mobile: a wrong one is refused with the server's word, the right one goes on
            val current = step<VerifyCurrentMobileFragment>(host).findViewById<TextView>(R.id.edit_otp)
            // Any code but 12345 gets the server's 422, whose message is expected as a toast.
            current.text = "11111"
            submit.performClick()
            // The toast text is the server's message word for word, not an app string.
            assertEquals("Wrong code", awaitMain { ShadowToast.getTextOfLatestToast() })
            current.text = "12345"
            awaitMain { submit.takeIf { it.isEnabled } }.performClick()
            // the new number: a short one is refused on its field with a message, then a good one asks its code
            val number = step<EnterNewMobileFragment>(host).findViewById<BrateraEditText>(R.id.vPhoneNumber)
            // Too short a number: the field's own hint line shows the invalid-number message.
            number.setText("0912")
            awaitMain { submit.takeIf { it.isEnabled } }.performClick()
            assertEquals(host.getString(R.string.err_invalid_mobile_number),
                number.findViewById<TextView>(R.id.tvHintMessage).takeIf { it.isShown }?.text?.toString())
            Screen.idleUntil(300)
            screenshots(host.window.decorView, "change-user-mobile-bad-number")
            // A valid number. After this click the request body holds only the mobile; the confirm
            // later carries both it and the code.
            number.setText("09127654321")
            submit.performClick()
            assertEquals("""{"mobile":"09127654321"}""", awaitMain { sent["/api_v2/user/change_mobile/request"] })
            // The new number's code step uses the same edit_otp id as the first step, but it is
            // read from the new step's view.
            step<VerifyNewMobileFragment>(host).findViewById<TextView>(R.id.edit_otp).text = "12345"
            awaitMain { submit.takeIf { it.isEnabled } }.performClick()
            assertEquals("""{"mobile":"09127654321","verification_code":"12345"}""", awaitMain { sent["/api_v2/user/change_mobile/confirm"] })
            // Only awaited: the success step must be there before its submit is pressed.
            step<SuccessNewMobileFragment>(host)
            Screen.idleUntil(300)
            screenshots(host.window.decorView, "change-user-mobile-done")
            // The last submit ends the flow and hands the new number to the callback given to
            // newInstanceWithCallback.
            awaitMain { submit.takeIf { it.isEnabled } }.performClick()
            assertEquals("09127654321", awaitMain { changedTo })
        }
    }

    /**
     * The container is pushed from the check, without a callback, unlike the next test.
     */
    @Test
    fun theShopsMobileChangeStartsAgainAfterARotation() =
        pushed("change-shop-mobile-rotated", null) { host ->
            host.pushFragment(ChangeNumberContainerFragment())
            // Ensures the first step is showing before the activity is recreated.
            step<EnterNewPhoneNumberFragment>(host)
            // the screen turned: the recreated container shows the number step again, and its submit sends the number
            val turned = controller.recreate().get()
            val change = awaitMain { turned.supportFragmentManager.fragments.filterIsInstance<ChangeNumberContainerFragment>().firstOrNull()?.view }
            // Waits for the number step to be shown again in the recreated activity before typing
            // into it.
            awaitMain { turned.supportFragmentManager.fragments.filterIsInstance<EnterNewPhoneNumberFragment>().lastOrNull()?.view?.takeIf { it.isShown } }
                .findViewById<BrateraEditText>(R.id.vPhoneNumber).setText("09127654323")
            // The submit is the restored container's, found in its new view.
            awaitMain { change.findViewById<View>(R.id.submit_button).takeIf { it.isEnabled } }.performClick()
            // takeIf waits for this test's own number, because `sent` keeps entries from other
            // tests and the shop mobile test writes the same path.
            assertEquals("""{"mobile":"09127654323"}""", awaitMain { sent["/api_v2/vendor/change_mobile/request"]?.takeIf { "09127654323" in it } })
        }

    @Test
    fun theShopsMobileChangeIsLeftAfterARotation() = pushed("change-shop-mobile-left", null) { host ->
        // as its callers push it, with what to do when it is done
        host.pushFragment(ChangeNumberContainerFragment(
            object : ChangeNumberContainerFragment.ChangeNumberContainerCallback { override fun finishFragment(phoneNumber: String?) {} }))
        // Ensures the first step is showing before the rotation.
        step<EnterNewPhoneNumberFragment>(host)
        // the screen turned: the recreated screen's back, on its first step, returns to the screen below
        val turned = controller.recreate().get()
        val change = awaitMain { turned.supportFragmentManager.fragments.filterIsInstance<ChangeNumberContainerFragment>().firstOrNull()?.view }
        awaitMain { turned.supportFragmentManager.fragments.filterIsInstance<EnterNewPhoneNumberFragment>().lastOrNull()?.view?.takeIf { it.isShown } }
        // Back on the first step leaves the flow rather than going to an earlier step.
        change.findViewById<View>(R.id.imageBackButton).performClick()
        // The test passes once the host's container holds a fragment other than the change flow.
        awaitMain<Any> { turned.supportFragmentManager.findFragmentById(R.id.main_fragment_container_framelayout)?.takeIf { it !is ChangeNumberContainerFragment } }
    }

    @Test
    fun theUsersMobileChangeIsLeftAfterARotation() = pushed("change-user-mobile-left", ChangeUserMobileFragment.newInstanceWithCallback("09120000001",
        object : ChangeUserMobileFragment.ChangeUserMobileCallback { override fun finishFragment(phoneNumber: String?) {} })) { host ->
        step<VerifyCurrentMobileFragment>(host)
        // the screen turned: the recreated screen's back, on its first step, returns to the screen below
        val turned = controller.recreate().get()
        val change = awaitMain { turned.supportFragmentManager.fragments.filterIsInstance<ChangeUserMobileFragment>().firstOrNull()?.view }
        awaitMain { turned.supportFragmentManager.fragments.filterIsInstance<VerifyCurrentMobileFragment>().lastOrNull()?.view?.takeIf { it.isShown } }
        change.findViewById<View>(R.id.imageBackButton).performClick()
        // Passes once the container holds anything other than the user's change flow.
        awaitMain<Any> { turned.supportFragmentManager.findFragmentById(R.id.main_fragment_container_framelayout)?.takeIf { it !is ChangeUserMobileFragment } }
    }

    @Test
    fun theShopsMobileIsChangedAfterAWrongCode() {
        // Set by the callback the settings pass to the flow.
        var changedTo: String? = null
        // Needed again because the flow is opened from the communication settings, whose spinners
        // are shown.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        val settings = CommunicationSettingsFragment.newInstance()
        try { pushed("change-shop-mobile", settings) { host ->
            // as the communication settings' change-mobile row opens it
            settings.showChangeVendorMobileFragment(object : AuthenticationSettingsFragment.ChangeNumberCallBack {
                override fun phoneChanged(phoneNumber: String?) { changedTo = phoneNumber } })
            // The container is added to the host's fragment manager, not to the settings' child
            // fragments.
            val change = awaitMain { host.supportFragmentManager.fragments.filterIsInstance<ChangeNumberContainerFragment>().firstOrNull()?.view }
            val submit = change.findViewById<View>(R.id.submit_button)
            // A number that differs from the rotation test's, so the bodies stored under the
            // shared path can be told apart.
            step<EnterNewPhoneNumberFragment>(host).findViewById<BrateraEditText>(R.id.vPhoneNumber).setText("09127654322")
            awaitMain { submit.takeIf { it.isEnabled } }.performClick()
            assertEquals("""{"mobile":"09127654322"}""", awaitMain { sent["/api_v2/vendor/change_mobile/request"] })
            // the new number's code: a wrong one is refused with the server's word, the right one goes on
            val code = step<VerifyNewPhoneNumberFragment>(host).findViewById<TextView>(R.id.edit_otp)
            // Any code but 12345 is refused by the server with its 422 message.
            code.text = "11111"
            awaitMain { submit.takeIf { it.isEnabled } }.performClick()
            assertEquals("Wrong code", awaitMain { ShadowToast.getTextOfLatestToast() })
            Screen.idleUntil(300)
            screenshots(host.window.decorView, "change-shop-mobile-code")
            code.text = "12345"
            awaitMain { submit.takeIf { it.isEnabled } }.performClick()
            // The confirm carries the new mobile together with the code the server accepts.
            assertEquals("""{"mobile":"09127654322","verification_code":"12345"}""", awaitMain { sent["/api_v2/vendor/change_mobile/confirm"] })
            // The message step must be there before its submit ends the flow.
            step<MessageChangeNumberFragment>(host)
            Screen.idleUntil(300)
            screenshots(host.window.decorView, "change-shop-mobile-done")
            awaitMain { submit.takeIf { it.isEnabled } }.performClick()
            // The number reaches the settings' callback only after that last submit.
            assertEquals("09127654322", awaitMain { changedTo })
        } } finally { System.clearProperty("robolectric.useRealSpinnerSelection") }
    }

    @Test
    fun theShopIsSharedWithItsLinkFromTheVendorMenu() {
        // Created before `pushed` but pushed only after the shop check below has stored the shop.
        val menu = VendorMenuFragment()
        pushed("vendor-menu", null) { host ->
            // the sign-in's check of the shop stores it in the session
            val checked = ViewModelProvider(host)[AuthStepsViewModel::class.java].hasVendor(UserSession("acc", "ref", 3600))
            // awaitValue gives the live data's value; true means the shop was found and stored.
            assertTrue(checked.awaitValue().data!!)
            host.pushFragment(menu)
            awaitMain { menu.view }
            Screen.idleUntil(300)
            screenshots(host.window.decorView, "vendor-menu")
            // a finger on the toolbar's more picture, where the screen shows it
            tapInWindow(host, menu.binding.toolbarVendorMenu.findViewById(R.id.ivMore))
            // The more sheet is a child of the menu fragment and counts only once it has a view.
            val sheet = awaitMain { menu.childFragmentManager.fragments.filterIsInstance<VendorMenuMoreOptionsBottomSheet>().firstOrNull()?.takeIf { it.view != null } }
            Screen.idleUntil(300)
            screenshots(sheet.requireDialog().window!!.decorView, "vendor-menu-more")
            // The row's click handler sits on its root layout, so the click goes to that inner
            // view.
            sheet.requireView().findViewById<View>(R.id.itemShareVendor).findViewById<View>(R.id.contraintRoot).performClick()
            // The share sheet lands in the host's fragment manager, unlike the more sheet.
            val share = awaitMain { host.supportFragmentManager.fragments.filterIsInstance<ShareVendorBottomSheet>().firstOrNull()?.takeIf { it.view != null } }
            // The prefilled text is the share_vendor string formatted with the shop's name and the
            // url_alias the server added.
            assertEquals(host.getString(R.string.share_vendor, "Bag shop", "https://bratera.example/bags"), share.binding.etText.getEdittextInput())
            Screen.idleUntil(300)
            screenshots(share.dialog!!.window!!.decorView, "share-shop")
            share.binding.btnShareVendor.performClick()
            // The share intent is read from the application's shadow.
            val shared = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(Intent.ACTION_SEND, shared.action)
            // The sent text still holds the shop's address.
            assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://bratera.example/bags"))
        }
    }

    @Test
    fun twoNotificationsAreListedOneOpenedAndAllRead() {
        val notifications = AnnouncementsFragment()
        pushed("notifications", notifications) { host ->
            val list = notifications.requireView().findViewById<RecyclerView>(R.id.recyclerview)
            // Both rows of the paged notifications list served by prefix.
            awaitMain { list.takeIf { it.childCount == 2 } }
            assertEquals("Order 500 is paid", list.getChildAt(0).findViewById<TextView>(R.id.tvTitle).text.toString())
            assertEquals("Sara paid for a Mug", list.getChildAt(0).findViewById<TextView>(R.id.tvMessage).text.toString())
            // The second row must be shown and end inside the list's height, not cut off below it.
            assertTrue(list.getChildAt(1).findViewById<View>(R.id.tvTitle).isShown && list.getChildAt(1).bottom <= list.height)
            Screen.idleUntil(300)
            screenshots(host.window.decorView, "notifications")
            // the first opened: read on the server and its link followed
            list.getChildAt(0).performClick()
            // Clicking the unread first row posts its read call, stored with an empty body.
            awaitMain { sent["/api_v1.0/user/notifications/read/n1"] }
            // The deep link from meta_data is then started as the intent's data.
            assertEquals("https://vendor.bratera.example/orders/500",
                awaitMain { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.dataString)
            // the toolbar's more sheet: all read
            tapInWindow(host, notifications.binding.toolbarAnnouncements.findViewById(R.id.ivMore))
            // The more sheet is a child of the announcements fragment and counts only once it has
            // a view.
            val sheet = awaitMain { notifications.childFragmentManager.fragments.filterIsInstance<AnnouncementsMoreOptionsBottomSheet>().firstOrNull()?.takeIf { it.view != null } }
            Screen.idleUntil(300)
            screenshots(sheet.dialog!!.window!!.decorView, "notifications-more")
            // As in the vendor menu, the click goes to the row's root layout.
            sheet.binding.itemReadAll.findViewById<View>(R.id.contraintRoot).performClick()
            assertNotNull(awaitMain { sent["/api_v1.0/user/notifications/read_all"] })
        }
    }

    @Test
    fun twoNotificationsAreListedInTheBellsCentreAndOneOpened() {
        // as the dashboard's bell pushes it
        val centre = NotifCenterFragment()
        // The centre holds its pages as child fragments; the notifications page is the one
        // checked.
        pushed("notif-centre", centre) { host ->
            val page = awaitMain { centre.childFragmentManager.fragments.filterIsInstance<NotificationsFragment>().firstOrNull()?.view }
            val list = page.findViewById<RecyclerView>(R.id.recyclerNotifications)
            // Both notifications from the GraphQL answer are bound.
            awaitMain { list.takeIf { it.childCount == 2 } }
            // the list fills the page, no retry over it
            assertTrue(list.isShown && list.height > page.height / 2)
            // The retry button stays hidden when the first load succeeds.
            assertFalse(page.findViewById<View>(R.id.buttonTryAgain).isShown)
            // Row 1 is the read notification; the unread one is row 0 and is opened below.
            assertEquals("Order 500 is paid", list.getChildAt(1).findViewById<TextView>(R.id.textTitle).text.toString())
            Screen.idleUntil(300)
            screenshots(host.window.decorView, "notif-centre")
            // the unread one opened: read on the server, its text in a dialog
            list.getChildAt(0).performClick()
            // The read mutation's body names the opened notification's id.
            assertTrue(awaitMain { sent["readNotification"] }.contains("\"n1\""))
            val dialog = awaitMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            // The dialog shows the notification's metaData text, which is longer than the message
            // shown in the list.
            assertEquals("Customers can now buy from Bag shop. Add your products.", dialog.findViewById<TextView>(R.id.textMessage).text.toString())
            Screen.idleUntil(300)
            screenshots(dialog.window!!.decorView, "notif-centre-opened")
        }
    }

    @Test
    fun theShebaFormIsSentFromItsSaveButton() {
        // Created outside `pushed` so the check can use its binding.
        val sheba = ShebaSettingsFragment.newInstance()
        pushed("sheba-settings", sheba) { host ->
            // the shop's account, read into the fields, each under its title
            val owner = awaitMain { sheba.binding.vBankAccountOwnerName.betBankAccountOwnerName.takeIf { it.getText() == "Sara" } }
            // Collects the text of every TextView in the form, so the titles can be checked
            // wherever they sit.
            fun View.texts(): List<String> = if (this is TextView) listOf(text.toString()) else (this as? android.view.ViewGroup)?.let { g ->
                (0 until g.childCount).flatMap { g.getChildAt(it).texts() } } ?: emptyList()
            val shown = sheba.requireView().texts()
            // The three field titles must be among the shown texts; on failure the message lists
            // everything shown.
            assertTrue(shown.toString(), shown.containsAll(listOf("Bank account owner name", "Bank", "Sheba number")))
            owner.setText("Sara Ahmadi")
            Screen.idleUntil(300)
            screenshots(host.window.decorView, "sheba-settings")
            // Saving sends a PUT to /api_v2/vendor, stored under that path.
            sheba.binding.saveAuthenticationSettingsButton.performClick()
            val body = awaitMain { sent["/api_v2/vendor"] }
            // The edited owner name is sent as sheba_owner.
            assertTrue(body, body.contains("\"sheba_owner\":\"Sara Ahmadi\""))
        }
    }
}

/** The shop's followers over the stand-in, pushed into the older host as its screens push others: the seeded buyer, who
 *  follows the seller, listed and followed back from the list. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["stub.backend", "run.followers"])
class FollowersOnStandInTest : OnStubBackend() {
    @Test
    fun theShopsFollowerIsListedAndFollowedBack() {
        // The stub backend's in-memory state, read and checked under its own lock.
        val state = appStart.backend.state
        // Both users are looked up by mobile under the same lock the final check takes.
        val (seller, buyer) = synchronized(state) { state.userByMobile("09120000001")!! to state.userByMobile("09120000002")!! }
        // The seller's hash id and id are what the followers screen is opened with.
        val followers = FollowerListFragment.newInstance(seller.hashId, seller.id.toString())
        // pushedOnStandIn opens the host against the stub backend and pushes the list.
        pushedOnStandIn(appStart.backend, followers) { host ->
            val list = awaitMain { followers.view?.findViewById<RecyclerView>(R.id.recyclerview)?.takeIf { it.childCount == 1 && it.height > 0 } }
            val row = ItemPersonLinearBinding.bind(list.getChildAt(0))
            // The only row is the buyer, the single follower the state holds.
            assertEquals(buyer.name, row.itemPersonLinearNameTextview.text.toString())
            Screen.idleUntil(300)
            screenshots(host.window.decorView, "followers-stand-in")
            // Taps the row's follow control to follow the buyer back.
            testing.tap(row.itemPersonLinearFollowTextview)
            // Passes once the buyer's id appears in the seller's following set, read under the
            // state's lock.
            awaitMain<Any> { synchronized(state) { buyer.id.takeIf { it in seller.following } } }
        }
    }
}
