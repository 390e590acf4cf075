/*
 * Shows SettlementOrderUnsettledProduct items in a RecyclerView, one inflated
 * ItemSettlementOrderUnsettledBinding row per item. setData replaces the list and redraws every
 * row. Each bind passes the row view its position, this adapter as change listener, and the shared
 * listener field, so onItemChanged rebinds one row and the product listener reaches every bound
 * row.
 */
package ir.bratera.bratera.settlement.order

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.databinding.ItemSettlementOrderUnsettledBinding
import ir.bratera.bratera.settlement.orderunsettledproduct.SettlementOrderUnsettledProduct
import ir.bratera.bratera.settlement.orderunsettledproduct.SettlementOrderUnsettledProductView
import ir.bratera.bratera.view.RecyclerItemView

@StabilityInferred(parameters = 0)
class SettlementOrderUnsettledAdapter :
    RecyclerView.Adapter<SettlementOrderUnsettledAdapter.SettlementOrderUnsettledViewHolder>(),
    RecyclerItemView.OnItemChangedListener {
    /**
     * This is nullable so setData can take null; getItemCount then gives 0 and onBindViewHolder
     * never reads the list.
     */
    private var data: List<SettlementOrderUnsettledProduct>? = emptyList()
    /**
     * This is copied into each row only at bind time, so assigning it after rows are bound affects
     * them only once they are bound again.
     */
    var listener: SettlementOrderUnsettledProductView.SettlementOrderUnsettledProductListener? = null

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    fun setData(data: List<SettlementOrderUnsettledProduct>?) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SettlementOrderUnsettledViewHolder, position: Int) {
        // Position, change listener and product listener are all reassigned because a recycled row
        // may hold values from an earlier position.
        holder.binding.soupItemSettlementOrderUnsettled.position = position
        holder.binding.soupItemSettlementOrderUnsettled.onItemChangedListener = this
        holder.binding.soupItemSettlementOrderUnsettled.listener = listener
        holder.binding.soupItemSettlementOrderUnsettled.setData(data?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettlementOrderUnsettledViewHolder {
        return SettlementOrderUnsettledViewHolder(
            ItemSettlementOrderUnsettledBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onItemChanged(position: Int) {
        notifyItemChanged(position)
    }

    inner class SettlementOrderUnsettledViewHolder(val binding: ItemSettlementOrderUnsettledBinding) :
        RecyclerView.ViewHolder(binding.root)
}
