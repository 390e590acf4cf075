/*
 * Binds a list of settlement report items to rows that show the item's title, its formatted value
 * and an optional separator line. A new list, null included, replaces the old one and every row is
 * refreshed.
 */
package ir.bratera.bratera.settlementreport

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.ListItemSettlementInfoBinding

class SettlementInfoAdapter : RecyclerView.Adapter<SettlementInfoAdapter.SettlementInfoViewHolder>() {

    /**
     * Starts empty, and may later become null through setData; the item count then reads 0.
     */
    private var data: List<SettlementInfoItem>? = emptyList()

    override fun getItemCount() = data?.size ?: 0

    fun setData(data: List<SettlementInfoItem>?) {
        this.data = data
        // Refreshes every row, since no per-item change is computed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SettlementInfoViewHolder, position: Int) {
        if (!data.isNullOrEmpty()) {
            holder.binding.textTitleAmount.text = data?.get(position)?.title
            // The item's value may be null here; it is passed to the price helper as is.
            holder.binding.textAmount.text = SettlementPriceHelper.format(holder.binding.textAmount.context, data?.get(position)?.value)

            if (data?.get(position)?.divider == true) {
                holder.binding.separator.visible()
            } else {
                // Hiding the separator explicitly matters because holders are reused, so a row
                // with divider false would otherwise keep the separator from an earlier bind.
                holder.binding.separator.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettlementInfoViewHolder {
        val binding = ListItemSettlementInfoBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return SettlementInfoViewHolder(binding)
    }

    inner class SettlementInfoViewHolder(val binding: ListItemSettlementInfoBinding)
        : RecyclerView.ViewHolder(binding.root)
}
