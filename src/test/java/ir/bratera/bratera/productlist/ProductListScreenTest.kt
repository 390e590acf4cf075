/*
 * Drives the seller's product list inside MainActivity under Robolectric with native graphics. It
 * checks the rows, the toolbar menu, the quick filter chips, the filter screen across a
 * saved-state restore and the share dialog. ProductListScreenTest answers from a class-wide
 * AppStart whose handler picks a response by request path and status query. onList stores a
 * session, starts the host, pushes the list fragment and tears the activity down afterwards. The
 * top-level helpers walk the Compose semantics trees found under plain views, so tests can read
 * and click Compose content; the two OnStubBackend classes use them against a backend with state,
 * checking that sort and filter picks reach it.
 */
package ir.bratera.bratera.productlist

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.network.auth.AuthToken
import com.bratera.app.network.di.NetworkDIModule
import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.bulkactions.bulkactionhistory.BulkActionHistoryFragment
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.databinding.ItemProductBinding
import ir.bratera.bratera.producteditor.ProductEditorActivity
import ir.bratera.bratera.productlist.list.ProductListFragment
import ir.bratera.bratera.productlist.productfilter.ui.ProductListFilterFragment
import ir.bratera.bratera.productlist.quick_access_filter.QuickFilterBottomSheetFragment
import ir.bratera.bratera.productlist.share_product_dialog.ShareProductDialogFragment
import ir.bratera.bratera.productlist.sort_bottom_sheet.ui.ProductListSortBottomSheetFragment
import ir.bratera.bratera.uikit_compose.fragments.SuccessAlertBottomSheetFragment
import ir.bratera.bratera.view.MainActivity
import ir.bratera.bratera.view.instagram.ProductInstagramStoryGeneratorActivity
import ir.bratera.bratera.viewmodel.MainViewModel
import java.io.File
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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
import testing.AppStart
import testing.OnStubBackend
import testing.pushedOnStandIn
import testing.awaitMain

/**
 * The seller's product list (productlist/list), pushed into the legacy host as a screen of its own, over a local server
 * that holds two products: the rows fill the screen under the filter bar, a row opens the editor and a row's share
 * dialog hands the product to each target. `-Dscreen=<qualifiers>` draws the screens at another size.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own: the backend setting is read once per sandbox, when the network module loads.
@Config(application = App::class, instrumentedPackages = ["run.productlistscreen"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProductListScreenTest {
    /**
     * The handler lives in a class rule, so one AppStart serves every test in this class.
     */
    companion object {
        @JvmField @ClassRule
        val appStart = AppStart.serving { request ->
            when {
                // the quick filter chips that the product list config flag offers
                request.path!!.startsWith("/api_v2.0/api/features/") -> MockResponse().setBody("""{"status":200,"features":{
                    "product_list_configs":{"defaultValue":{"quickAccessFilters":["REJECTED_PRODUCT","UNDER_REVIEW_PRODUCT",
                    "INVENTORY","PRICE","PREPARATION"],"showOpenSorts":true},"rules":[]}}}""")
                // Order in the when matters: this status-filtered branch must precede the general
                // products branch, which matches the same path and would return the two published
                // products instead. queryParameterValues checks every "status" value, so one match
                // among several is enough.
                request.path!!.startsWith("/api_v2/vendor/products-variant") && request.requestUrl!!.queryParameterValues("status").contains("3567") ->
                    MockResponse().setBody("""{"products":[{"id":33,"title":"Cracked bowl","price":800000,"inventory":1,
                    "preparation_day":1,"status":{"id":3567,"title":"Rejected"}}],"products_count":1}""")
                // Any other product listing, whatever its parameters, gets the two published
                // products; the first, id 31, is the row later checks expect at position 0.
                request.path!!.startsWith("/api_v2/vendor/products-variant") -> MockResponse().setBody(
                    """{"products":[{"id":31,"title":"Glazed mug","price":1200000,"inventory":5,"preparation_day":2,
                    "status":{"id":2976,"title":"Published"}},{"id":32,"title":"Linen scarf","price":3900000,"inventory":12,
                    "preparation_day":3,"status":{"id":2976,"title":"Published"}}],"products_count":2}""")
                else -> MockResponse().setResponseCode(404).setBody("{}")
            }
        }
        /**
         * Read once per class; when it is null, no qualifiers are set and screenshot names end in
         * "test".
         */
        val size: String? = System.getProperty("screen")
    }

    /**
     * The per-test part that AppStart supplies alongside its class rule.
     */
    @get:Rule
    val eachTest = appStart.eachTest

    /**
     * Applied before each test, so the activity built in onList is created at that size.
     */
    @Before
    fun atSize() { size?.let { RuntimeEnvironment.setQualifiers(it) } }

    /**
     * Files go under target/screens, named by the shot and the size, so runs at different sizes
     * don't overwrite each other.
     */
    private fun shot(view: View, name: String) = Screen.screenshot(view, File("target/screens/$name-${size ?: "test"}.png"))

    /** The host's controller, by which a check can recreate it (as a rotation does). */
    private lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>

    /** The legacy host signed in (shop 77) with the product list pushed as its screens push others; [check] runs on it. */
    private fun onList(check: (MainActivity, ProductListFragment) -> Unit) {
        // The session and the auth token are both stored before MainActivity is built, so they
        // exist from its first lifecycle callback.
        val app = RuntimeEnvironment.getApplication()
        UserSessionSharedPrefs(app).saveUserSession(UserSession("acc", "ref", 4_000_000_000L).apply {
            userId = "3"; vendorId = "77"; vendorUrl = "https://shop.example/mugs"
        })
        // A NetworkDIModule is built here only to reach the auth store through the same
        // preferences provider.
        NetworkDIModule().run { provideAuthStore(provideAuthSharedPreferences(app)).saveToken(AuthToken("acc", "ref")) }
        // setup() takes the activity through create, start, resume and visible, so the host is
        // fully shown before anything is pushed.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val host = controller.get()
            // Waits for the host's own first fragment, so the pushed list lands on top of it
            // rather than racing the initial transaction.
            awaitMain { host.supportFragmentManager.findFragmentById(R.id.main_fragment_container_framelayout) }
            val list = ProductListFragment.newInstance(showAddProduct = true)
            // Pushed the way the host pushes its other screens, not attached by the test directly.
            host.pushFragment(list)
            // awaitMain returns once the lambda yields a value that isn't null; here, once the
            // fragment's view exists.
            awaitMain { list.view }
            check(host, list)
        } finally {
            // Tearing down in finally keeps a failed check from leaving a live activity behind.
            // controller is read at this point, so when a check has replaced it, the replacement
            // is the one destroyed.
            controller.pause().stop().destroy()
        }
    }

    /**
     * Looked up afresh on each call, so it finds the recycler of whichever fragment instance is
     * passed, including a restored one.
     */
    private fun rows(list: ProductListFragment) = list.requireView().findViewById<RecyclerView>(R.id.product_list_recyclerview)

    @Test
    fun theProductsAreListedOnScreenAndARowOpensTheEditor() {
        onList { host, list ->
            val rows = rows(list)
            // Waits for the first row to be laid out, then binds the generated item binding to it
            // to reach its views.
            val first = ItemProductBinding.bind(awaitMain { rows.getChildAt(0) })
            // Gives the main looper time to settle before the screenshots.
            Screen.idleUntil(300)
            shot(host.window.decorView, "product-list")
            // A second shot of the same decor view, at phone size.
            testing.screenshotAtPhoneSize(host.window.decorView, File("target/screens/product-list-phone.png"))
            Screen.idleUntil(100)
            // the first row's name is drawn inside the list, on the screen
            val at = IntArray(2).also { first.productNameTextview.getLocationInWindow(it) }
            assertEquals("Glazed mug", first.productNameTextview.text.toString())
            // The name's window y must lie between 1 and the decor height minus one, so a name at
            // 0 (under the top) or pushed off-screen fails; the message reports the y found.
            assertTrue("row name at ${at[1]}", rows.height > 0 && first.productNameTextview.isShown && at[1] in 1 until host.window.decorView.height)
            // The click should start the editor; nextStartedActivity pops the intent Robolectric
            // recorded.
            first.root.performClick()
            val editor = shadowOf(host).nextStartedActivity
            assertEquals(ProductEditorActivity::class.java.name, editor.component!!.className)
            // The product id travels as a string extra: "31" for the first served product.
            assertEquals("31", editor.getStringExtra("productId"))
        }
    }

    @Test
    fun theToolbarMenusEntryOpensTheBulkEditHistory() {
        onList { host, list ->
            val more = list.requireView().findViewById<View>(R.id.customSpinnerProductListGlobalOptions)
            // Waits until the options spinner is shown and measured, since a tap on a zero-width
            // view would miss.
            awaitMain { more.takeIf { it.isShown && it.width > 0 } }
            Screen.idleUntil(300)
            testing.tap(more)
            // The spinner's dropdown appears as a popup window; the latest one is taken once it is
            // showing.
            val menu = awaitMain { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing } }
            Screen.idleUntil(300)
            testing.screenshots(menu.contentView.rootView, "product-list-menu")
            // its one entry, though already the spinner's selection, is reported again when tapped
            val entries = menu.contentView as ListView
            entries.performItemClick(entries.getChildAt(0), 0, 0)
            // The history fragment counts as found only once its view exists, so isAdded is
            // checked on a fully created screen.
            val history = awaitMain { host.supportFragmentManager.fragments.firstOrNull { it is BulkActionHistoryFragment && it.view != null } }
            assertTrue(history.isAdded)
        }
    }

    @Test
    fun aQuickFilterChipNarrowsTheListToItsStatus() {
        // Touching the application creates the lazily loaded App before the flag wait reads
        // App.appInstance.
        RuntimeEnvironment.getApplication()
        // Waits until the product_list_configs feature can be read, so the list's chips come from
        // the served configuration; runCatching turns a lookup that isn't ready yet into null,
        // which keeps awaitMain polling.
        awaitMain { runCatching { App.appInstance?.featureFlagHelper?.growthBookSDK?.getFeature("product_list_configs")?.value }.getOrNull() }
        onList { host, list ->
            val chips = list.requireView().findViewById<RecyclerView>(R.id.quick_access_filter_list)
            // Chips are matched by their title text, and awaitMain keeps polling while that chip
            // has not been drawn.
            val rejected = awaitMain { (0 until chips.childCount).map { chips.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.txt_title)?.text?.toString() == "Rejected items" } }
            // the chip itself (the row's one child) takes the tap
            testing.tap((rejected as android.view.ViewGroup).getChildAt(0))
            // The list counts as narrowed once its first row reads "Cracked bowl", the only
            // product served for that status; returning null keeps the wait going while no row is
            // laid out.
            awaitMain { ItemProductBinding.bind(rows(list).getChildAt(0) ?: return@awaitMain null).productNameTextview.text.toString().takeIf { it == "Cracked bowl" } }
            // the applied chip is drawn with its remove icon, the others stay plain
            awaitMain { (0 until chips.childCount).map { chips.getChildAt(it) }.firstOrNull { it.findViewById<View>(R.id.img_remove)?.isShown == true } }
            Screen.idleUntil(300)
            // Taken after the applied chip shows its remove icon.
            testing.screenshots(host.window.decorView, "product-list-quick-filter")
        }
    }

    @Test
    fun theFilterScreenFiltersTheListAfterARestore() {
        RuntimeEnvironment.getApplication()
        awaitMain { runCatching { App.appInstance?.featureFlagHelper?.growthBookSDK?.getFeature("product_list_configs")?.value }.getOrNull() }
        onList { host, list ->
            val chips = list.requireView().findViewById<RecyclerView>(R.id.quick_access_filter_list)
            val rejected = awaitMain { (0 until chips.childCount).map { chips.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.txt_title)?.text?.toString() == "Rejected items" } }
            testing.tap((rejected as android.view.ViewGroup).getChildAt(0))
            // The same narrowing as in the chip test has to hold before the filter screen is
            // opened.
            awaitMain { ItemProductBinding.bind(rows(list).getChildAt(0) ?: return@awaitMain null).productNameTextview.text.toString().takeIf { it == "Cracked bowl" } }
            // the filter screen opened, and the app's process ended while it shows: the system restores both screens
            testing.tap(list.requireView().findViewById(R.id.linearLayoutFilterProduct))
            // The filter screen must be the container's current fragment before state is saved, so
            // the restore puts it back on top.
            awaitMain { host.supportFragmentManager.findFragmentById(R.id.main_fragment_container_framelayout) as? ProductListFilterFragment }
            // Saving state, destroying the host and building a new MainActivity from the bundle
            // imitates the system recreating it; the fragment manager rebuilds the filter screen
            // and the list beneath it from that bundle.
            val saved = Bundle()
            controller.saveInstanceState(saved).pause().stop().destroy()
            // controller is replaced so that the finally block in onList tears down the restored
            // host, not the one already destroyed.
            controller = Robolectric.buildActivity(MainActivity::class.java).setup(saved)
            val restored = controller.get()
            val filter = awaitMain { (restored.supportFragmentManager.findFragmentById(R.id.main_fragment_container_framelayout) as? ProductListFilterFragment)?.view }
            Screen.idleUntil(300)
            // Runs the Compose OnClick of the outermost clickable node that holds the filter
            // button's text.
            click(filter, restored.getString(R.string.do_filter))
            // the restored list below it is narrowed to the rejected items again
            val again = awaitMain { restored.supportFragmentManager.findFragmentById(R.id.main_fragment_container_framelayout) as? ProductListFragment }
            // again.view is checked first because rows() calls requireView, which would throw
            // while the restored fragment has no view yet.
            awaitMain<String> { ItemProductBinding.bind(again.view?.let { rows(again).getChildAt(0) } ?: return@awaitMain null).productNameTextview.text.toString().takeIf { it == "Cracked bowl" } }
        }
    }

    @Test
    fun aProductIsSharedToEveryTarget() {
        // Telegram and WhatsApp are offered when installed
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        // The shadow package manager registers both messaging packages as installed, each with an
        // ApplicationInfo of the same name, before the dialog checks for them.
        listOf("org.telegram.messenger", "com.whatsapp").forEach { packages.installPackage(PackageInfo().apply { packageName = it; applicationInfo = ApplicationInfo().apply { packageName = it } }) }
        onList { host, list ->
            ViewModelProvider(host)[MainViewModel::class.java].userAvatarUrl = "https://shop.example/owner.png"
            val rows = rows(list)
            val row = ItemProductBinding.bind(awaitMain { rows.getChildAt(0) })
            // the row menu's share entry, as the spinner reports a pick
            val menu = row.productListItemOptionsSpinner
            // Reports positions 0 and then 1 through the spinner's listener, each with the
            // adapter's own view for that position, without any touch events.
            listOf(0, 1).forEach { menu.onItemSelectedListener!!.onItemSelected(menu, menu.adapter.getView(it, null, menu), it, it.toLong()) }
            val dialog = awaitMain { list.childFragmentManager.fragments.filterIsInstance<ShareProductDialogFragment>().firstOrNull()?.view }
            Screen.idleUntil(300)
            shot(dialog.rootView, "share-product")

            // Each press asserts the button is shown and measured, clicks it, idles, and returns
            // the next recorded started activity, or null when the button started none.
            fun press(id: Int): Intent? {
                dialog.findViewById<View>(id).also { assertTrue(it.isShown && it.width > 0) }.performClick()
                Screen.idleUntil(200)
                return shadowOf(host).nextStartedActivity
            }
            press(R.id.copy_product_link_button_linearlayout)
            // The copy button writes to the clipboard, so its result is read from there instead of
            // from an intent.
            val clip = (host.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
            // The link is the session's vendorUrl plus /product/ and the row's id, 31.
            assertEquals("https://shop.example/mugs/product/31", clip.toString())
            // The SMS button starts a wrapper intent; the actual SMS intent is its EXTRA_INTENT,
            // with an smsto: URI and the product name in sms_body.
            val sms = press(R.id.share_product_via_sms_button_linearlayout)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals("smsto:", sms.data.toString())
            assertTrue(sms.getStringExtra("sms_body")!!.contains("Glazed mug"))
            // These two buttons address their apps by package name, which is why both packages
            // were installed at the start.
            assertEquals("org.telegram.messenger", press(R.id.share_product_via_telegram_button_linearlayout)!!.`package`)
            assertEquals("com.whatsapp", press(R.id.share_product_via_whatsapp_button_linearlayout)!!.`package`)
            // The button for all options starts the system chooser rather than a specific app.
            assertEquals(Intent.ACTION_CHOOSER, press(R.id.show_all_product_sharing_options_button_linearlayout)!!.action)
            // The story button opens the in-app generator activity with the product name as an
            // extra.
            val story = press(R.id.add_product_to_instagram_story_button_linearlayout)!!
            assertEquals(ProductInstagramStoryGeneratorActivity::class.java.name, story.component!!.className)
            assertEquals("Glazed mug", story.getStringExtra("productName"))
        }
    }
}

/**
 * Flattens a semantics tree depth first, each node before its children, so first() in click finds
 * the outermost match.
 */
private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

/**
 * Walks plain views to find each Compose root (ViewRootForTest) and collects its unmerged nodes,
 * so a label and the clickable parent holding it appear as separate nodes.
 */
private fun nodes(root: View): List<SemanticsNode> = when (root) {
    is ViewRootForTest -> root.semanticsOwner.unmergedRootSemanticsNode.all()
    is ViewGroup -> (0 until root.childCount).flatMap { nodes(root.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Joins each node's text list with joinToString's default ", " separator; nodes without text are
 * dropped.
 */
private fun texts(root: View) = nodes(root).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }

/** The clickable node that holds [text], clicked as a finger's tap on it runs its click. */
private fun click(root: View, text: String) = nodes(root).first { n ->
    n.config.getOrNull(SemanticsActions.OnClick) != null && n.all().any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text }
}.config[SemanticsActions.OnClick].action!!.invoke().also { Screen.idleUntil(300) }

/**
 * The product list's sort sheet over the stand-in, the list pushed into the older host: the shop page's sorts, which the
 * host saved at its start, offered on the sheet's second tab; one picked is kept for the shop and confirmed by its name.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["stub.backend", "run.productlist.sort"])
class ProductListSortOnStandInTest : OnStubBackend() {
    @Test
    fun aShopPageSortIsPickedAndKept() {
        // The seeded shop is looked up by identifier so that its saved sort can be read from its
        // settings afterwards.
        val shop = appStart.backend.state.vendors.values.first { it.identifier == "sample-shop" }
        RuntimeEnvironment.getApplication()
        val list = ProductListFragment.newInstance(showAddProduct = true)
        // The list is pushed onto a host started against appStart.backend; the block runs with
        // that host.
        pushedOnStandIn(appStart.backend, list) { host ->
            awaitMain { list.view?.findViewById<RecyclerView>(R.id.product_list_recyclerview)?.takeIf { it.childCount == 2 } }
            testing.tap(list.requireView().findViewById(R.id.linearLayoutSortProduct))
            val sheet = awaitMain { list.childFragmentManager.fragments.filterIsInstance<ProductListSortBottomSheetFragment>().firstOrNull()?.dialog?.window?.decorView }
            // Switches to the customer-facing tab by its resource text.
            click(sheet, host.getString(R.string.for_your_customers))
            // Compares, in order, the sheet's texts that are shop page sort names with the
            // backend's values, so each sort must appear exactly once and in the backend's order.
            assertEquals(appStart.backend.state.shopPageSorts.values.toList(), texts(sheet).filter { it in appStart.backend.state.shopPageSorts.values })
            testing.screenshots(sheet, "product-list-shop-page-sorts")
            click(sheet, "Newest first")
            // The success sheet is a child of the sort sheet, so it is searched in that sheet's
            // child fragment manager; single() fails if more than one sort sheet exists.
            val done = awaitMain { list.childFragmentManager.fragments.filterIsInstance<ProductListSortBottomSheetFragment>().single()
                .childFragmentManager.fragments.filterIsInstance<SuccessAlertBottomSheetFragment>().firstOrNull()?.dialog?.window?.decorView }
            // The expected text is the formatted resource with the picked sort's name filled in.
            assertTrue(texts(done).contains(host.getString(R.string.now_your_customers_see_new_arangement, "Newest first")))
            // Read while holding the lock on the backend state; the kept value is the shop's
            // product_sort_type setting.
            assertEquals(6049L, synchronized(appStart.backend.state) { shop.settings["product_sort_type"] })
            Screen.idleUntil(300)
            testing.screenshots(done, "product-list-shop-page-sort-kept")
        }
    }
}

/** The newer list's sort and stock range over the stand-in, on a shop whose sort no other test has picked. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["stub.backend", "run.productlist.filter"])
class ProductListFilterOnStandInTest : OnStubBackend() {
    @Test
    fun aSortAndAStockRangeReorderAndNarrowTheList() {
        RuntimeEnvironment.getApplication()
        val list = ProductListFragment.newInstance(showAddProduct = true)
        pushedOnStandIn(appStart.backend, list) { host ->
            /** The listed products' names, once they are [expected]. */
            fun listed(vararg expected: String) = awaitMain { list.view?.findViewById<RecyclerView>(R.id.product_list_recyclerview)?.let { rows ->
                (0 until rows.childCount).map { ItemProductBinding.bind(rows.getChildAt(it)).productNameTextview.text.toString() } }?.takeIf { it == expected.toList() } }
            // listed polls until the names match exactly and in order, so it also waits out rows
            // that haven't updated yet.
            listed("شال نخی", "کیف دستی چرمی")
            // the lowest stock first: the bag (4) before the shawl (12)
            testing.tap(list.requireView().findViewById(R.id.linearLayoutSortProduct))
            val sorts = awaitMain { list.childFragmentManager.fragments.filterIsInstance<ProductListSortBottomSheetFragment>().firstOrNull()?.dialog?.window?.decorView }
            click(sorts, host.getString(R.string.in_order_of_lowest_stock))
            listed("کیف دستی چرمی", "شال نخی")
            // a stock of 10 to 20, typed in the stock chip's sheet: the shawl alone
            val chips = list.requireView().findViewById<RecyclerView>(R.id.quick_access_filter_list)
            // The stock chip is found by the localized stock string rather than fixed text.
            val stock = awaitMain { (0 until chips.childCount).map { chips.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.txt_title)?.text?.toString() == host.getString(R.string.stock) } }
            // The tap goes to the row's first child, the chip itself.
            testing.tap((stock as ViewGroup).getChildAt(0))
            // The quick filter sheet opens as a dialog fragment among the list's child fragments.
            val sheet = awaitMain { list.childFragmentManager.fragments.filterIsInstance<QuickFilterBottomSheetFragment>().firstOrNull()?.dialog?.window?.decorView }
            // typed again until the form, which the sheet's start resets, keeps them
            fun fields() = nodes(sheet).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
            // zip pairs the first two editable nodes with "10" and "20", so the lower bound must
            // come first in semantics order; fields() is re-read on each pass because a reset can
            // replace the nodes.
            awaitMain { fields().zip(listOf("10", "20")) { field, value -> field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value)) }
                Screen.idleUntil(200)
                fields().map { it.config.getOrNull(SemanticsProperties.EditableText)?.text }.takeIf { it == listOf("10", "20") } }
            testing.screenshots(sheet, "product-list-stock-range")
            // A range of 10 to 20 keeps the shawl at 12 and drops the bag at 4.
            click(sheet, host.getString(R.string.do_filter))
            listed("شال نخی")
            Screen.idleUntil(300)
            // The whole screen is shot once both the sort and the range apply.
            testing.screenshots(host.window.decorView, "product-list-sorted-and-narrowed")
        }
    }
}
