/*
 * Feeds a RecyclerView with SettlementOrderSettledProductItem rows, showing each row's title and a
 * signed amount. The amount is converted with rialToToman and coloured by its sign. The list is
 * replaced as a whole through setData.
 */
package ir.bratera.bratera.view.settlement.ordersettledproduct

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.bratera.R
import ir.bratera.bratera.extension.inflate
import ir.bratera.bratera.extension.setTextColorRes
import ir.bratera.bratera.misc.Utils

class SettlementOrderSettledProductAdapter : RecyclerView.Adapter<SettlementOrderSettledProductAdapter.SettlementOrderSettledProductViewHolder>() {
    inner class SettlementOrderSettledProductViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Starts empty rather than null, and may become null through setData; getItemCount reports 0
     * in both cases.
     */
    private var data: List<SettlementOrderSettledProductItem>? = emptyList()

    override fun getItemCount(): Int = data?.size ?: 0

    /**
     * Stores the given list as it is, null included, and redraws every row with
     * notifyDataSetChanged.
     */
    fun setData(data: List<SettlementOrderSettledProductItem>?) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SettlementOrderSettledProductViewHolder, position: Int) {
        data?.apply {
            // A row with an empty title or a null value is shown blank.
            if (isNotEmpty() && !this[position].title.isNullOrEmpty() && this[position].value != null) {
                val value = this[position].value!!
                holder.itemView.findViewById<TextView?>(R.id.textItemSettlementOrderSettledProductTitle)
                        ?.setText(this[position].title)

                holder.itemView.findViewById<TextView?>(R.id.textItemSettlementOrderSettledProductValue)
                        ?.setText(Utils.getSignedPrice(Utils.rialToToman(value.toLong())))
                // A negative value such as -5000 is coloured teaberry, while zero and positive
                // values are jelly_bean.
                if (value < 0)
                    holder.itemView.findViewById<TextView?>(R.id.textItemSettlementOrderSettledProductValue)
                            ?.setTextColorRes(R.color.teaberry)
                else holder.itemView.findViewById<TextView?>(R.id.textItemSettlementOrderSettledProductValue)
                        ?.setTextColorRes(R.color.jelly_bean)
            } else {
                // Row views are reused, so both texts and the value colour are reset here.
                // Otherwise a blank row could still show an earlier row's text or its teaberry
                // colour.
                holder.itemView.findViewById<TextView?>(R.id.textItemSettlementOrderSettledProductTitle)?.setText("")
                holder.itemView.findViewById<TextView?>(R.id.textItemSettlementOrderSettledProductValue)?.setText("")
                holder.itemView.findViewById<TextView?>(R.id.textItemSettlementOrderSettledProductValue)
                        ?.setTextColorRes(R.color.jelly_bean)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettlementOrderSettledProductViewHolder =
            SettlementOrderSettledProductViewHolder(parent.inflate(R.layout.item_settlement_order_settled_product))
}
