/*
 * Shows an order item's financial report lines as title and amount rows in a RecyclerView. The
 * list passed in backs the adapter directly: add appends to it and redraws the whole list, and
 * onBindViewHolder reads each row by position, formats its amount through rialToToman and
 * getFormattedPrice, and colors it by sign.
 */
package ir.bratera.bratera.order.orderlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.textColor
import ir.bratera.bratera.databinding.ItemOrderedProductFinanceDetailsBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.order.model.OrderModel

class OrderedProductFinanceDetailsAdapter(val data: MutableList<OrderModel.Item.FinancialReport.ReportItem>?) :
    RecyclerView.Adapter<OrderedProductFinanceDetailsAdapter.OrderedProductFinanceDetailsViewHolder>() {

    var expanded = false

    /**
     * When data is null the item is dropped, but notifyDataSetChanged still runs.
     */
    fun add(item: OrderModel.Item.FinancialReport.ReportItem) {
        data?.add(item)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data?.size ?: 0

    override fun onBindViewHolder(holder: OrderedProductFinanceDetailsViewHolder, position: Int) {
        // Holders are recycled, so each branch below sets both texts and the value color;
        // otherwise an earlier row's values would stay visible.
        data?.apply {
            if (isNotEmpty()) {
                // Only rows that have both a non-empty title and an amount write to the holder's
                // views; other rows clear them.
                if (!get(position).title.isNullOrEmpty() && get(position).amount != null) {
                    holder.binding.textOrderedProductFinanceDetailsTitle.text = get(position).title

                    holder.binding.textOrderedProductFinanceDetailsValue.text =
                        Utils.getFormattedPrice(Utils.rialToToman(get(position).amount!!.toLong()))

                    // negative amounts are highlighted
                    if (get(position).amount!! < 0)
                        // An amount of -500 takes teaberry, while 0 or any positive amount takes
                        // darkSecondary.
                        holder.binding.textOrderedProductFinanceDetailsValue.textColor(R.color.teaberry)
                    else holder.binding.textOrderedProductFinanceDetailsValue.textColor(R.color.darkSecondary)
                } else {
                    // The color is reset here as well, or a recycled holder that last showed a
                    // negative row would keep teaberry on a blank row.
                    holder.binding.textOrderedProductFinanceDetailsTitle.text = ""
                    holder.binding.textOrderedProductFinanceDetailsValue.text = ""
                    holder.binding.textOrderedProductFinanceDetailsValue.textColor(R.color.darkSecondary)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OrderedProductFinanceDetailsViewHolder {
        val binding = ItemOrderedProductFinanceDetailsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return OrderedProductFinanceDetailsViewHolder(binding)
    }

    inner class OrderedProductFinanceDetailsViewHolder(val binding: ItemOrderedProductFinanceDetailsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
