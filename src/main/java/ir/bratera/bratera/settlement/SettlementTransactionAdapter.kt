/*
 * Flat adapter that binds each settlement transaction to one row view. SettlementAdapter creates a
 * fresh instance on each bind and fills it through setData. Rows report changes back through
 * onItemChanged, which redraws only that position.
 */
package ir.bratera.bratera.settlement

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.databinding.ItemSettlementTransactionBinding
import ir.bratera.bratera.settlement.settlementTransaction.SettlementTransaction
import ir.bratera.bratera.view.RecyclerItemView

class SettlementTransactionAdapter :
    RecyclerView.Adapter<SettlementTransactionAdapter.SettlementTransactionViewHolder>(),
    RecyclerItemView.OnItemChangedListener {
    /**
     * Starts as an empty list, but setData may still store null, which getItemCount treats as zero
     * rows.
     */
    private var data: List<SettlementTransaction?>? = listOf()

    inner class SettlementTransactionViewHolder(val binding: ItemSettlementTransactionBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

    override fun getItemCount(): Int {
        return if (data != null) data!!.size else 0
    }

    fun setData(data: List<SettlementTransaction?>?) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SettlementTransactionViewHolder, position: Int) {
        holder.binding.stvItemSettlementTransaction.position = position
        holder.binding.stvItemSettlementTransaction.onItemChangedListener = this
        // RecyclerView only binds positions below getItemCount, so get stays in range; null
        // entries are passed to the row view as they are.
        holder.binding.stvItemSettlementTransaction.setData(if (data != null) data!!.get(position) else null)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SettlementTransactionViewHolder {
        return SettlementTransactionViewHolder(
            ItemSettlementTransactionBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
            )
        )
    }

    override fun onItemChanged(position: Int) {
        notifyItemChanged(position)
    }
}
