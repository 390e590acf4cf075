/*
 * Robolectric UI tests drive the older product list tab (search, sort, filter, group edit sheet,
 * row menu and share dialog) and the bulk stock and price screens against the backend that
 * OnStubBackend starts. Before each test, signedIn writes a session and an auth token for the
 * seeded seller and adds a "Glazed mug" product beside the two seeded ones, so most lists are
 * awaited at three rows. Backend state carries from one test to the next: the drag test clears its
 * saved order at the end. The mug field is the very Product object held in the backend's map, so
 * the tests check saves by reading its fields. Screenshots are taken after a short idle so the
 * views settle first.
 */
package ir.bratera.bratera.productChangeCount

import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Intent
import android.widget.Button
import android.widget.CheckBox
import ir.bratera.bratera.producteditor.ProductEditorActivity
import ir.bratera.bratera.view.bulkactions.bulkaction.BulkActionFragment
import ir.bratera.bratera.view.changeproductsorder.ChangeProductsOrderActivity as OlderOrderActivity
import ir.bratera.bratera.view.changeproductsprice.ChangeProductsPriceActivity as OlderPriceActivity
import ir.bratera.bratera.view.instagram.InstagramStoryGeneratorActivity
import ir.bratera.bratera.view.productlist.ShareProductDialogFragment
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.network.auth.AuthToken
import com.bratera.app.network.di.NetworkDIModule
import ir.bratera.bratera.R
import ir.bratera.bratera.auth.presentation.steps.viewmodel.AuthStepsViewModel
import ir.bratera.bratera.Screen
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.databinding.ItemProductPriceBinding
import ir.bratera.bratera.databinding.ListItemProductCountBinding
import ir.bratera.bratera.productsChangePrice.ChangeProductsPriceActivity
import ir.bratera.bratera.view.bulkactions.bulkactionhistory.BulkActionHistoryFragment
import ir.bratera.bratera.view.MainActivity
import ir.bratera.bratera.view.productfilter.ProductFilterFragment
import ir.bratera.bratera.view.productfilter.ProductFilterStatusFragment
import ir.bratera.bratera.view.productlist.ProductListAdapter
import ir.bratera.bratera.view.productlist.ProductListFragment
import ir.bratera.bratera.view.productlist.sortdialog.ProductListSortOptionsDialogFragment
import ir.bratera.bratera.viewmodel.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stub.backend.Product
import testing.OnStubBackend
import testing.awaitMain
import testing.awaitValue
import testing.screenshots
import testing.signInSeller
import testing.tap

/**
 * The older product list (searched, its menu opened, its group edit's screens, a row's menu and share dialog) and the
 * bulk stock and price screens over the stand-in backend, the stand-in's seller signed in with a product of the
 * test's own beside the two seeded: each row named, its field labelled, a value changed in a row and saved.
 */
@Config(instrumentedPackages = ["stub.backend", "run.bulkstockprice"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BulkStockAndPriceTest : OnStubBackend() {
    /**
     * This is a getter, so each use reads appStart's backend rather than a copy taken when the
     * instance was built.
     */
    private val backend get() = appStart.backend
    /**
     * Assigned in signedIn from the backend's own product map, so saves that the screens make show
     * up on this object's inventory, price and preparationDays.
     */
    private lateinit var mug: Product

    @Before
    fun signedIn() {
        val app = RuntimeEnvironment.getApplication()
        // After signInSeller, the same seller's session is also written by hand into the two
        // stores that the older screens and the network layer read.
        signInSeller(app, backend)
        // The !! makes the setup fail at once if the seeded seller cannot be found in backend
        // state.
        val seller = backend.state.userByMobile("09120000001")!!
        // This one new session supplies the access and refresh tokens for both the session prefs
        // and the auth store, so both layers act as the same seller.
        val session = backend.state.newSession(seller.id)
        // The vendorUrl saved here is the base that the share dialog builds its copied product
        // link from, as the row menu test checks.
        UserSessionSharedPrefs(app).saveUserSession(UserSession(session.access, session.refresh, 4_000_000_000L).apply {
            userId = seller.id.toString(); vendorId = seller.vendorId.toString(); vendorUrl = "https://shop.example/sample-shop"
        })
        // The auth store is a separate store from UserSessionSharedPrefs, built here from the
        // network module's providers and given the same tokens.
        NetworkDIModule().run { provideAuthStore(provideAuthSharedPreferences(app)).saveToken(AuthToken(session.access, session.refresh)) }
        // The mug takes the first seeded product's photo URL, so its row has a picture the backend
        // already holds.
        val picture = backend.state.products.values.first().photoUrl
        // one backend for the class: the mug is added once
        mug = backend.state.products.values.firstOrNull { it.title == "Glazed mug" }
            ?: Product(backend.state.id(), seller.vendorId!!, "Glazed mug", 1_500_000, 5, picture).also { backend.state.products[it.id] = it }
    }

    /** The row of [list] whose name is [name], once drawn. */
    private fun row(list: RecyclerView, name: String): View = awaitMain {
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull {
            // A row is matched by any of three name views because the older list, the stock list
            // and the price lists each use their own id. Only the list's attached children are
            // searched, so firstOrNull returns null until a child carrying that name is laid out,
            // and a row scrolled out of view is never found.
            it.findViewById<android.widget.TextView>(R.id.textProductName)?.text?.toString() == name ||
                it.findViewById<android.widget.TextView>(R.id.product_name_textview)?.text?.toString() == name ||
                it.findViewById<android.widget.TextView>(R.id.tv_product_name)?.text?.toString() == name
        }
    }

    @Test
    fun theOlderProductListNarrowsToASearchAndOpensItsMenu() {
        // pushed into the legacy host as its screens push others
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits until the host's container holds its first fragment, so the screen pushed below
        // lands on top of it instead of racing the activity's own start.
        awaitMain { host.supportFragmentManager.findFragmentById(R.id.main_fragment_container_framelayout) }
        val screen = ProductListFragment()
        // The screen is pushed through the activity-scoped MainViewModel, the route that the
        // host's own screens use to push others.
        ViewModelProvider(host)[MainViewModel::class.java].pushFragment(screen)
        val list = awaitMain { screen.view }.findViewById<RecyclerView>(R.id.rv_product_list)
        // takeIf yields null for any count other than 3, that is, the two seeded products plus the
        // mug.
        awaitMain { list.adapter?.itemCount?.takeIf { it == 3 } }
        // Lets pending frames and animations run for 300 ms so the screenshot shows a settled
        // screen.
        Screen.idleUntil(300)
        screenshots(host.window.decorView, "old-product-list")
        // The search field is opened by its button first; the text set next is what narrows the
        // list.
        tap(screen.requireView().findViewById(R.id.image_button_search_in_products))
        screen.requireView().findViewById<EditText>(R.id.edittext_search_product).setText("mug")
        // "mug" matches only the mug's name, so the list drops from three rows to one.
        Screen.idleUntil { list.adapter?.itemCount == 1 }
        row(list, "Glazed mug")
        Screen.idleUntil(300)
        screenshots(host.window.decorView, "old-product-list-search")

        // Closing the search brings back the toolbar's options button, which is awaited until it
        // is shown.
        tap(screen.requireView().findViewById(R.id.image_button_close_search))
        val more = screen.requireView().findViewById<View>(R.id.sp_productlist_item_options)
        awaitMain { more.takeIf { it.isShown } }
        tap(more)
        // The options menu is a popup window, taken from the application's shadow as its latest
        // popup, and used only once it is showing.
        val menu = awaitMain { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing } }
        Screen.idleUntil(300)
        screenshots(menu.contentView.rootView, "old-product-list-menu")
        val entries = menu.contentView as ListView
        // Clicking the first entry of the popup's list opens the bulk action history, which is
        // awaited among the host's fragments.
        entries.performItemClick(entries.getChildAt(0), 0, 0)
        awaitMain { host.supportFragmentManager.fragments.firstOrNull { it is BulkActionHistoryFragment } }
    }

    /** The older products tab pushed on the legacy host as in the test above, its three products listed. */
    private fun olderTab(): Pair<MainActivity, ProductListFragment> {
        // Repeats the first test's setup: the legacy host is started and waits for its first
        // fragment before the tab is pushed.
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitMain { host.supportFragmentManager.findFragmentById(R.id.main_fragment_container_framelayout) }
        val screen = ProductListFragment()
        ViewModelProvider(host)[MainViewModel::class.java].pushFragment(screen)
        // The caller receives a tab whose adapter already holds all three products, so the lookups
        // that follow find a populated list.
        awaitMain { screen.view?.findViewById<RecyclerView>(R.id.rv_product_list)?.adapter?.itemCount?.takeIf { it == 3 } }
        return host to screen
    }

    /** The tab's product names in its order, once they are [expected]. */
    private fun listed(screen: ProductListFragment, vararg expected: String) = assertEquals(expected.toList(), awaitMain {
        ((screen.requireView().findViewById<RecyclerView>(R.id.rv_product_list).adapter as ProductListAdapter).data.map { it.name })
            .takeIf { it == expected.toList() }
    })

    @Test
    fun theOlderProductListIsSortedByEachOfItsThreeOptions() {
        // The host is not needed here; only the tab is.
        val (_, screen) = olderTab()
        // the seeded bag is in the seeded order, so it sells best
        fun sortBy(option: String, name: String? = null) {
            // Each pass opens a new sort dialog. It is looked up among the tab's child fragments
            // as the last resumed one, so a dialog that was already dismissed is skipped.
            tap(screen.requireView().findViewById(R.id.ib_show_product_list_sort_dialog))
            val dialog = awaitMain { screen.childFragmentManager.fragments.lastOrNull { it is ProductListSortOptionsDialogFragment && it.isResumed }?.view }
            val rows = dialog.findViewById<RecyclerView>(R.id.rvProductListSortOptions)
            // Waits until all three option rows are laid out, then requires each title to be
            // visible before one is chosen.
            val titles = awaitMain { (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tvTitle) }.takeIf { it.size == 3 } }
            assertTrue(titles.all { it.isShown })
            if (name != null) {
                Screen.idleUntil(300)
                screenshots(dialog.rootView, name)
            }
            // The tap goes to the title's parent, the whole option row, rather than the text view
            // itself.
            tap(titles.first { it.text.toString() == option }.parent as View)
        }
        // Best selling puts the shawl first and the bag last.
        sortBy("Best selling", "old-product-sort")
        listed(screen, "شال نخی", "Glazed mug", "کیف دستی چرمی")
        // the active option tapped again: the other way round
        sortBy("Best selling")
        // Tapping the option that is already active again gives the exact reverse of the line
        // above.
        listed(screen, "کیف دستی چرمی", "Glazed mug", "شال نخی")
        // Sorting by name puts the Latin-lettered "Glazed mug" ahead of the two Persian names.
        sortBy("Name")
        listed(screen, "Glazed mug", "شال نخی", "کیف دستی چرمی")
        sortBy("Your own order")
        // Your own order gives bag, shawl, mug, the same order the tab shows after its filter is
        // cleared.
        listed(screen, "کیف دستی چرمی", "شال نخی", "Glazed mug")
    }

    @Test
    fun theOlderFilterNarrowsTheListByStockPriceDaysAndStatus() {
        // Each filter pass below reopens the filter from this tab and then checks the tab's list.
        val (host, screen) = olderTab()
        // the mug is made ready in three days
        synchronized(backend.state) { mug.preparationDays = 3 }
        // Collects every fragment depth first, including those in child managers, so screens
        // nested inside other fragments are found too.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        // Takes the last resumed fragment of the type, skipping an instance that is paused beneath
        // another screen.
        fun shown(type: Class<*>): View = awaitMain { all(host.supportFragmentManager).lastOrNull { type.isInstance(it) && it.isResumed }?.view }
        /** The filter screen opened from the tab, [edit]ed, applied. */
        fun filtered(before: String? = null, edit: (View) -> Unit) {
            // Each pass opens the filter screen from the tab's filter button.
            tap(screen.requireView().findViewById(R.id.ib_show_product_list_filters_dialog))
            val filter = shown(ProductFilterFragment::class.java)
            // the screen alone: the tab's first-run tour is drawn over the window
            if (before != null) { Screen.idleUntil(300); screenshots(filter, before) }
            edit(filter)
            if (before != null) { Screen.idleUntil(300); screenshots(filter, "$before-edited") }
            // The filter's view is looked up again, so the apply tap reaches the instance that is
            // resumed after edit has run.
            tap(shown(ProductFilterFragment::class.java).findViewById(R.id.button_FragmentProductFilter_perform))
        }
        // A local alias, so that setting a field reads as typing into it.
        fun EditText.type(text: String) = setText(text)
        // a stock below 0 is refused, at most 7 kept: the shawl (12) goes
        filtered("old-product-filter") {
            // The field drops "-1", as the next assertion shows by finding it empty.
            it.findViewById<EditText>(R.id.edit_FragmentProductFilter_quantityFrom).type("-1")
            assertEquals("", it.findViewById<EditText>(R.id.edit_FragmentProductFilter_quantityFrom).text.toString())
            // With at most 7 in stock, the bag (4) and the mug (5) stay and the shawl (12) goes.
            it.findViewById<EditText>(R.id.edit_FragmentProductFilter_quantityUntil).type("7")
        }
        listed(screen, "کیف دستی چرمی", "Glazed mug")
        // from 130,000 toman: the bag (125,000) goes
        filtered { it.findViewById<EditText>(R.id.edit_FragmentProductFilter_priceFrom).type("130000") }
        // The price floor stacks on the stock bound kept from the last pass. The bag (125,000)
        // goes and only the mug remains, at 150,000 toman, which is 1,500,000 rial at the backend.
        listed(screen, "Glazed mug")
        // the stock and price let go; made ready in two days at most: all but the mug
        filtered {
            // An empty text removes a bound, so the stock and price limits no longer apply.
            it.findViewById<EditText>(R.id.edit_FragmentProductFilter_quantityUntil).type("")
            it.findViewById<EditText>(R.id.edit_FragmentProductFilter_priceFrom).type("")
            // At most two days of preparation drops the mug, which was set to 3 days at the start
            // of this test.
            it.findViewById<EditText>(R.id.edit_FragmentProductFilter_preparationTimeUntil).type("2")
        }
        listed(screen, "کیف دستی چرمی", "شال نخی")
        // only the products not published, then the days let go: none here
        filtered {
            // The status choice is made on a separate screen opened from the filter; it is found
            // through the nested fragment search.
            tap(it.findViewById(R.id.relative_FragmentProductFilter_statusRoot))
            val status = shown(ProductFilterStatusFragment::class.java)
            // performClick ticks the box directly, without going through tap.
            status.findViewById<View>(R.id.check_FragmentProductFilterStatus_not_published).performClick()
            tap(status.findViewById(R.id.button_FragmentProductFilterStatus_accept))
            // The days bound is cleared on the filter screen that is resumed once the status
            // screen has been accepted.
            shown(ProductFilterFragment::class.java).findViewById<EditText>(R.id.edit_FragmentProductFilter_preparationTimeUntil).type("")
        }
        // No product is left under the unpublished status, so the list is empty and the
        // empty-with-filter message must show.
        listed(screen)
        awaitMain { screen.requireView().findViewById<View>(R.id.text_list_empty_with_filter).takeIf { it.isShown } }
        // cleared: all three again
        tap(screen.requireView().findViewById(R.id.ib_show_product_list_filters_dialog))
        // Remove clears every bound at once, so the list returns to its full order.
        tap(shown(ProductFilterFragment::class.java).findViewById(R.id.button_FragmentProductFilter_remove))
        listed(screen, "کیف دستی چرمی", "شال نخی", "Glazed mug")
    }

    @Test
    fun theOlderFilterTakesAPriceTooLargeForANumber() {
        val (host, screen) = olderTab()
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        fun shown(type: Class<*>): View = awaitMain { all(host.supportFragmentManager).lastOrNull { type.isInstance(it) && it.isResumed }?.view }
        tap(screen.requireView().findViewById(R.id.ib_show_product_list_filters_dialog))
        // Eleven digits are more than an Int can hold.
        shown(ProductFilterFragment::class.java).findViewById<EditText>(R.id.edit_FragmentProductFilter_priceFrom).setText("99999999999")
        // The apply still goes through, and the list below keeps all three products, so the
        // oversized lower bound narrows nothing.
        tap(shown(ProductFilterFragment::class.java).findViewById(R.id.button_FragmentProductFilter_perform))
        // the screen closes and the list is read again
        listed(screen, "کیف دستی چرمی", "شال نخی", "Glazed mug")
    }

    /** The group edit sheet opened from the older tab [screen]. */
    private fun sheet(screen: ProductListFragment, name: String? = null): Dialog {
        // Each call opens a new group edit sheet from the tab's button.
        tap(screen.requireView().findViewById(R.id.group_editing_products_button))
        // The latest dialog counts only when it is showing and has the cancel view, which sets the
        // group edit sheet apart from other dialogs.
        val dialog = awaitMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.tvCancel) != null } }
        // The screenshot is taken only when a name is given, so helpers that just need the sheet
        // skip it.
        if (name != null) { Screen.idleUntil(300); screenshots(dialog.window!!.decorView, name) }
        return dialog
    }

    /** The screen that the sheet's [entry] starts, opened as started: its [list] of the three products. */
    private fun <T : Activity> opened(host: MainActivity, screen: ProductListFragment, entry: Int, type: Class<T>, list: Int): T {
        // A new sheet is opened for each call, because choosing an entry closes the previous one.
        tap(sheet(screen).findViewById(entry))
        // Robolectric records the started intent without running it, so the activity is built from
        // that intent by hand next.
        val intent = awaitMain { shadowOf(host).nextStartedActivity }
        // Fails if the entry started a different screen than the expected type.
        assertEquals(type.name, intent.component?.className)
        val opened = Robolectric.buildActivity(type, intent).setup().get()
        // The list id differs from screen to screen, so it is passed in; the wait ends once all
        // three products are bound.
        awaitMain { opened.findViewById<RecyclerView>(list).adapter?.itemCount?.takeIf { it == 3 } }
        return opened
    }

    @Test
    fun theOlderTabsGroupEditOpensEachOfItsFourScreens() {
        val (host, screen) = olderTab()
        // A local shorthand for the sheet opened on this tab.
        fun sheet(name: String? = null) = sheet(screen, name)
        fun opens(entry: Int, type: Class<out Activity>, list: Int) {
            val opened = opened(host, screen, entry, type, list)
            Screen.idleUntil(300)
            screenshots(opened.window.decorView, "old-group-edit-${type.simpleName}")
        }
        // The sheet is screenshotted and then cancelled before each entry is tried on a new sheet.
        tap(sheet("old-group-edit").findViewById(R.id.tvCancel))
        // The order entry starts an activity, checked by its class and its three-row list.
        opens(R.id.viewChangeItemsOrder, OlderOrderActivity::class.java, R.id.rv_product_list)
        // The price entry starts the older price activity, with its own list id.
        opens(R.id.viewChangeProductPrices, OlderPriceActivity::class.java, R.id.rv_products_price)
        // the preparation time: the rows picked, then their bulk edit
        tap(sheet().findViewById(R.id.viewSetProductPrepareTime))
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rv_product_list)
        // The preparation entry starts no screen. Instead the tab shows checkboxes, and only the
        // mug's box is ticked once it is shown.
        tap(awaitMain { row(list, "Glazed mug").findViewById<CheckBox>(R.id.checkbox_product).takeIf { it.isShown } })
        tap(screen.requireView().findViewById(R.id.button_confirm_selection))
        // Confirming the selection pushes the bulk action screen onto the host; the last resumed
        // instance is taken.
        val bulk = awaitMain { host.supportFragmentManager.fragments.lastOrNull { it is BulkActionFragment && it.isResumed }?.view }
        // the mug's row and the list's loading row
        awaitMain { bulk.findViewById<RecyclerView>(R.id.recycler_FragmentBulkAction).adapter?.itemCount?.takeIf { it == 2 } }
        // Lets the bulk screen's two rows settle before its screenshot.
        Screen.idleUntil(300)
        // the screen alone: the tab's first-run tour is drawn over the window
        screenshots(bulk, "old-bulk-preparation-time")
        // Popping the bulk screen returns to the tab, which is awaited until shown before the next
        // sheet opens.
        ViewModelProvider(host)[MainViewModel::class.java].popFragment()
        // the stock, pushed over the tab
        awaitMain { screen.view?.takeIf { it.isShown } }
        // The stock entry pushes ChangeProductCountFragment over the tab instead of starting an
        // activity, and its three rows are awaited.
        tap(sheet().findViewById(R.id.viewChangeProductQuantityAmount))
        val stock = awaitMain { host.supportFragmentManager.fragments.lastOrNull { it is ChangeProductCountFragment && it.isResumed }?.view }
        awaitMain { stock.findViewById<RecyclerView>(R.id.recyclerviewProductPrice).adapter?.itemCount?.takeIf { it == 3 } }
    }

    @Test
    fun theOlderGroupEditsPreparationTimeIsPreviewedSavedAndListedInTheHistory() {
        val (host, screen) = olderTab()
        // Same route as the test above: the preparation entry, then the mug ticked and the
        // selection confirmed.
        tap(sheet(screen).findViewById(R.id.viewSetProductPrepareTime))
        tap(awaitMain { row(screen.requireView().findViewById(R.id.rv_product_list), "Glazed mug").findViewById<CheckBox>(R.id.checkbox_product).takeIf { it.isShown } })
        tap(screen.requireView().findViewById(R.id.button_confirm_selection))
        // The bulk screen is kept as its fragment, not its view, so its child dialogs can be
        // reached later.
        val bulk = awaitMain { host.supportFragmentManager.fragments.lastOrNull { it is BulkActionFragment && it.isResumed } as BulkActionFragment? }
        val rows = bulk.requireView().findViewById<RecyclerView>(R.id.recycler_FragmentBulkAction)
        // the days raised from 5 to 6 and previewed: the mug's row shows them
        tap(bulk.requireView().findViewById(R.id.image_ViewBulkOperationPreparationTime_plus))
        // The preview fills the rows, and the days text of the mug's row at position 0 must read
        // 6.
        tap(bulk.requireView().findViewById(R.id.button_FragmentBulkAction_preview))
        awaitMain { rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.text_ItemPreparationTimeBulkActionProduct_preparationTime)
            ?.takeIf { it.isShown && it.text.toString() == "Preparation time: 6" } }
        Screen.idleUntil(300)
        screenshots(bulk.requireView(), "old-bulk-preparation-time-preview")
        // saved, its confirmation and result accepted: the mug is made ready in 6 days, the tab shown again
        tap(bulk.requireView().findViewById(R.id.button_FragmentBulkAction_save))
        // Taps the given button in whichever resumed child fragment of the bulk screen holds it,
        // so the same helper serves both the confirmation dialog and the result dialog.
        fun dialog(button: Int) = tap(awaitMain { bulk.childFragmentManager.fragments.filter { it.isResumed }.firstNotNullOfOrNull { it.view?.findViewById<View>(button) } })
        dialog(R.id.button_FragmentBulkActionConfirmationDialog_accept)
        // the result says the change was saved
        val result = awaitMain { bulk.childFragmentManager.fragments.firstOrNull { it.isResumed && it.view?.findViewById<View>(R.id.button_FragmentBulkActionResultDialog_accept) != null }?.view }
        // Title and description are read from the result dialog's two text views and compared as
        // one list.
        assertEquals(listOf("زمان آماده سازی saved", "The change was saved to the products chosen."),
            listOf(R.id.text_FragmentBulkActionResultDialog_title, R.id.text_FragmentBulkActionResultDialog_description).map { result.findViewById<TextView>(it).text.toString() })
        Screen.idleUntil(300)
        screenshots(result.rootView, "old-bulk-result")
        // Accepting the result closes it and brings back the tab.
        dialog(R.id.button_FragmentBulkActionResultDialog_accept)
        // The mug is the backend's own object, so reading 6 here shows that the save reached the
        // backend.
        assertEquals(6, mug.preparationDays)
        // the tab's menu opens the history: the action listed, its one product changed
        val more = awaitMain { screen.view?.findViewById<View>(R.id.sp_productlist_item_options)?.takeIf { it.isShown } }
        tap(more)
        // Same route as the first test: the tab's options popup, whose first entry opens the
        // history.
        val entries = awaitMain { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing } }.contentView as ListView
        entries.performItemClick(entries.getChildAt(0), 0, 0)
        val history = awaitMain { host.supportFragmentManager.fragments.lastOrNull { it is BulkActionHistoryFragment && it.isResumed }?.view }
        val listedRow = awaitMain { history.findViewById<RecyclerView>(R.id.recycler_FragmentBulkActionHistory).findViewHolderForAdapterPosition(0)?.itemView }
        // The history holds exactly one action.
        assertEquals(1, history.findViewById<RecyclerView>(R.id.recycler_FragmentBulkActionHistory).adapter?.itemCount)
        // The success text is built from the same string resource with a count of 1, the one
        // product changed.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.content_description_success, 1),
            listedRow.findViewById<TextView>(R.id.textSuccessCount_itemBulkActionHistoty).text.toString())
        Screen.idleUntil(300)
        screenshots(history, "old-bulk-history")
    }

    @Test
    fun theOlderOrderScreenSavesTheOrderItsRowsAreDraggedTo() {
        val (host, screen) = olderTab()
        // Each call opens the order screen from a new sheet and waits for its three rows.
        fun order() = opened(host, screen, R.id.viewChangeItemsOrder, OlderOrderActivity::class.java, R.id.rv_product_list)
        // Children are sorted by their top edge, because after moves their child order need not
        // match their place on screen.
        fun names(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { it.top }
            .map { it.findViewById<TextView>(R.id.tv_product_name).text.toString() }
        // The first visit is where the drag happens and the save is made.
        val first = order()
        val list = first.findViewById<RecyclerView>(R.id.rv_product_list)
        // the mug's row dragged to the top: the screen's drag callback moves it past the middle row, then the top one
        val drag = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        // The helper's callback is private, so it is read by reflection from the mCallback field
        // and onMove is called on it as a drag would.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(drag) as ItemTouchHelper.Callback
        // View holders at positions 0, 1 and 2, taken before any move.
        val (top, middle, last) = (0..2).map { list.findViewHolderForAdapterPosition(it)!! }
        // The last holder stays the mug's row, so these two moves carry it from position 2 to 1,
        // then from 1 to 0.
        callback.onMove(list, last, middle)
        callback.onMove(list, last, top)
        Screen.idleUntil(300)
        assertEquals(listOf("Glazed mug", "کیف دستی چرمی", "شال نخی"), names(list))
        screenshots(first.window.decorView, "old-order-dragged")
        // Saving finishes the screen with RESULT_OK, awaited and checked next.
        tap(first.findViewById(R.id.ib_change_products_order))
        awaitMain { first.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(first).resultCode)
        // opened again from the sheet: the rows in the order saved
        val again = order().findViewById<RecyclerView>(R.id.rv_product_list)
        // The reopened list is awaited at three rows, then must match the dragged order, which
        // shows the order was read back from the backend.
        assertEquals(listOf("Glazed mug", "کیف دستی چرمی", "شال نخی"), awaitMain { names(again).takeIf { it.size == 3 } })
        Screen.idleUntil(300)
        screenshots(again.rootView, "old-order-reopened")
        // the class's other tests read the seeded order
        backend.products.orders.clear()
    }

    @Test
    fun theOlderPriceScreenSavesAPriceAndDiscountTypedInARow() {
        val (host, screen) = olderTab()
        fun prices() = opened(host, screen, R.id.viewChangeProductPrices, OlderPriceActivity::class.java, R.id.rv_products_price)
        // The first visit is where the new price and discount are typed and saved.
        val first = prices()
        val shawl = row(first.findViewById(R.id.rv_products_price), "شال نخی")
        // Values are typed in toman: a regular price of 450000 and a discounted price of 420000.
        shawl.findViewById<EditText>(R.id.et_product_price).setText("450000")
        shawl.findViewById<EditText>(R.id.et_discounted_price).setText("420000")
        Screen.idleUntil(300)
        screenshots(first.window.decorView, "old-price-typed")
        // Saving finishes the screen with RESULT_OK.
        tap(first.findViewById(R.id.ib_change_products_price))
        awaitMain { first.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(first).resultCode)
        // toman on the screen, rial at the backend
        assertEquals(4_200_000L, backend.state.products.values.first { it.title == "شال نخی" }.price)
        // opened again from the sheet: the shawl at its new price and discount
        val again = row(prices().findViewById(R.id.rv_products_price), "شال نخی")
        // The reopened fields show the typed values with grouping commas, so 450000 reads
        // "450,000".
        assertEquals(listOf("450,000", "420,000"), listOf(R.id.et_product_price, R.id.et_discounted_price).map { again.findViewById<EditText>(it).text.toString() })
        Screen.idleUntil(300)
        screenshots(again.rootView, "old-price-reopened")
    }

    @Test
    fun theOlderPriceScreenSavesNoDiscountWhenItsFieldIsCleared() {
        val (host, screen) = olderTab()
        val first = opened(host, screen, R.id.viewChangeProductPrices, OlderPriceActivity::class.java, R.id.rv_products_price)
        val shawl = row(first.findViewById(R.id.rv_products_price), "شال نخی")
        // A price and a discount are typed first, then the discount field is emptied before
        // saving.
        shawl.findViewById<EditText>(R.id.et_product_price).setText("460000")
        shawl.findViewById<EditText>(R.id.et_discounted_price).setText("430000")
        // the discount taken back before saving
        shawl.findViewById<EditText>(R.id.et_discounted_price).setText("")
        // Saving sends only the regular price, since the discount field is empty.
        tap(first.findViewById(R.id.ib_change_products_price))
        awaitMain { first.isFinishing.takeIf { it } }
        val saved = backend.state.products.values.first { it.title == "شال نخی" }
        // With no discount, the backend's price is the regular 460,000 toman, that is 4,600,000
        // rial.
        assertEquals(4_600_000L, saved.price)
        // No primary price is stored for the shawl, so an emptied discount saves no second price.
        assertEquals(null, backend.products.primaryPrices[saved.id])
    }

    @Test
    fun anOlderRowsMenuDuplicatesItsProductAndSharesItFromItsDialog() {
        val (host, screen) = olderTab()
        // the sign-in's check of the shop keeps it, with its logo, in the session
        val session = UserSessionSharedPrefs(host).getUserSession()!!
        // awaitValue waits for the shop check, and data!! fails if the check came back without
        // data; the result must be true.
        assertTrue(ViewModelProvider(host)[AuthStepsViewModel::class.java].hasVendor(UserSession(session.accessToken, session.refreshToken, 3600)).awaitValue().data!!)
        val mugRow = row(screen.requireView().findViewById(R.id.rv_product_list), "Glazed mug")
        /** The row's menu opened: its entries. */
        fun menu(): ListView {
            // The mug's own options button opens its row menu.
            tap(mugRow.findViewById(R.id.sp_productlist_item_options))
            val popup = awaitMain { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing } }
            // The menu is used only once all three of its entries are laid out.
            return awaitMain { (popup.contentView as ListView).takeIf { it.childCount == 3 } }
        }
        val entries = menu()
        Screen.idleUntil(300)
        screenshots(entries.rootView, "old-product-row-menu")
        // The entries are read from the popup's adapter in order: unpublish, duplicate, share.
        assertEquals(listOf("Unpublish", "Duplicate", "Share"), (0 until 3).map { entries.adapter.getItem(it).toString() })
        // Duplicate is entry 1; it starts the product editor rather than changing the list.
        entries.performItemClick(entries.getChildAt(1), 1, 1)
        val duplicate = awaitMain { shadowOf(host).nextStartedActivity }
        assertEquals(ProductEditorActivity::class.java.name, duplicate.component?.className)
        // Both extras are checked as one pair; getBooleanExtra defaults to false, so a missing
        // duplicate flag fails.
        assertEquals(true to mug.id.toString(), duplicate.getBooleanExtra("duplicateMode", false) to duplicate.getStringExtra("productId"))

        // The menu is opened again for Share, entry 2, which shows the share dialog as a child
        // fragment of the tab.
        menu().let { it.performItemClick(it.getChildAt(2), 2, 2) }
        val dialog = awaitMain { screen.childFragmentManager.fragments.lastOrNull { it is ShareProductDialogFragment && it.isResumed }?.view }
        Screen.idleUntil(300)
        screenshots(dialog.rootView, "old-share-product")
        // Each button looked up must be visible and laid out with a width greater than zero.
        fun button(id: Int) = dialog.findViewById<View>(id).also { assertTrue(it.isShown && it.width > 0) }
        assertEquals("Copy the product's link", (button(R.id.btnCopyProductLink) as Button).text.toString())
        tap(button(R.id.btnCopyProductLink))
        // The copied link is the session's vendorUrl, then /product/, then the mug's id.
        val clip = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        assertEquals("https://shop.example/sample-shop/product/${mug.id}", clip)
        /** What the chooser that the dialog opened shares. */
        fun chosen() = awaitMain { shadowOf(host).nextStartedActivity }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        tap(button(R.id.shareProductViaSmsButton))
        // The SMS share puts the copied link in the sms_body extra.
        assertTrue(chosen().getStringExtra("sms_body")!!.contains(clip))
        tap(button(R.id.btnShowAllProductSharingOptions))
        // The general share text holds both the product's name and its link.
        assertTrue(chosen().getStringExtra(Intent.EXTRA_TEXT)!!.run { contains("Glazed mug") && contains(clip) })
        tap(button(R.id.addProductToInstagramStoryButton))
        // The story button starts the story generator with the product's name, without a chooser.
        val story = awaitMain { shadowOf(host).nextStartedActivity }
        assertEquals(InstagramStoryGeneratorActivity::class.java.name to "Glazed mug", story.component?.className to story.getStringExtra("productName"))
        // the story drawn with the product's picture and the shop's logo
        assertEquals(backend.fileUrl(backend.state.files[backend.state.vendors[mug.vendorId]!!.logoId]!!), story.getStringExtra("vendorLogoUrl"))
        val drawn = Robolectric.buildActivity(InstagramStoryGeneratorActivity::class.java, story).setup().get()
        // Waits until the loading spinner is gone, then requires the story's share button to be
        // enabled.
        awaitMain { drawn.findViewById<View>(R.id.pbInstagramStoryGeneratorLoadingProgress).takeIf { it.visibility == View.GONE } }
        assertTrue(drawn.findViewById<View>(R.id.btnShareStory).isEnabled)
        Screen.idleUntil(300)
        screenshots(drawn.window.decorView, "old-instagram-story")
    }

    @Test
    fun aStockIsRaisedInItsRowAndSaved() {
        // pushed into the legacy host, as its product list's group edit pushes it
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Same host setup as the first test, but the stock screen is pushed directly instead of
        // through the sheet.
        awaitMain { host.supportFragmentManager.findFragmentById(R.id.main_fragment_container_framelayout) }
        val screen = ChangeProductCountFragment.newInstance()
        ViewModelProvider(host)[MainViewModel::class.java].pushFragment(screen)
        val list = awaitMain { screen.view }.findViewById<RecyclerView>(R.id.recyclerviewProductPrice)
        // All three products, each with its own count row.
        awaitMain { list.adapter?.itemCount?.takeIf { it == 3 } }
        // Binding the mug's row view gives typed access to its count field and its plus button.
        val mugRow = ListItemProductCountBinding.bind(row(list, "Glazed mug"))
        // The count starts at 5, the inventory the mug was created with.
        assertEquals("5", mugRow.editTextProductCount.text.toString())
        // Two taps on plus raise it from 5 to 7.
        repeat(2) { tap(mugRow.imageIncreaseCount) }
        Screen.idleUntil(300)
        screenshots(host.window.decorView, "bulk-stock")

        // The save button sends the changed counts to the backend.
        tap(screen.requireView().findViewById(R.id.changeProductsCount))

        // The backend's mug is awaited until its inventory reads 7.
        awaitMain { mug.inventory.takeIf { it == 7 } }
        // the seeded products keep theirs
        assertEquals(listOf(4, 12), backend.state.products.values.filter { it !== mug }.map { it.inventory })
    }

    @Test
    fun aStockTooLongForANumberTypedInItsRowLeavesTheScreenOpen() {
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitMain { host.supportFragmentManager.findFragmentById(R.id.main_fragment_container_framelayout) }
        val screen = ChangeProductCountFragment.newInstance()
        ViewModelProvider(host)[MainViewModel::class.java].pushFragment(screen)
        val list = awaitMain { screen.view }.findViewById<RecyclerView>(R.id.recyclerviewProductPrice)
        awaitMain { list.adapter?.itemCount?.takeIf { it == 3 } }
        val mugRow = ListItemProductCountBinding.bind(row(list, "Glazed mug"))
        // twenty digits: more than a stock can hold
        mugRow.editTextProductCount.setText("99999999999999999999")
        // Tapping plus on a value too long to parse leaves the field as typed and the screen stays
        // open.
        tap(mugRow.imageIncreaseCount)
        assertEquals("99999999999999999999", mugRow.editTextProductCount.text.toString())
    }

    @Test
    fun aPriceAndItsDiscountAreTypedInTheirRowAndSaved() {
        // The newer price activity is built directly, without the sheet, and is filled from the
        // backend.
        val screen = Robolectric.buildActivity(ChangeProductsPriceActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.product_price_list_recyclerview)
        awaitMain { list.adapter?.itemCount?.takeIf { it == 3 } }
        // Same binding approach as the stock test, here on the price row.
        val mugRow = ItemProductPriceBinding.bind(row(list, "Glazed mug"))
        // toman on the screen, rial at the backend
        assertEquals("150,000", mugRow.productPriceEdittext.text.toString())
        // Typed in toman: a regular price of 160000 and a discounted price of 140000.
        mugRow.productPriceEdittext.setText("160000")
        mugRow.discountedProductPriceEdittext.setText("140000")
        Screen.idleUntil(300)
        screenshots(screen.window.decorView, "bulk-price")

        // Saving finishes the activity with RESULT_OK.
        tap(screen.findViewById(R.id.change_products_price_iconbutton))

        awaitMain { screen.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The backend's price is the discounted one in rial: 140,000 toman becomes 1,400,000.
        assertEquals(1_400_000L, mug.price)
        // The regular 160,000 toman is kept as the mug's primary price, which is 1,600,000 rial.
        assertEquals(1_600_000L, backend.products.primaryPrices[mug.id])
    }
}
