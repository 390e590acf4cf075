package ir.bratera.bratera.productlist

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.network.auth.AuthToken
import com.bratera.app.network.di.NetworkDIModule
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.bulkactions.bulkaction.BulkActionFragment
import ir.bratera.bratera.bulkactions.bulkaction.model.BulkActionPreparationTime
import ir.bratera.bratera.bulkactions.bulkactionhistory.BulkActionHistoryFragment
import ir.bratera.bratera.bulkactions.bulkactionhistory.BulkActionHistoryProductListFragment
import ir.bratera.bratera.data.AppEnums
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.databinding.ItemProductBinding
import ir.bratera.bratera.product.presenter.ui.ProductInfoFragment
import ir.bratera.bratera.product.presenter.ui.ProductMediaFragment
import ir.bratera.bratera.product.presenter.ui.ProductPriceFragment
import ir.bratera.bratera.product.presenter.ui.ProductShippingInfoFragment
import ir.bratera.bratera.producteditor.ProductEditorActivity
import ir.bratera.bratera.productlist.list.ProductListAdapter
import ir.bratera.bratera.productlist.list.ProductListFragment
import ir.bratera.bratera.productlist.share_product_dialog.ShareProductDialogFragment
import ir.bratera.bratera.uikit.textfield.UnitTextField
import ir.bratera.bratera.view.MainActivity
import ir.bratera.bratera.view.instagram.ProductInstagramStoryGeneratorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.OnStubBackend
import testing.screenshots
import testing.signInSeller

/**
 * The newer product list's rows over the stand-in backend (its seeded shop: a handbag, then a shawl, listed newest
 * first): a row opens the editor on its product, which is saved; its menu duplicates, zeroes, archives and shares it
 * (the Instagram story); its statistics; a bulk action asked for and listed in the bulk edit history, and one on a status
 * filter, which changes that status's products. Each test has
 * a sandbox, so a backend, of its own: each changes the seeded products.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProductRowActionsTest : OnStubBackend() {
    private val backend get() = appStart.backend
    private val handbag get() = backend.state.products.values.first()
    private val shawl get() = backend.state.products.values.elementAt(1)

    private fun <T> until(value: () -> T?): T {
        var found: T? = null
        assertTrue("no result", Screen.idleUntil { value()?.also { found = it } != null })
        return found!!
    }

    private inline fun <reified F : Fragment> shown(activity: FragmentActivity): F = until {
        activity.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.view != null && it.isResumed && !it.isHidden }
    }

    private fun shot(root: View, name: String) {
        Screen.idleUntil(300)
        screenshots(root, name)
        Screen.idleUntil(100)
    }

    /** The seeded seller signed in, the legacy host started and the product list pushed as its screens push others. */
    private fun onList(check: (MainActivity, ProductListFragment, RecyclerView) -> Unit) {
        val app = RuntimeEnvironment.getApplication()
        signInSeller(app, backend)
        val seller = backend.state.userByMobile("09120000001")!!
        val session = backend.state.newSession(seller.id)
        UserSessionSharedPrefs(app).saveUserSession(UserSession(session.access, session.refresh, 4_000_000_000L).apply {
            userId = seller.id.toString(); vendorId = seller.vendorId.toString(); vendorUrl = "https://shop.example/sample-shop"
            vendorName = backend.state.vendors[seller.vendorId]!!.title
        })
        NetworkDIModule().run { provideAuthStore(provideAuthSharedPreferences(app)).saveToken(AuthToken(session.access, session.refresh)) }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val host = controller.get()
            until { host.supportFragmentManager.findFragmentById(R.id.main_fragment_container_framelayout) }
            val list = ProductListFragment.newInstance(showAddProduct = true)
            host.pushFragment(list)
            val rows = until { list.view }.findViewById<RecyclerView>(R.id.product_list_recyclerview)
            check(host, list, rows)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** The row whose name is [name], once listed. */
    private fun row(rows: RecyclerView, name: String) = until {
        (0 until rows.childCount).map { ItemProductBinding.bind(rows.getChildAt(it)) }.firstOrNull { it.productNameTextview.text.toString() == name }
    }

    /** The row menu's entry at [position], picked as the spinner reports a pick. */
    private fun pick(row: ItemProductBinding, position: Int) = row.productListItemOptionsSpinner.let { menu ->
        menu.onItemSelectedListener!!.onItemSelected(menu, menu.adapter.getView(position, null, menu), position, position.toLong())
    }

    /** The editor that [host] started for a result, run; [info] is its first screen once it shows the product's name. */
    private fun editor(host: MainActivity, name: String): Pair<ProductEditorActivity, ProductInfoFragment> {
        val opened = shadowOf(host).nextStartedActivityForResult
        assertEquals(ProductEditorActivity::class.java.name, opened.intent.component!!.className)
        val editor = Robolectric.buildActivity(ProductEditorActivity::class.java, opened.intent).setup().get()
        val info = shown<ProductInfoFragment>(editor)
        until { info.view?.findViewById<View>(R.id.cpaName)?.takeIf { v -> v.findTextView(name) } }
        return editor to info
    }

    private fun View.findTextView(text: String): Boolean = this is TextView && this.text.contains(text) ||
        this is android.view.ViewGroup && (0 until childCount).any { getChildAt(it).findTextView(text) }

    /** The confirm dialog of [info] accepted; the editor then sends the product and closes. */
    private fun confirm(editor: ProductEditorActivity, info: ProductInfoFragment, shotName: String? = null) {
        info.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        val dialog = until { info.childFragmentManager.fragments.firstOrNull { it is ir.bratera.bratera.producteditor.ConfirmProductInfoDialogFragment }?.view }
        shotName?.let { shot(dialog.rootView, it) }
        dialog.findViewById<View>(R.id.confirmProductInfoButton).performClick()
        until { editor.isFinishing.takeIf { it } }
    }

    @Test
    @Config(instrumentedPackages = ["stub.backend", "run.productrowedit"])
    fun aProductOpenedFromItsRowIsEditedAndSavedThenDuplicated() {
        onList { host, _, rows ->
            row(rows, "شال نخی").root.performClick()
            val (editor, info) = editor(host, "شال نخی")
            shot(editor.window.decorView, "product-edit-filled")
            // the pictures step shows its category's hints
            info.requireView().findViewById<View>(R.id.cpaPictures).performClick()
            val hints = shown<ProductMediaFragment>(editor).requireView().findViewById<View>(R.id.productHintsView)
            until { hints.takeIf { it.isShown && it.findTextView("Show it worn") } }
            shot(editor.window.decorView, "product-edit-hints")
            editor.onBackPressed()
            shown<ProductInfoFragment>(editor)
            // its price changed in the price step (toman), then on through shipping back to the first screen, and saved
            info.requireView().findViewById<View>(R.id.cpaPrice).performClick()
            shown<ProductPriceFragment>(editor).requireView().run {
                findViewById<UnitTextField>(R.id.tilPrice).setText("45000")
                findViewById<View>(R.id.buttonConfirmAndContinue).performClick()
            }
            shown<ProductShippingInfoFragment>(editor).requireView().findViewById<View>(R.id.buttonSaveAndExit).performClick()
            confirm(editor, shown(editor), "product-edit-confirm")
            assertEquals(450_000L, shawl.price)
            assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)

            // Duplicate: the editor opens on a copy, which is made a product of its own
            pick(row(rows, "کیف دستی چرمی"), 0)
            val (copy, copyInfo) = editor(host, "کیف دستی چرمی")
            confirm(copy, copyInfo)
            val made = until { backend.state.products.values.drop(2).firstOrNull() }
            assertEquals(listOf("کیف دستی چرمی", 1_250_000L, 22L, 650f), listOf(made.title, made.price, made.categoryId, made.netWeight))
        }
    }

    @Test
    @Config(instrumentedPackages = ["stub.backend", "run.productrowmenu"])
    fun aRowsMenuShowsItsFiguresZeroesItsStockSharesItsStoryAndArchivesIt() {
        onList { host, list, rows ->
            // the status chips that the product list config flag offers
            val chips = list.requireView().findViewById<RecyclerView>(R.id.quick_access_filter_list)
            until { (0 until chips.childCount).firstOrNull { chips.getChildAt(it).findViewById<TextView>(R.id.txt_title)?.text?.toString() == "Rejected items" } }
            shot(host.window.decorView, "product-row-chips")

            // its figures: the seeded order holds the handbag
            row(rows, "کیف دستی چرمی").lnlytShowStatistics.performClick()
            val figures = until { row(rows, "کیف دستی چرمی").takeIf { it.clStats.isShown } }
            assertEquals("1", figures.productSaleCountTextview.text.toString())
            // each figure after its icon: views, sales, rating
            assertTrue(listOf(figures.imageView21, figures.imageView23, figures.imageView24).all { it.drawable != null && it.width > 0 })
            shot(host.window.decorView, "product-row-statistics")

            pick(row(rows, "کیف دستی چرمی"), 3)
            until { handbag.inventory.takeIf { it == 0 } }

            // its story for Instagram, with the shop owner's picture
            pick(row(rows, "کیف دستی چرمی"), 1)
            val share = until { list.childFragmentManager.fragments.filterIsInstance<ShareProductDialogFragment>().firstOrNull()?.view }
            share.findViewById<View>(R.id.add_product_to_instagram_story_button_linearlayout).performClick()
            val storyIntent = until { shadowOf(host).nextStartedActivity }
            assertEquals(ProductInstagramStoryGeneratorActivity::class.java.name, storyIntent.component!!.className)
            val avatar = backend.state.files[backend.state.userByMobile("09120000001")!!.avatarId]!!
            assertEquals(backend.fileUrl(avatar), storyIntent.getStringExtra("vendorLogoUrl"))
            val story = Robolectric.buildActivity(ProductInstagramStoryGeneratorActivity::class.java, storyIntent).setup().get()
            until { story.findViewById<View>(R.id.buttonShareStory).takeIf { it.isEnabled } }
            shot(story.window.decorView, "product-instagram-story")
            story.finish()
            list.childFragmentManager.fragments.filterIsInstance<ShareProductDialogFragment>().forEach { it.dismiss() }

            // archived: off the list of published products
            pick(row(rows, "کیف دستی چرمی"), 4)
            until { handbag.status.takeIf { it == 3790 } }
            assertEquals(1, until { rows.adapter?.itemCount?.takeIf { it == 1 } })
        }
    }

    @Test
    @Config(instrumentedPackages = ["stub.backend", "run.productrowbulk"])
    fun aBulkActionAskedForIsListedInTheBulkEditHistory() {
        onList { host, list, rows ->
            until { rows.adapter?.itemCount?.takeIf { it == 2 } }
            // the preparation days of the listed products, set as the product list's group edit sets them
            val bulk = BulkActionFragment.newInstance(BulkActionPreparationTime(), (rows.adapter as ProductListAdapter).data.toList())
            host.pushFragment(bulk)
            val view = until { bulk.view?.takeIf { bulk.isResumed } }
            view.findViewById<View>(R.id.button_FragmentBulkAction_preview).performClick()
            view.findViewById<View>(R.id.button_FragmentBulkAction_save).performClick()
            until { bulk.childFragmentManager.fragments.lastOrNull()?.view?.findViewById<View>(R.id.button_FragmentBulkActionConfirmationDialog_accept) }.performClick()
            until { shawl.preparationDays.takeIf { it == 5 } }
            assertEquals(5, handbag.preparationDays)
            // its result acknowledged: back on the list
            until { bulk.childFragmentManager.fragments.lastOrNull()?.view?.findViewById<View>(R.id.button_FragmentBulkActionResultDialog_accept) }.performClick()
            until { list.view?.takeIf { list.isResumed } }

            // the history, from the list's toolbar menu: the action done on both
            val more = list.requireView().findViewById<View>(R.id.customSpinnerProductListGlobalOptions)
            testing.tap(until { more.takeIf { it.isShown && it.width > 0 } })
            val menu = until { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing } }
            (menu.contentView as android.widget.ListView).let { it.performItemClick(it.getChildAt(0), 0, 0) }
            val history = shown<BulkActionHistoryFragment>(host)
            val actions = until { history.view?.findViewById<RecyclerView>(R.id.recycler_FragmentBulkActionHistory)?.takeIf { it.childCount == 1 } }
            val action = actions.getChildAt(0)
            assertEquals(host.getString(R.string.complete), action.findViewById<TextView>(R.id.textStatus_itemBulkActionHistoty).text.toString())
            shot(host.window.decorView, "bulk-action-history")
            action.performClick()
            val report = shown<BulkActionHistoryProductListFragment>(host)
            assertTrue(report.requireView().findViewById<View>(R.id.textComplete_FragmentBulkActionHistoryProductList).isShown)
            shot(host.window.decorView, "bulk-action-report")
        }
    }

    @Test
    @Config(instrumentedPackages = ["stub.backend", "run.productrowbulkstatus"])
    fun aBulkActionOnTheUnpublishedFilterChangesTheUnpublishedProducts() {
        onList { host, list, rows ->
            until { rows.adapter?.itemCount?.takeIf { it == 2 } }
            // the shawl unpublished, and the list filtered to the unpublished products
            shawl.status = 3790
            list.viewModel.selectedStatusList = listOf(AppEnums.ProductStatusEnum.NOT_PUBLISHED)
            // all of the filter's products, as the group edit's select-all asks for them
            val bulk = BulkActionFragment.newInstance(BulkActionPreparationTime(), 1)
            host.pushFragment(bulk)
            val view = until { bulk.view?.takeIf { bulk.isResumed } }
            view.findViewById<View>(R.id.button_FragmentBulkAction_preview).performClick()
            view.findViewById<View>(R.id.button_FragmentBulkAction_save).performClick()
            until { bulk.childFragmentManager.fragments.lastOrNull()?.view?.findViewById<View>(R.id.button_FragmentBulkActionConfirmationDialog_accept) }.performClick()
            until { shawl.preparationDays.takeIf { it == 5 } }
            assertEquals(2, handbag.preparationDays)
        }
    }
}
