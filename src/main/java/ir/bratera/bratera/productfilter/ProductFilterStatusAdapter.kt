/*
 * Shows a list of product statuses as checkboxes and reports each toggle to a listener as a copy
 * of the item carrying the new checked state. The adapter never changes its own list, so checks
 * last through rebinding only if the owner applies the reported copies to the list and gives it
 * back. A null list shows zero rows.
 */
package ir.bratera.bratera.productfilter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.data.AppEnums
import ir.bratera.bratera.databinding.ItemProductFilterStatusBinding

class ProductFilterStatusAdapter(
    private val data: List<ProductFilterStatus>?,
    private var onItemClickListener: OnItemClickListener?
) : RecyclerView.Adapter<ProductFilterStatusAdapter.ProductFilterViewHolder>() {

    override fun onBindViewHolder(holder: ProductFilterViewHolder, position: Int) {
        // The position stays below getItemCount, which uses the same list, so the index is in
        // range whenever the list is non-null.
        holder.bind(data?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductFilterViewHolder {
        val binding: ItemProductFilterStatusBinding =
            ItemProductFilterStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductFilterViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    inner class ProductFilterViewHolder(private val binding: ItemProductFilterStatusBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: ProductFilterStatus?) {
            if (data != null) {
                // A status whose id matches the UNLAWFUL enum value gets a fixed label instead of
                // its server title.
                if (data.productStatus.id == AppEnums.ProductStatusEnum.UNLAWFUL.value) {
                    binding.mcbItem.text = "تایید نشده"
                } else {
                    binding.mcbItem.text = data.productStatus.title
                }

                //just set the previous state
                binding.mcbItem.setOnCheckedChangeListener(null)
                // With the old listener removed just above, this restores the row's saved state
                // without firing a toggle for the item that a recycled view held before.
                binding.mcbItem.isChecked = data.isSelected

                //set item click listener
                binding.mcbItem.setOnCheckedChangeListener { buttonView, isChecked ->
                    // report a new object carrying the changed state
                    val newObject: ProductFilterStatus = data.copy(isSelected = isChecked)

                    //call event
                    onItemClickListener?.onItemClick(newObject)
                }

            }
        }
    }

    /**
     * The item passed in is a copy, not the bound item, and its isSelected holds the checkbox
     * state after the click.
     */
    interface OnItemClickListener {
        fun onItemClick(selectedItem: ProductFilterStatus)
    }
}
