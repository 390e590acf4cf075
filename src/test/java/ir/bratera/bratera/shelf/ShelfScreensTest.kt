package ir.bratera.bratera.shelf

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.allViews
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.network.auth.AuthToken
import com.bratera.app.network.di.NetworkDIModule
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.product_search_component.presentation.ComponentProductSearchFragment
import ir.bratera.bratera.shelf.add_edit_shelf_parent.ShelfAddEditParentFragment
import ir.bratera.bratera.shelf.add_edit_shelf_parent.model.ShelfAddEditParentInitialModel
import ir.bratera.bratera.shelf.add_edit_shelf_parent.model.ShelfAddEditParentShelfInitialModel
import ir.bratera.bratera.shelf.add_edit_shelf_parent.model.ShelfAddEditStep
import ir.bratera.bratera.shelf.select_shelf_to_add_product_new.presentation.ui.SelectShelfFragment
import ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.bottom_sheet.ShelfProductOptionsBottomSheet
import ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment.ShelfListFragment
import ir.bratera.bratera.shelf.shelf_list_new.presentation.ui.fragment.ShelfProductsFragment
import ir.bratera.bratera.shelf.update_shelf_order.UpdateShelvesOrderFragment
import ir.bratera.bratera.view.MainActivity
import ir.bratera.bratera.viewmodel.MainViewModel
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stub.backend.Session
import stub.backend.Shelf
import testing.OnStubBackend
import testing.awaitMain

/**
 * The shelf screens as the shop's screens push them into the legacy host (the product list pushes the shelf list, which
 * pushes the shelf editor and the shelf order screen), over the stand-in backend's shelves of the seeded shop: a shelf
 * created through its steps (name, cover, products), one edited, one's cover alone edited, two swapped by the drag handle
 * and by an arrow, a shelf's product whose removal fails. `-Dscreen=<qualifiers>` draws the screens at another size.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShelfScreensTest : OnStubBackend() {
    companion object {
        val size: String? = System.getProperty("screen")
    }

    private val backend get() = appStart.backend
    private val seller get() = backend.state.userByMobile("09120000001")!!

    @Before
    fun atSize() { size?.let { RuntimeEnvironment.setQualifiers(it) } }

    private fun shot(host: MainActivity, name: String) {
        Screen.screenshot(host, File("target/screens/$name-${size ?: "test"}.png"))
        testing.screenshotAtPhoneSize(host.window.decorView, File("target/screens/$name-phone.png"))
        Screen.idleUntil(100)
    }

    /** A shelf of the seeded shop on the stand-in. */
    private fun shelf(title: String, order: Int, vararg productIds: Long) = synchronized(backend.state) {
        Shelf(backend.state.id(), seller.vendorId!!, title, "Light clothes", null, order)
            .also { it.productIds += productIds.toList(); backend.shelves.shelves[it.id] = it }
    }

    /** The host's controller, by which a check can recreate it (as a rotation does). */
    private lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>

    /** The legacy host with the seeded seller signed in and [screen] pushed as the shop's screens push it; [check] runs on the host. */
    private fun pushed(screen: Fragment, check: (MainActivity) -> Unit) {
        val app = RuntimeEnvironment.getApplication()
        synchronized(backend.state) {
            if (backend.state.sessions.none { it.access == "acc" }) backend.state.sessions += Session(seller.id, "acc", "ref", Long.MAX_VALUE)
        }
        UserSessionSharedPrefs(app).saveUserSession(UserSession("acc", "ref", 4_000_000_000L)
            .apply { userId = seller.id.toString(); vendorId = seller.vendorId.toString() })
        NetworkDIModule().run { provideAuthStore(provideAuthSharedPreferences(app)).saveToken(AuthToken("acc", "ref")) }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val host = controller.get()
            awaitMain { host.supportFragmentManager.findFragmentById(R.id.main_fragment_container_framelayout) }
            ViewModelProvider(host)[MainViewModel::class.java].pushFragment(screen)
            awaitMain { screen.view }
            try { check(host) } catch (e: Throwable) { println(Screen.dump(host)); throw e }
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** Runs the main looper, its clock moving on (the screens' flows wait on it), until [value] gives a result (10 s at most). */
    private fun <T> onScreen(value: () -> T?): T {
        var result: T? = null
        Screen.idleUntil { value()?.also { result = it } != null }
        return result ?: throw AssertionError("not on the screen")
    }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun SemanticsNode.says(text: String) = all().any { n ->
        n.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text ||
            n.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString() == text
    }
    private fun clickable(host: MainActivity, text: String) = onScreen {
        Screen.nodes(host).lastOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && it.says(text) }
    }

    private fun click(host: MainActivity, text: String) {
        clickable(host, text).config[SemanticsActions.OnClick].action!!.invoke()
        Screen.idleUntil(500)
    }

    private fun shows(host: MainActivity, text: String) = Screen.nodes(host).any { it.says(text) }

    /** Types into the [index]th text field on screen. */
    private fun type(host: MainActivity, index: Int, text: String) {
        val fields = onScreen { Screen.nodes(host).filter { it.config.getOrNull(SemanticsActions.SetText) != null }.takeIf { it.size > index } }
        fields[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        Screen.idleUntil(200)
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    // Each test in a sandbox of its own: in a sandbox's second test the Compose screens no longer recompose (a typed
    // name, a loaded list stay undrawn).
    @Test
    @Config(instrumentedPackages = ["stub.backend", "run.shelfcreate"])
    fun aShelfIsCreatedWithItsCoverAndProducts() {
        pushed(ShelfListFragment.newInstance()) { host ->
            click(host, host.getString(R.string.create_new_shelf))
            // the name step: what is typed is in the fields
            type(host, 0, "Summer sale")
            type(host, 1, "Light clothes")
            onScreen { Screen.nodes(host).firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Summer sale" } }
            shot(host, "shelf-create-name")
            click(host, host.getString(R.string.next))
            // the cover step: the first of the shop's covers picked
            onScreen { Screen.nodes(host).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && it.says("عکس") } }
                .config[SemanticsActions.OnClick].action!!.invoke()
            Screen.idleUntil(300)
            shot(host, "shelf-create-cover")
            click(host, host.getString(R.string.next))
            // the products step: the shop's bag picked and added
            val picker = onScreen { all(host.supportFragmentManager).lastOrNull { it is ComponentProductSearchFragment && it.view != null } }
            val title = picker.requireView().findViewById<TextView>(R.id.textToolbarTitle)
            assertTrue(title.isShown && title.text.toString() == host.getString(R.string.selectProducts))
            val bag = onScreen {
                picker.requireView().findViewById<RecyclerView>(R.id.recyclerview_products).children
                    .firstOrNull { row -> row.allViews.any { it is TextView && it.text.toString() == "کیف دستی چرمی" } }
            }
            // the row's own layout takes the tap
            (bag as ViewGroup).getChildAt(0).performClick()
            Screen.idleUntil(300)
            shot(host, "shelf-create-products")
            onScreen { picker.requireView().findViewById<View>(R.id.btn_confirm).takeIf { it.isEnabled } }.performClick()
            // the shelf as the server has it, and in the list again
            val made = onScreen { synchronized(backend.state) { backend.shelves.shelves.values.firstOrNull { it.productIds.isNotEmpty() } } }
            assertEquals("Summer sale", made.title)
            assertEquals("Light clothes", made.description)
            assertEquals(1L, made.coverId)
            assertEquals(listOf(backend.state.products.values.first { it.title == "کیف دستی چرمی" }.id), made.productIds.toList())
            onScreen { shows(host, "Summer sale").takeIf { it } }
            shot(host, "shelf-list")
        }
    }

    @Test
    @Config(instrumentedPackages = ["stub.backend", "run.shelfedit"])
    fun aShelfIsEditedAndSaved() {
        val summer = shelf("Summer", 0)
        val parent = ShelfAddEditParentFragment.newInstance(ShelfAddEditParentInitialModel(
            listOf(ShelfAddEditStep.NameAndDescription, ShelfAddEditStep.CoverPhoto),
            ShelfAddEditParentShelfInitialModel(id = summer.id, name = "Summer", description = "Light clothes"))) {}
        // as the shelf list's edit sheet opens it for the shelf's details
        pushed(parent) { host ->
            onScreen { Screen.nodes(host).firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Summer" } }
            type(host, 0, "Summer sale")
            shot(host, "shelf-edit-name")
            click(host, host.getString(R.string.next))
            // while the change is sent, the black cover and the spinner lie over the steps
            clickable(host, host.getString(R.string.confirm)).config[SemanticsActions.OnClick].action!!.invoke()
            val cover = parent.requireView().findViewById<View>(R.id.view_black_cover)
            if (Screen.idleUntil(3000) { cover.isShown }) shot(host, "shelf-edit-saving")
            onScreen { synchronized(backend.state) { summer.title.takeIf { it == "Summer sale" } } }
            assertEquals("Light clothes", summer.description)
        }
    }

    @Test
    @Config(instrumentedPackages = ["stub.backend", "run.shelfturn"])
    fun aShelfsTypedNameIsSavedAfterARotation() {
        val summer = shelf("Summer", 0)
        val parent = ShelfAddEditParentFragment.newInstance(ShelfAddEditParentInitialModel(
            listOf(ShelfAddEditStep.NameAndDescription, ShelfAddEditStep.CoverPhoto),
            ShelfAddEditParentShelfInitialModel(id = summer.id, name = "Summer", description = "Light clothes"))) {}
        pushed(parent) { host ->
            onScreen { Screen.nodes(host).firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Summer" } }
            type(host, 0, "Summer sale")
            // the screen turned while the new name is typed: the new name stays in its field
            val turned = controller.recreate().get()
            onScreen { Screen.nodes(turned).firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Summer sale" } }
            shot(turned, "shelf-edit-name-turned")
            click(turned, turned.getString(R.string.next))
            click(turned, turned.getString(R.string.confirm))
            // saved, the editor closes
            onScreen { all(turned.supportFragmentManager).none { it is ShelfAddEditParentFragment }.takeIf { it } }
            assertEquals("Summer sale", synchronized(backend.state) { summer.title })
        }
    }

    @Test
    @Config(instrumentedPackages = ["stub.backend", "run.shelfcover"])
    fun aShelfsCoverAloneIsEditedAndSaved() {
        val summer = shelf("Summer", 0)
        val parent = ShelfAddEditParentFragment.newInstance(ShelfAddEditParentInitialModel(
            listOf(ShelfAddEditStep.CoverPhoto),
            ShelfAddEditParentShelfInitialModel(id = summer.id, name = "Summer", description = "Light clothes"))) {}
        // the editor on its cover step alone: the first of the shop's covers picked and confirmed
        pushed(parent) { host ->
            onScreen { Screen.nodes(host).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && it.says("عکس") } }
                .config[SemanticsActions.OnClick].action!!.invoke()
            Screen.idleUntil(300)
            click(host, host.getString(R.string.confirm))
            onScreen { synchronized(backend.state) { summer.coverId?.takeIf { it == 1L } } }
            assertEquals("Summer", summer.title)
            assertEquals("Light clothes", summer.description)
        }
    }

    @Test
    @Config(instrumentedPackages = ["stub.backend", "run.shelforder"])
    fun twoShelvesAreSwappedByTheirDragHandle() {
        val first = shelf("Summer", 0)
        val second = shelf("Winter", 1)
        // as the shelf list's arrangement option opens it
        val arrange = UpdateShelvesOrderFragment.newInstance()
        pushed(arrange) { host ->
            val names = onScreen { listOf("Summer", "Winter").map { name ->
                Screen.nodes(host).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == name } ?: return@onScreen null } }
            Screen.idleUntil(300)
            shot(host, "shelf-order")
            // the first row's drag handle: beside its two arrows, past a 20dp gap
            val density = host.resources.displayMetrics.density
            val y = names[0].boundsInRoot.center.y
            val arrows = Screen.nodes(host).filter { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
                n.boundsInRoot.width < 40 * density && y in n.boundsInRoot.top..n.boundsInRoot.bottom }.map { it.boundsInRoot }
            assertEquals(2, arrows.size)
            val x = arrows.minOf { it.left } - 35 * density
            val compose = arrange.requireView()
            val time = SystemClock.uptimeMillis()
            fun touch(action: Int, dy: Float) {
                compose.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y + dy, 0))
                Screen.idleUntil(50)
            }
            touch(MotionEvent.ACTION_DOWN, 0f)
            val step = (names[1].boundsInRoot.center.y - y) / 4
            for (i in 1..8) touch(MotionEvent.ACTION_MOVE, step * i)
            touch(MotionEvent.ACTION_UP, step * 8)
            shot(host, "shelf-order-swapped")
            click(host, host.getString(R.string.save))
            assertTrue(onScreen { synchronized(backend.state) { (second.order < first.order).takeIf { it } } })
        }
    }

    @Test
    @Config(instrumentedPackages = ["stub.backend", "run.shelfarrow"])
    fun aShelfGoesDownByItsDownArrow() {
        val first = shelf("Summer", 0)
        val second = shelf("Winter", 1)
        val arrange = UpdateShelvesOrderFragment.newInstance()
        pushed(arrange) { host ->
            val summer = onScreen { Screen.nodes(host).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Summer" } }
            Screen.idleUntil(300)
            // the first row's arrows, laid out right to left: down, then up
            val density = host.resources.displayMetrics.density
            val y = summer.boundsInRoot.center.y
            val down = Screen.nodes(host).filter { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
                n.boundsInRoot.width < 40 * density && y in n.boundsInRoot.top..n.boundsInRoot.bottom }.maxBy { it.boundsInRoot.left }
            down.config[SemanticsActions.OnClick].action!!.invoke()
            Screen.idleUntil(300)
            click(host, host.getString(R.string.save))
            assertTrue(onScreen { synchronized(backend.state) { (second.order < first.order).takeIf { it } } })
        }
    }

    @Test
    @Config(instrumentedPackages = ["stub.backend", "run.shelfproducts"])
    @OptIn(ExperimentalComposeUiApi::class)
    fun aShelfsProductsStayShownWhenARemovalFails() {
        val (bag, shawl) = synchronized(backend.state) {
            listOf("کیف دستی چرمی", "شال نخی").map { t -> backend.state.products.values.first { it.title == t } } }
        val summer = shelf("Summer", 0, bag.id, shawl.id)
        val products = ShelfProductsFragment.newInstance("Summer", summer.id.toString())
        pushed(products) { host ->
            onScreen { shows(host, shawl.title).takeIf { it } }
            // the bag is taken off the shelf elsewhere meanwhile, so taking it off here fails
            synchronized(backend.state) { summer.productIds -= bag.id }
            // the bag's row menu, the first on the list
            Screen.nodes(host).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString() == "منو" }
                .config[SemanticsActions.OnClick].action!!.invoke()
            val sheet = onScreen { products.childFragmentManager.fragments.lastOrNull { it is ShelfProductOptionsBottomSheet }
                ?.view?.let { (it as ViewGroup).getChildAt(0) as? ViewRootForTest } }
            sheet.semanticsOwner.unmergedRootSemanticsNode.all()
                .last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.says("حذف محصول از قفسه") }
                .config[SemanticsActions.OnClick].action!!.invoke()
            Screen.idleUntil { !shows(host, bag.title) }
            // a list fetched again is measured when drawn; measured here as a drawn frame would
            val screen = (products.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
            onScreen { screen.measureAndLayoutForTest(); shows(host, shawl.title).takeIf { it } }
            shot(host, "shelf-products-removal-failed")
        }
    }

    @Test
    @Config(instrumentedPackages = ["stub.backend", "run.shelfselect"])
    fun aProductIsPutOnAShelfFromSelectShelf() {
        val winter = shelf("Winter", 0)
        val bag = synchronized(backend.state) { backend.state.products.values.first { it.title == "کیف دستی چرمی" } }
        // as the product list's row menu opens it for the product
        val select = SelectShelfFragment.newInstance(bag.id)
        pushed(select) { host ->
            val list = onScreen { select.requireView().findViewById<RecyclerView>(R.id.rvSelectShelf).takeIf { it.childCount > 0 } }
            // the toolbar's title
            assertTrue(select.requireView().allViews.any { it is TextView && it.isShown && it.text.toString() == host.getString(R.string.add_product_to_shelf) })
            list.getChildAt(0).performClick()
            Screen.idleUntil(300)
            shot(host, "shelf-select")
            select.requireView().findViewById<View>(R.id.buttonDone).performClick()
            assertTrue(onScreen { synchronized(backend.state) { (bag.id in winter.productIds).takeIf { it } } })
        }
    }
}
