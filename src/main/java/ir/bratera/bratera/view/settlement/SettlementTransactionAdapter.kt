/*
 * Shows a flat list of settlement transactions, one SettlementTransactionView per row. The
 * settlement list uses it as the nested adapter of its transactions row. setData swaps in a list
 * and redraws every row, while single rows ask for their own redraw through onItemChanged.
 */
package ir.bratera.bratera.view.settlement

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.R
import ir.bratera.bratera.extension.inflate
import ir.bratera.bratera.view.RecyclerItemView
import ir.bratera.bratera.view.settlement.settlementTransaction.SettlementTransaction
import ir.bratera.bratera.view.settlement.settlementTransaction.SettlementTransactionView

private val View.stv_ItemSettlementTransaction: SettlementTransactionView get() = findViewById(R.id.stv_ItemSettlementTransaction)

class SettlementTransactionAdapter: RecyclerView.Adapter<SettlementTransactionAdapter.SettlementTransactionViewHolder>(), RecyclerItemView.OnItemChangedListener {

    // Null is allowed; getItemCount then treats the list as empty.
    private var data: List<SettlementTransaction>? = emptyList()

    inner class SettlementTransactionViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: SettlementTransactionViewHolder, position: Int) {
        holder.itemView.stv_ItemSettlementTransaction.position = position
        holder.itemView.stv_ItemSettlementTransaction.onItemChangedListener = this
        // The position stays within data's size here, because getItemCount reads the same list.
        holder.itemView.stv_ItemSettlementTransaction.setData(data?.get(position))
    }

    // <editor-fold desc="Overrides">
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SettlementTransactionViewHolder(parent.inflate(R.layout.item_row_settlement_transaction))
    // A child view reports its position here so that only that row is rebound.
    override fun onItemChanged(position: Int) {
        notifyItemChanged(position)
    }
    // </editor-fold>

    fun setData(data: List<SettlementTransaction>?) {
        // Keeps the caller's list as it is given, then redraws all rows.
        this.data = data
        notifyDataSetChanged()
    }

}
