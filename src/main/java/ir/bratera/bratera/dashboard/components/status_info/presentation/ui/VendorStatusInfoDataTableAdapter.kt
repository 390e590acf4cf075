/*
 * Shows a fixed list of title and value rows in a RecyclerView, inflating one item binding per
 * holder and copying each model's two text fields into it.
 */
package ir.bratera.bratera.dashboard.components.status_info.presentation.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.dashboard.components.status_info.domain.entity.VendorStatusInfoDataTableModel
import ir.bratera.bratera.databinding.ItemVendorStatusInfoDataTableBinding

class VendorStatusInfoDataTableAdapter(
    private val data: List<VendorStatusInfoDataTableModel>
) : RecyclerView.Adapter<VendorStatusInfoDataTableAdapter.ViewHolder>(){

    interface OnItemClickListener{
        fun onItemClick(item:VendorStatusInfoDataTableModel)
    }
    /**
     * Takes the item at the adapter position and lets the holder fill its views.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (data.isNotEmpty()){
            val user = data[position]
            holder.bind(user)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemVendorStatusInfoDataTableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    /**
     * The row count is the list size, so an empty list produces no rows and no binding calls.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    inner class ViewHolder(val binding: ItemVendorStatusInfoDataTableBinding)
        : RecyclerView.ViewHolder(binding.root) {
        /**
         * A null item leaves the views untouched.
         */
        fun bind(data: VendorStatusInfoDataTableModel?) {
            data?.apply {
                binding.tvTitle.text=this.title
                binding.tvValue.text=this.value
            }
        }
    }
}
