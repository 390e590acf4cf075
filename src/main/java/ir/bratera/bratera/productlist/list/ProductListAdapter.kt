/*
 * Binds a mutable list of SimpleProductModel items to ProductItemViewHolder rows and tracks
 * multi-selection through each item's isChecked flag. Replacing, appending or clearing data
 * refreshes the whole list, while setItemData and updateItem refresh single rows. Turning
 * selectMode off also clears selectAll and every check. Each bind receives the current selectMode
 * and selectAll values.
 */
package ir.bratera.bratera.productlist.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.databinding.ItemProductBinding
import ir.bratera.bratera.productlist.list.model.SimpleProductModel

class ProductListAdapter(
    private val listener: ProductListListener,
) : RecyclerView.Adapter<ProductItemViewHolder>() {
    /**
     * The assigned list is stored as is, without a copy, so later addData and clearData calls
     * change the caller's list too.
     */
    var data: MutableList<SimpleProductModel> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var selectAll = false
        set(value) {
            field = value
            if (!value) resetSelection()
            notifyDataSetChanged()
        }

    var selectMode = false
        set(value) {
            field = value
            if (!value) {

                // Assigning false here runs the selectAll setter as well, so checks are reset and
                // the list is refreshed an extra time.
                selectAll = false
                resetSelection()
            }
            notifyDataSetChanged()
        }

    private fun resetSelection() {
        data.onEach { dataItem ->
            dataItem.isChecked = false
        }
    }

    fun addData(data: List<SimpleProductModel>) {
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    fun clearData() {
        data.clear()
        notifyDataSetChanged()
    }

    fun getDataSelected(): List<SimpleProductModel> {
        return data.filter { it.isChecked }
    }

    fun setItemData(itemData: SimpleProductModel, position: Int) {
        if (this.data.size > position) {
            data[position] = itemData
            notifyItemChanged(position)
        }
    }

    fun updateItem(item: SimpleProductModel) {
        for (index in data.indices) {
            val currentItem = data[index]
            // Blank ids never match. Every row with an equal id is replaced, not just the first
            // one.
            if (currentItem.id.isNotBlank() && currentItem.id == item.id) {
                data[index] = item
                notifyItemChanged(index)
            }
        }
    }

    override fun onBindViewHolder(holder: ProductItemViewHolder, position: Int) {
        if (data.size > position) holder.bind(
            data[position],
            position,
            selectMode,
            selectAll
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductItemViewHolder {
        val binding =
            ItemProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductItemViewHolder(
            binding,
            listener
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
