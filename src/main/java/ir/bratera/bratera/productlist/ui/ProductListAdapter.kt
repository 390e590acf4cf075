/*
 * Binds a mutable list of products to RecyclerView rows and forwards row events to a
 * ProductListListener. Selection lives in each product's isChecked field, and selectMode and
 * selectAll are handed to every bind. Each mutator except setItemData and updateItem refreshes the
 * whole list.
 */
package ir.bratera.bratera.productlist.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.databinding.ItemProductNewBinding
import ir.bratera.bratera.productlist.model.SimpleProductModel

class ProductListAdapter(private val listener: ProductListListener) :
    RecyclerView.Adapter<ProductItemViewHolder>() {
    /**
     * Replaces the list reference itself, so the caller's list and the adapter then share one
     * instance.
     */
    var data: MutableList<SimpleProductModel> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Leaving select mode also sets selectAll to false and unchecks every item, so no selection
     * survives.
     */
    var selectMode: Boolean = false
        set(value) {
            field = value
            if (!value) {
                selectAll = false
                data.forEach {
                    it.isChecked = false
                }
            }
            notifyDataSetChanged()
        }
    /**
     * Setting true does not check any items; only the flag reaches the view holder. Setting false
     * unchecks every item.
     */
    var selectAll: Boolean = false
        set(value) {
            field = value
            if (!value) {
                data.forEach {
                    it.isChecked = false
                }
            }
            notifyDataSetChanged()
        }

    fun addData(data: List<SimpleProductModel>) {
        this.data.addAll(data.toMutableList())
        notifyDataSetChanged()
    }

    fun clearData() {
        data.clear()
        notifyDataSetChanged()
    }

    fun getDataSelected(): List<SimpleProductModel> = data.filter { it.isChecked }

    /**
     * Positions past the end are ignored, so nothing is appended.
     */
    fun setItemData(itemData: SimpleProductModel, position: Int) {
        if (data.size > position) {
            data[position] = itemData
            notifyItemChanged(position)
        }
    }

    /**
     * Replaces every row whose non-blank id equals item.id, so items with blank ids are never
     * updated.
     */
    fun updateItem(item: SimpleProductModel) {
        data.forEachIndexed { index, product ->
            if (product.id.isNotBlank() && product.id == item.id) {
                data[index] = item
                notifyItemChanged(index)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductItemViewHolder {
        return ProductItemViewHolder(
            ItemProductNewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener = listener
        )
    }

    override fun onBindViewHolder(holder: ProductItemViewHolder, position: Int) {
        if (data.size > position) {
            holder.bind(data[position], position, selectMode, selectAll)
        }
    }

    override fun getItemCount(): Int = data.size
}
