/*
 * Lists the lines of an order's financial report, one row per ReportItem, through a single view
 * holder type. Each row shows the item title and a signed, formatted toman amount. The value text
 * and its toman label share one colour that depends on the sign of the amount.
 */
package ir.bratera.bratera.order.orderdetail.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.ListItemOrderAccountingDetailsBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.order.model.OrderModel

class OrderAccountingDetailsAdapter(private val items: List<OrderModel.FinancialReport.ReportItem>) :
    RecyclerView.Adapter<OrderAccountingDetailsAdapter.AccountingDetailsItemHolder>() {
    override fun onBindViewHolder(
        accountingDetailsItemHolder: AccountingDetailsItemHolder,
        i: Int
    ) {
        accountingDetailsItemHolder.bind(items[i])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): AccountingDetailsItemHolder {
        val accountingDetailsItemHolderBinding = ListItemOrderAccountingDetailsBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return AccountingDetailsItemHolder(accountingDetailsItemHolderBinding)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Declared inner but uses no adapter state. It only writes into its binding.
     */
    inner class AccountingDetailsItemHolder(private val binding: ListItemOrderAccountingDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: OrderModel.FinancialReport.ReportItem) {
            binding.orderAccountingDetailsItemTitleTextview.setText(item.title)

            // A null amount sets the title only and leaves the value text and colours as they
            // were.
            item.amount?.let { amount ->
                var value = Utils.getFormattedPrice(Utils.rialToToman(amount.toInt()).toLong())
                val textColor: Int
                // Zero and negative amounts get a fixed colour and no added sign. A positive
                // amount gets darkSecondary and a "+" prefix, so 0 shows with no sign.
                if (amount.toInt() <= 0) {
                    textColor = Color.parseColor("#B72D4F")
                } else {
                    textColor = ResourcesCompat.getColor(itemView.context.resources, R.color.darkSecondary, null)
                    value = "+$value"
                }
                binding.orderAccountingDetailsItemValueTextview.setText(value)
                binding.orderAccountingDetailsItemValueTextview.setTextColor(textColor)
                binding.toman.setTextColor(textColor)
            }

        }
    }
}
