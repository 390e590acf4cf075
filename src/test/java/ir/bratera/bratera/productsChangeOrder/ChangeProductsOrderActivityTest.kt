package ir.bratera.bratera.productsChangeOrder

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.network.auth.AuthToken
import com.bratera.app.network.di.NetworkDIModule
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.databinding.ItemChangeProductOrderBinding
import ir.bratera.bratera.product.data.model.ProductOrder
import java.util.Collections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.OnStubBackend
import testing.awaitMain
import testing.screenshots
import testing.signInSeller
import testing.tap

/** Reordering the shop's products (ChangeProductsOrderActivity, its view model from the app's Koin modules), over the stand-in. */
@Config(instrumentedPackages = ["stub.backend", "run.changeproductsorder"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChangeProductsOrderActivityTest : OnStubBackend() {
    private val backend get() = appStart.backend

    @Test
    fun theProductsAreListedAndTheirNewOrderIsSent() {
        val app = RuntimeEnvironment.getApplication()
        signInSeller(app, backend)
        val seller = backend.state.userByMobile("09120000001")!!
        val session = backend.state.newSession(seller.id)
        UserSessionSharedPrefs(app).saveUserSession(UserSession(session.access, session.refresh, 4_000_000_000L).apply {
            userId = seller.id.toString(); vendorId = seller.vendorId.toString()
        })
        NetworkDIModule().run { provideAuthStore(provideAuthSharedPreferences(app)).saveToken(AuthToken(session.access, session.refresh)) }
        val (bag, scarf) = backend.state.products.values.toList()

        val controller = Robolectric.buildActivity(ChangeProductsOrderActivity::class.java).setup()
        val screen = controller.get()
        val list = screen.findViewById<RecyclerView>(R.id.product_list_recyclerview)
        awaitMain { list.adapter?.itemCount?.takeIf { it == 2 } }
        // each row: its picture at a fixed size, its name, its drag handle
        val first = ItemChangeProductOrderBinding.bind(awaitMain { list.getChildAt(0) })
        assertTrue(first.productThumbnailSelectableroundedimageview.run { isShown && width == height && width > 0 })
        assertTrue(first.productNameTextview.text.isNotBlank() && first.changeProductOrderImagebutton.isShown)
        Screen.idleUntil(300)
        screenshots(screen.window.decorView, "change-products-order")

        // the second product dragged above the first (the rows' list swapped as a drag swaps it), then Save
        val shown = (list.adapter as ChangeProductsOrderListAdapter).products.map { it.id }
        Collections.swap((list.adapter as ChangeProductsOrderListAdapter).products as MutableList<ProductOrder>, 0, 1)
        tap(screen.findViewById(R.id.change_products_order_iconbutton))

        awaitMain { screen.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(mapOf(shown[1].toLong() to 0, shown[0].toLong() to 1), backend.products.orders)
        assertEquals(setOf(bag.id, scarf.id), backend.products.orders.keys)
        controller.pause().stop().destroy()
    }
}
