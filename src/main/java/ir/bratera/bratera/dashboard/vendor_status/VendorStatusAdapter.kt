/*
 * Binds a list of TableView rows to status list items, showing each row's metadata key as the
 * title and its value as the status text. setData replaces the whole list and redraws every row,
 * and a null list counts as empty. The status text colour comes from an exact match of the value
 * against two fixed strings, and any other value, null included, gets a third colour.
 */
package ir.bratera.bratera.dashboard.vendor_status

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.ListItemVendorStatusBinding

class VendorStatusAdapter : RecyclerView.Adapter<VendorStatusAdapter.VendorStatusViewHolder>() {
    /**
     * Starts empty, so no rows show before setData is called.
     */
    private var data: List<TableView>? = listOf()
    override fun getItemCount(): Int {
        data?.let {
            return it.size
        }
        return 0
    }

    /**
     * Stores the given list as is and redraws every row, since no per-item changes are computed.
     */
    fun setData(data: List<TableView>?) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: VendorStatusViewHolder,
        position: Int,
    ) {
        // With a null or empty list getItemCount returns zero, so no position should be bound
        // here. A row with null metadata leaves both texts null.
        if (!data.isNullOrEmpty()) {
            holder.binding.textTitleStatus.text = data?.get(position)?.metadata?.key
            holder.binding.textvalueStatus.text = data?.get(position)?.metadata?.value
            // The colour is picked by exact string equality, so a value with extra spaces, any
            // other text, or a null value falls through to the vendorBlue branch.
            when (data?.get(position)?.metadata?.value) {
                "فعال" -> {
                    holder.binding.textvalueStatus.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.darkSecondary,
                        ),
                    )
                }
                "غیرفعال" -> {
                    holder.binding.textvalueStatus.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.teaberry,
                        ),
                    )
                }
                else -> {
                    holder.binding.textvalueStatus.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.vendorBlue,
                        ),
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): VendorStatusViewHolder {
        val itemBinding: ListItemVendorStatusBinding =
            ListItemVendorStatusBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return VendorStatusViewHolder(itemBinding)
    }

    inner class VendorStatusViewHolder(val binding: ListItemVendorStatusBinding) : RecyclerView.ViewHolder(binding.root)
}
