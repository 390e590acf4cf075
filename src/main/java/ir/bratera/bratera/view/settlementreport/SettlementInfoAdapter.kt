/*
 * Supplies RecyclerView rows from a list of SettlementInfoItem. Each row copies the item's title,
 * formats its value through SettlementPriceHelper, and shows a separator only when divider is
 * true. setData replaces the list as a whole, and every visible row is then bound again.
 */
package ir.bratera.bratera.view.settlementreport

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.bratera.R
import ir.bratera.bratera.extension.inflate
import ir.bratera.bratera.extension.visible

class SettlementInfoAdapter : RecyclerView.Adapter<SettlementInfoAdapter.SettlementInfoViewHolder>() {
    /**
     * Starts empty and may later be set to null; getItemCount returns 0 in both cases.
     */
    private var data: List<SettlementInfoItem>? = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettlementInfoViewHolder {
        return SettlementInfoViewHolder(parent.inflate(R.layout.item_settlement_info))
    }

    override fun onBindViewHolder(holder: SettlementInfoViewHolder, position: Int) {
        // This guard mirrors getItemCount, so each position bound here is expected to fall within
        // data.
        if(!data.isNullOrEmpty()) {
            holder.itemView.findViewById<TextView>(R.id.textTitleAmount)?.text =
                data?.get(position)?.title
            holder.itemView.findViewById<TextView>(R.id.textAmount)?.text =
                SettlementPriceHelper.format(
                    holder.itemView.findViewById<TextView>(R.id.textAmount)?.context,
                    data?.get(position)?.value
                )
            // The separator's visibility is set in both branches because a recycled holder may
            // carry the visibility left by another item.
            if (data?.get(position)?.divider == true)
                holder.itemView.findViewById<View>(R.id.separator)?.visible()
            else
                holder.itemView.findViewById<View>(R.id.separator)?.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    fun setData(data: List<SettlementInfoItem>?) {
        this.data = data
        // notifyDataSetChanged rebinds every row rather than comparing the old and new lists.
        notifyDataSetChanged()
    }

    inner class SettlementInfoViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
