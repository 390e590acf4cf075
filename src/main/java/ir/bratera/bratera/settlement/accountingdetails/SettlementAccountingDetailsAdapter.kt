/*
 * Binds a list of title/value rows into a RecyclerView, inflating one item layout per row. setData
 * replaces the whole list and redraws every row. onBindViewHolder fills in the title and value and
 * picks the value's color. Otherwise it resets both texts and the color, so a recycled holder
 * never keeps a previous row's content. A null list counts as zero rows.
 */
package ir.bratera.bratera.settlement.accountingdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.textColor
import ir.bratera.bratera.databinding.ItemSettlementAccountingDetailsBinding

class SettlementAccountingDetailsAdapter :
    RecyclerView.Adapter<SettlementAccountingDetailsAdapter.SettlementAccountingDetailsViewHolder>() {

    /**
     * Starts as an empty list and may become null through setData, in which case the count is zero
     * and nothing is bound.
     */
    private var data: List<SettlementAccountingDetailsItem>? = listOf()

    fun setData(data: List<SettlementAccountingDetailsItem>?) {
        this.data = data
        // Every row is redrawn, because no difference between the old and new lists is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun onBindViewHolder(
        holder: SettlementAccountingDetailsViewHolder,
        position: Int
    ) {
        data?.let {
            // Rows that lack a title or a value are shown blank.
            if (it.isNotEmpty() &&
                !it[position].title.isNullOrEmpty() &&
                !it[position].value.isNullOrEmpty()
            ) {
                holder.binding.textItemSettlementAccountingDetailsTitle.text =
                    it[position].title

                holder.binding.textItemSettlementAccountingDetailsValue.text =
                    it[position].value

                // Negative amounts are highlighted
                if (it[position].value!!.contains("-")) {
                    // Any hyphen in the value string counts, so "-1,200" turns teaberry while
                    // "1,200" stays darkSecondary.
                    holder.binding.textItemSettlementAccountingDetailsValue
                        .textColor(R.color.teaberry)
                } else {
                    holder.binding.textItemSettlementAccountingDetailsValue
                        .textColor(R.color.darkSecondary)
                }
            } else {
                holder.binding.textItemSettlementAccountingDetailsTitle.text = ""
                holder.binding.textItemSettlementAccountingDetailsValue.text = ""
                // The color reset is needed because a reused holder may still carry the highlight
                // from a negative row.
                holder.binding.textItemSettlementAccountingDetailsValue
                    .textColor(R.color.darkSecondary)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SettlementAccountingDetailsViewHolder {
        val binding: ItemSettlementAccountingDetailsBinding = ItemSettlementAccountingDetailsBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return SettlementAccountingDetailsViewHolder(binding)
    }

    inner class SettlementAccountingDetailsViewHolder(val binding: ItemSettlementAccountingDetailsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
