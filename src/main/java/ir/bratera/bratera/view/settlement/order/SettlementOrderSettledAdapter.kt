/*
 * Same flow for settled product rows: setData replaces the list and redraws all rows, and a null
 * list shows nothing. Each bound row's product view gets its position, this adapter as change
 * listener and its item, so a row can request a rebind of its own position.
 */
package ir.bratera.bratera.view.settlement.order

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.bratera.R
import ir.bratera.bratera.extension.inflate
import ir.bratera.bratera.view.RecyclerItemView
import ir.bratera.bratera.view.settlement.ordersettledproduct.SettlementOrderSettledProduct
import ir.bratera.bratera.view.settlement.ordersettledproduct.SettlementOrderSettledProductView

private val View.sosp_ItemSettlementOrderSettled: SettlementOrderSettledProductView get() = findViewById(R.id.sosp_ItemSettlementOrderSettled)

class SettlementOrderSettledAdapter :
    RecyclerView.Adapter<SettlementOrderSettledAdapter.SettlementOrderSettledViewHolder>(),
    RecyclerItemView.OnItemChangedListener {
    private var data: List<SettlementOrderSettledProduct>? = listOf()

    override fun getItemCount(): Int = data?.size ?: 0

    override fun onItemChanged(position: Int) {
        notifyItemChanged(position)
    }

    fun setData(data: List<SettlementOrderSettledProduct>?) {
        this.data = data
        notifyDataSetChanged()
    }

    // Position and listener are set before setData so they already belong to the current row when
    // its data is applied. data?.get never sees a null list here, because a null list gives zero
    // items and no binds.
    override fun onBindViewHolder(holder: SettlementOrderSettledViewHolder, position: Int) {
        holder.itemView.sosp_ItemSettlementOrderSettled.position = position
        holder.itemView.sosp_ItemSettlementOrderSettled.onItemChangedListener = this
        holder.itemView.sosp_ItemSettlementOrderSettled.setData(data?.get(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SettlementOrderSettledViewHolder = SettlementOrderSettledViewHolder(
        parent.inflate(
            R.layout.item_settlement_order_settled
        )
    )

    inner class SettlementOrderSettledViewHolder(view: View) :
        RecyclerView.ViewHolder(view)
}
