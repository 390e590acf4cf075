/*
 * Feeds a RecyclerView with cannot-settle product rows. setData stores the list and redraws every
 * row, and getItemCount reports its size, or zero for a null list. onBindViewHolder pushes the
 * row's position, this adapter as change listener, and the list item into the row's product view.
 * When that view calls onItemChanged, the adapter rebinds just that position.
 */
package ir.bratera.bratera.view.settlement.order

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.bratera.R
import ir.bratera.bratera.extension.inflate
import ir.bratera.bratera.view.RecyclerItemView
import ir.bratera.bratera.view.settlement.ordercannotsettleproduct.SettlementOrderCanNotSettleProduct
import ir.bratera.bratera.view.settlement.ordercannotsettleproduct.SettlementOrderCanNotSettleProductView

/**
 * Runs findViewById on every access, so it needs the inflated row layout to hold a view with this
 * id and type.
 */
private val View.socnp_ItemSettlementOrderCanNotSettle: SettlementOrderCanNotSettleProductView get() = findViewById(R.id.socnp_ItemSettlementOrderCanNotSettle)

class SettlementOrderCanNotSettleAdapter :
    RecyclerView.Adapter<SettlementOrderCanNotSettleAdapter.SettlementOrderCanNotSettleViewHolder>(),
    RecyclerItemView.OnItemChangedListener {
    private var data: List<SettlementOrderCanNotSettleProduct>? = listOf()

    override fun getItemCount(): Int = data?.size ?: 0

    // Lets a row redraw itself alone, for example onItemChanged(2) rebinds only the third row.
    override fun onItemChanged(position: Int) {
        notifyItemChanged(position)
    }

    fun setData(data: List<SettlementOrderCanNotSettleProduct>?) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SettlementOrderCanNotSettleViewHolder, position: Int) {
        holder.itemView.socnp_ItemSettlementOrderCanNotSettle.position = position
        holder.itemView.socnp_ItemSettlementOrderCanNotSettle.onItemChangedListener = this
        holder.itemView.socnp_ItemSettlementOrderCanNotSettle.setData(data?.get(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SettlementOrderCanNotSettleViewHolder =
        SettlementOrderCanNotSettleViewHolder(
            parent.inflate(
                R.layout.item_settlement_order_can_not_settle
            )
        )

    inner class SettlementOrderCanNotSettleViewHolder(view: View) :
        RecyclerView.ViewHolder(view)
}
