/*
 * Shows SettlementOrderSettledProduct items in a RecyclerView, one inflated
 * ItemSettlementOrderSettledBinding row per item. setData swaps the whole list and redraws all
 * rows. Each bind hands the row's item view its position and this adapter as change listener, so
 * calling onItemChanged with that position rebinds only that row.
 */
package ir.bratera.bratera.settlement.order

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.databinding.ItemSettlementOrderSettledBinding
import ir.bratera.bratera.settlement.ordersettledproduct.SettlementOrderSettledProduct
import ir.bratera.bratera.view.RecyclerItemView

@StabilityInferred(parameters = 0)
class SettlementOrderSettledAdapter :
    RecyclerView.Adapter<SettlementOrderSettledAdapter.SettlementOrderSettledViewHolder>(),
    RecyclerItemView.OnItemChangedListener {
    /**
     * This is nullable because setData passes its argument through unchanged; with null,
     * getItemCount returns 0 and no row is bound.
     */
    private var data: List<SettlementOrderSettledProduct>? = emptyList()

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    fun setData(data: List<SettlementOrderSettledProduct>?) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SettlementOrderSettledViewHolder, position: Int) {
        // Rows are recycled, so position and listener must be reassigned on each bind rather than
        // once in onCreateViewHolder.
        holder.binding.sospItemSettlementOrderSettled.position = position
        holder.binding.sospItemSettlementOrderSettled.onItemChangedListener = this
        holder.binding.sospItemSettlementOrderSettled.setData(data?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettlementOrderSettledViewHolder {
        return SettlementOrderSettledViewHolder(
            ItemSettlementOrderSettledBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onItemChanged(position: Int) {
        notifyItemChanged(position)
    }

    inner class SettlementOrderSettledViewHolder(val binding: ItemSettlementOrderSettledBinding) :
        RecyclerView.ViewHolder(binding.root)
}
