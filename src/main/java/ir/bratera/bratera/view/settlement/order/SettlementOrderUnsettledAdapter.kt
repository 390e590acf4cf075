/*
 * Binds unsettled product rows the way the other two adapters do, plus a listener for actions from
 * each row. setData replaces the list and redraws all rows, a null list gives zero rows, and
 * onItemChanged rebinds a single position. The stored listener reaches a row's product view only
 * when that row is bound.
 */
package ir.bratera.bratera.view.settlement.order

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.bratera.R
import ir.bratera.bratera.extension.inflate
import ir.bratera.bratera.view.RecyclerItemView
import ir.bratera.bratera.view.settlement.orderunsettledproduct.SettlementOrderUnsettledProduct
import ir.bratera.bratera.view.settlement.orderunsettledproduct.SettlementOrderUnsettledProductView

private val View.soup_ItemSettlementOrderUnsettled: SettlementOrderUnsettledProductView get() = findViewById(R.id.soup_ItemSettlementOrderUnsettled)

class SettlementOrderUnsettledAdapter :
    RecyclerView.Adapter<SettlementOrderUnsettledAdapter.SettlementOrderUnsettledViewHolder>(),
    RecyclerItemView.OnItemChangedListener {
    private var data: List<SettlementOrderUnsettledProduct>? = listOf()
    // Held here so every bound row can share one listener; while it is null, rows are bound with a
    // null listener.
    private var listener: SettlementOrderUnsettledProductView.SettlementOrderUnsettledProductListener? =
        null

    override fun getItemCount(): Int = data?.size ?: 0

    override fun onItemChanged(position: Int) {
        notifyItemChanged(position)
    }

    fun setData(data: List<SettlementOrderUnsettledProduct>?) {
        this.data = data
        notifyDataSetChanged()
    }

    // Rows already on screen keep their old listener until their next bind, so call this before
    // setData, whose full redraw rebinds them.
    fun setListener(listener: SettlementOrderUnsettledProductView.SettlementOrderUnsettledProductListener?) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: SettlementOrderUnsettledViewHolder, position: Int) {
        holder.itemView.soup_ItemSettlementOrderUnsettled.position = position
        holder.itemView.soup_ItemSettlementOrderUnsettled.onItemChangedListener = this
        holder.itemView.soup_ItemSettlementOrderUnsettled.listener = listener
        // The position is in range because RecyclerView binds only positions below getItemCount.
        holder.itemView.soup_ItemSettlementOrderUnsettled.setData(data?.get(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SettlementOrderUnsettledViewHolder = SettlementOrderUnsettledViewHolder(
        parent.inflate(
            R.layout.item_settlement_order_unsettled
        )
    )

    inner class SettlementOrderUnsettledViewHolder(view: View) :
        RecyclerView.ViewHolder(view)
}
