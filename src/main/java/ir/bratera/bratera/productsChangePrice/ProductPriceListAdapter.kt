/*
 * Shows editable price rows for product prices that arrive in pages; the holders edit the row
 * objects in place, and the edited objects are exposed through items.
 */
package ir.bratera.bratera.productsChangePrice

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.bratera.databinding.ItemProductPriceBinding
import ir.bratera.bratera.product.data.model.ProductPrice

class ProductPriceListAdapter : RecyclerView.Adapter<ProductPriceViewHolder>() {

    private val itemList = mutableListOf<ProductPrice>()

    /**
     * Returns the backing list itself, so a caller sees every edit the holders have written into
     * the items.
     */
    val items: MutableList<ProductPrice>
        get() = itemList

    /**
     * Appends in arrival order, which matters because changes are matched to the view model's
     * snapshot by index.
     */
    fun addItems(items: List<ProductPrice>) {
        itemList.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ProductPriceViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductPriceViewHolder {
        val itemProductPriceBinding = ItemProductPriceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ProductPriceViewHolder(itemProductPriceBinding)
        // Watchers are attached once per holder here rather than in bind, so recycling does not
        // stack listeners.
        holder.setupPriceEditText()
        holder.setupDiscountedPriceEditText()
        return holder
    }

    override fun getItemCount(): Int = itemList.size
}
