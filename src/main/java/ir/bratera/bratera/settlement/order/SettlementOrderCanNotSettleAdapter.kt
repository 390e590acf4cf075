/*
 * Shows SettlementOrderCanNotSettleProduct items in a RecyclerView, one inflated
 * ItemSettlementOrderCanNotSettleBinding row per item. setData replaces the whole list and redraws
 * every row. On bind, each row's item view gets its position and this adapter as its change
 * listener, so a later onItemChanged call for that position makes RecyclerView rebind only that
 * row.
 */
package ir.bratera.bratera.settlement.order

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.databinding.ItemSettlementOrderCanNotSettleBinding
import ir.bratera.bratera.settlement.ordercannotsettleproduct.SettlementOrderCanNotSettleProduct
import ir.bratera.bratera.view.RecyclerItemView

@StabilityInferred(parameters = 0)
class SettlementOrderCanNotSettleAdapter :
    RecyclerView.Adapter<SettlementOrderCanNotSettleAdapter.SettlementOrderCanNotSettleViewHolder>(),
    RecyclerItemView.OnItemChangedListener {
    /**
     * This is nullable so setData can store null directly; getItemCount then returns 0, so
     * onBindViewHolder is never reached while data is null.
     */
    private var data: List<SettlementOrderCanNotSettleProduct>? = emptyList()

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    fun setData(data: List<SettlementOrderCanNotSettleProduct>?) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SettlementOrderCanNotSettleViewHolder, position: Int) {
        // Position and listener are set on every bind because a recycled row view may still carry
        // the values of another position.
        holder.binding.socnpItemSettlementOrderCanNotSettle.position = position
        holder.binding.socnpItemSettlementOrderCanNotSettle.onItemChangedListener = this
        holder.binding.socnpItemSettlementOrderCanNotSettle.setData(data?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettlementOrderCanNotSettleViewHolder {
        return SettlementOrderCanNotSettleViewHolder(
            ItemSettlementOrderCanNotSettleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onItemChanged(position: Int) {
        notifyItemChanged(position)
    }

    inner class SettlementOrderCanNotSettleViewHolder(val binding: ItemSettlementOrderCanNotSettleBinding) :
        RecyclerView.ViewHolder(binding.root)
}
