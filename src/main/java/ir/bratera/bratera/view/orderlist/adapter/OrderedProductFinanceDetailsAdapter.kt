/*
 * Shows the finance report lines of an ordered product, one row per item, each with a title and an
 * amount. Amounts are converted with Utils.rialToToman, then formatted; negative amounts are
 * colored teaberry and zero or positive ones green. Rows that lack a title or an amount are
 * blanked instead of skipped, so the item count still matches the list size.
 */
package ir.bratera.bratera.view.orderlist.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bratera.chat.R

import ir.bratera.bratera.extension.inflate
import ir.bratera.bratera.extension.setTextColorRes
import ir.bratera.bratera.misc.Utils
import ir.bratera.graphql.GetOrderQuery

private val View.text_OrderedProductFinanceDetails_title: TextView get() = findViewById(ir.bratera.bratera.R.id.text_OrderedProductFinanceDetails_title)
private val View.text_OrderedProductFinanceDetails_value: TextView get() = findViewById(ir.bratera.bratera.R.id.text_OrderedProductFinanceDetails_value)

class OrderedProductFinanceDetailsAdapter(
    private val data: List<GetOrderQuery.ReportItem1>?,
) :
    RecyclerView.Adapter<OrderedProductFinanceDetailsAdapter.OrderedProductFinanceDetailsViewHolder>() {

    inner class OrderedProductFinanceDetailsViewHolder(view: View) : RecyclerView.ViewHolder(view)

    var expanded = false

    // Null data gives zero rows.
    override fun getItemCount(): Int = data?.size ?: 0

    override fun onBindViewHolder(
        holder: OrderedProductFinanceDetailsViewHolder,
        position: Int,
    ) {
        // Guards against binding when the list is null or empty.
        if (data.isNullOrEmpty())
            return
        // Rows without a title or amount are left empty, so a recycled holder keeps no earlier
        // text.
        if (data[position].title.isNullOrEmpty() || data[position].amount == null) {
            holder.itemView.text_OrderedProductFinanceDetails_title?.text = ""
            holder.itemView.text_OrderedProductFinanceDetails_value?.text = ""
            return
        }
        holder.itemView.text_OrderedProductFinanceDetails_title?.text = data[position].title
        holder.itemView.text_OrderedProductFinanceDetails_value?.text =
            (Utils.getFormattedPrice(Utils.rialToToman(data[position].amount!!.toLong())))

        // The sign check uses the raw amount, so -5000 is colored teaberry while 0 and 5000 are
        // green; both branches set a color, so a recycled holder never keeps the previous row's
        // color.
        if (data[position].amount!! < 0)
            holder.itemView.text_OrderedProductFinanceDetails_value?.let {
                it.setTextColorRes(R.color.teaberry)
            }
        else
            holder.itemView.text_OrderedProductFinanceDetails_value?.let {
                it.setTextColorRes(ir.bratera.bratera.R.color.green_bratera)
            }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): OrderedProductFinanceDetailsViewHolder {
        // Only one row kind exists, so viewType is ignored and every row inflates
        // item_finance_details.
        return OrderedProductFinanceDetailsViewHolder(parent.inflate(ir.bratera.bratera.R.layout.item_finance_details))
    }
}
