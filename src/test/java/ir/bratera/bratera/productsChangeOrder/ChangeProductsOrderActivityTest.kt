/*
 * Drives ChangeProductsOrderActivity under Robolectric against the stub backend that OnStubBackend
 * provides. The test signs in the seeded seller, stores the session both in UserSessionSharedPrefs
 * and in the network module's auth store, and adds a third product. It then opens the screen and
 * waits for three rows. It reorders the rows by calling the ItemTouchHelper callback's onMove
 * directly, taps the save button, and checks the result code and the order map the backend
 * recorded. A second launch checks that the list comes back in the saved order.
 */
package ir.bratera.bratera.productsChangeOrder

import android.app.Activity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.network.auth.AuthToken
import com.bratera.app.network.di.NetworkDIModule
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.databinding.ItemChangeProductOrderBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stub.backend.Product
import testing.OnStubBackend
import testing.awaitMain
import testing.screenshots
import testing.signInSeller
import testing.tap

/** Reordering the shop's products (ChangeProductsOrderActivity, its view model from the app's Koin modules), over the stand-in. */
@Config(instrumentedPackages = ["stub.backend", "run.changeproductsorder"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChangeProductsOrderActivityTest : OnStubBackend() {
    /**
     * Read through a getter so each use reaches the backend of the current appStart.
     */
    private val backend get() = appStart.backend

    @Test
    fun threeProductsReorderedAreSavedAndReopenInThatOrder() {
        val app = RuntimeEnvironment.getApplication()
        signInSeller(app, backend)
        // userByMobile gives null for an unknown number; the !! fails the test if the seeded
        // seller is missing.
        val seller = backend.state.userByMobile("09120000001")!!
        val session = backend.state.newSession(seller.id)
        UserSessionSharedPrefs(app).saveUserSession(UserSession(session.access, session.refresh, 4_000_000_000L).apply {
            userId = seller.id.toString(); vendorId = seller.vendorId.toString()
        })
        // Builds the auth store over the app's preferences by calling the module's provider
        // methods directly, and saves the same access and refresh tokens there, so the network
        // layer carries the session written just above.
        NetworkDIModule().run { provideAuthStore(provideAuthSharedPreferences(app)).saveToken(AuthToken(session.access, session.refresh)) }
        // a third product of the shop beside the two seeded
        Product(backend.state.id(), seller.vendorId!!, "Glazed mug", 1_500_000, 5, backend.state.products.values.first().photoUrl)
            .also { backend.state.products[it.id] = it }

        // setup() takes the activity through create, start and resume.
        val controller = Robolectric.buildActivity(ChangeProductsOrderActivity::class.java).setup()
        val screen = controller.get()
        val list = screen.findViewById<RecyclerView>(R.id.product_list_recyclerview)
        // takeIf turns any count other than 3 into null, so the wait only ends once all three
        // products are in the adapter.
        awaitMain { list.adapter?.itemCount?.takeIf { it == 3 } }
        // each row: its picture at a fixed size, its name, its drag handle
        val first = ItemChangeProductOrderBinding.bind(awaitMain { list.getChildAt(0) })
        // width == height checks the thumbnail is square, and width > 0 that it has been laid out.
        assertTrue(first.productThumbnailSelectableroundedimageview.run { isShown && width == height && width > 0 })
        assertTrue(first.productNameTextview.text.isNotBlank() && first.changeProductOrderImagebutton.isShown)
        Screen.idleUntil(300)
        screenshots(screen.window.decorView, "change-products-order")

        // the last row dragged to the top: the screen's drag callback moves it past the middle row, then the top one
        val shown = (list.adapter as ChangeProductsOrderListAdapter).products.map { it.id.toLong() }
        val drag = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        // ItemTouchHelper keeps its callback in the private mCallback field, read here by
        // reflection so the moves go through the screen's own drag logic.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(drag) as ItemTouchHelper.Callback
        // The holders are fetched before moving, so last keeps pointing at the same row after the
        // first move.
        val (top, middle, last) = (0..2).map { list.findViewHolderForAdapterPosition(it)!! }
        // Trace with rows A, B, C: moving C over B gives A, C, B, and moving C over A next gives
        // C, A, B.
        callback.onMove(list, last, middle)
        callback.onMove(list, last, top)
        tap(screen.findViewById(R.id.change_products_order_iconbutton))

        // Saving finishes the screen; the wait ends once isFinishing is true.
        awaitMain { screen.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // the top row first (order 0), as the shop and its product list sort by order
        assertEquals(mapOf(shown[2] to 0, shown[0] to 1, shown[1] to 2), backend.products.orders)
        // The first activity is torn down before the second launch.
        controller.pause().stop().destroy()

        // opened again, the screen shows them in the order saved
        val again = Robolectric.buildActivity(ChangeProductsOrderActivity::class.java).setup()
        val reopened = again.get().findViewById<RecyclerView>(R.id.product_list_recyclerview)
        awaitMain { reopened.adapter?.itemCount?.takeIf { it == 3 } }
        // The reopened list reads C, A, B, the order saved above.
        assertEquals(listOf(shown[2], shown[0], shown[1]), (reopened.adapter as ChangeProductsOrderListAdapter).products.map { it.id.toLong() })
        // Waits for the third row to be attached before the screenshot.
        awaitMain { reopened.getChildAt(2) }
        Screen.idleUntil(300)
        screenshots(again.get().window.decorView, "change-products-order-reopened")
        again.pause().stop().destroy()
    }
}
