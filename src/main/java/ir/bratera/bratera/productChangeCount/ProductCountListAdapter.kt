/*
 * Holds the product count rows for a RecyclerView, appends pages through addItems and hands each
 * item to a ChangeProductCountViewHolder. The holders write edited stock back into these same
 * objects, so items always carries the current counts.
 */
package ir.bratera.bratera.productChangeCount

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.databinding.ListItemProductCountBinding
import ir.bratera.bratera.product.data.model.ProductCount

class ProductCountListAdapter : RecyclerView.Adapter<ChangeProductCountViewHolder>() {

    val items = mutableListOf<ProductCount>()

    fun addItems(items: List<ProductCount>) {
        this.items.addAll(items)
        // Notifies from the old size: 10 existing items plus 5 new ones gives
        // notifyItemRangeInserted(10, 5). Here items.size is the parameter's size, not the list's.
        notifyItemRangeInserted(itemCount - items.size, items.size)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChangeProductCountViewHolder {
        return ChangeProductCountViewHolder(
            ListItemProductCountBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: ChangeProductCountViewHolder,
        position: Int
    ) {
        // Binding goes through setData, which wires the listeners again and rewrites the text for
        // the new item.
        val productCount = items[position]
        holder.setData(productCount)
    }

}
