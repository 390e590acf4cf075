/*
 * Holds an in-memory list of chosen products for a RecyclerView and shows each product's title
 * with a remove icon. addItem and removeItem change the list and each sends a one-row change
 * notice. Tapping the icon only reports the product to the listener given to
 * setOnItemRemoveClickListener. That listener must call removeItem itself for the row to go away.
 */
package ir.bratera.bratera.discountcreator.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.databinding.ItemSelectedProductBinding
import ir.bratera.bratera.discountcreator.domain.entity.SelectableProduct

class SelectedProductsAdapter : RecyclerView.Adapter<SelectedProductsAdapter.SelectedProductsViewHolder>() {
    private var onItemRemoveClickListener: ((SelectableProduct) -> Unit)? = null
    private val products = mutableListOf<SelectableProduct>()

    fun setOnItemRemoveClickListener(listener: ((SelectableProduct) -> Unit)?) {
        onItemRemoveClickListener = listener
    }

    fun addItem(product: SelectableProduct) {
        products.add(product)
        // After the add, the new product is the last entry: with 2 items already present it lands
        // at index 2, so only that row is inserted.
        notifyItemInserted(products.size - 1)
    }

    // Removes only the first matching product
    fun removeItem(product: SelectableProduct) {
        for (index in 0 until products.size) {
            // Matching uses ==, so it depends on how SelectableProduct defines equals.
            if (products[index] == product) {
                products.removeAt(index)
                notifyItemRemoved(index)
                // Stopping here keeps later duplicates in place and avoids reading indexes that
                // shifted after removeAt.
                break
            }
        }
    }

    class SelectedProductsViewHolder(val binding: ItemSelectedProductBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectedProductsViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return SelectedProductsViewHolder(ItemSelectedProductBinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: SelectedProductsViewHolder, position: Int) {
        holder.bind(products[position])
    }

    private fun SelectedProductsViewHolder.bind(product: SelectableProduct) {
        binding.run {
            textTitle.text = product.title
            imageRemove.setOnClickListener {
                // The product is captured when the row is bound, so a click reports the product
                // shown at that bind.
                onItemRemoveClickListener?.invoke(product)
            }
        }
    }
}
