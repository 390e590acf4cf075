package ir.bratera.bratera.productlist

import android.app.Activity
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.databinding.ItemProductBinding
import ir.bratera.bratera.productlist.list.ProductItemViewHolder
import ir.bratera.bratera.productlist.list.ProductListListener
import ir.bratera.bratera.productlist.list.model.SimpleProductModel
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A product row's menu (productlist/list): each entry that the seller picks reaches the list screen's action. */
@RunWith(RobolectricTestRunner::class)
class ProductRowMenuTest {

    @Test
    fun aProductWithoutVariantsIsZeroedAndArchivedFromItsRowMenu() {
        val actions = mutableListOf<String>()
        val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProductListListener::class.java)) { _, method, args ->
            when (method.name) {
                "hashCode" -> 0
                "equals" -> false
                "toString" -> "listener"
                else -> null.also { actions += "${method.name} ${args?.firstOrNull()}" }
            }
        } as ProductListListener
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val binding = ItemProductBinding.inflate(LayoutInflater.from(ContextThemeWrapper(activity, R.style.AppTheme)))
        activity.setContentView(binding.root)
        ProductItemViewHolder(binding, listener).bind(SimpleProductModel(id = "31", name = "Mug", quantity = 4), 0, false, false)
        Screen.idleUntil(300)

        // the seller picks an entry as the spinner reports it: its position and the entry's view
        val menu = binding.productListItemOptionsSpinner
        val pick = { position: Int ->
            menu.onItemSelectedListener!!.onItemSelected(menu, menu.adapter.getView(position, null, menu), position, position.toLong())
        }
        pick(0) // the report that the spinner makes of its first entry when its entries are set
        actions.clear()
        pick(3)
        pick(4)
        assertEquals(listOf("onZeroProductQuantityButtonClick 31", "onAddProductToArchive 31"), actions)
    }
}
