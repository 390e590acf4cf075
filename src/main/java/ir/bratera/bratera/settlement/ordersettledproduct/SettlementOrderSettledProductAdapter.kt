/*
 * Shows a list of title-and-value rows in a RecyclerView. setData stores the list and redraws
 * every row. onBindViewHolder fills each row's two text views and colors the value by its sign.
 */
package ir.bratera.bratera.settlement.ordersettledproduct

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.textColor
import ir.bratera.bratera.databinding.ItemSettlementOrderSettledProductBinding
import ir.bratera.bratera.misc.Utils

@StabilityInferred(parameters = 0)
class SettlementOrderSettledProductAdapter : RecyclerView.Adapter<SettlementOrderSettledProductAdapter.SettlementOrderSettledProductViewHolder>() {

    /**
     * Starts empty and may be set to null, in which case getItemCount reports 0 and no row is
     * bound.
     */
    private var data: List<SettlementOrderSettledProductItem>? = emptyList()

    override fun getItemCount(): Int = data?.size ?: 0

    fun setData(data: List<SettlementOrderSettledProductItem>?) {
        this.data = data
        // Redraws every row because the whole list is replaced; the list is kept as given, not
        // copied.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SettlementOrderSettledProductViewHolder, position: Int) {
        data?.let {
            // Rows with an empty title or a null value are shown blank.
            if (it.isNotEmpty() && !it[position].title.isNullOrEmpty() && it[position].value != null) {
                holder.binding.textItemSettlementOrderSettledProductTitle.text = it[position].title
                holder.binding.textItemSettlementOrderSettledProductValue.text = Utils.getSignedPrice(Utils.rialToToman(it[position].value!!.toLong()))
                // A negative value such as -5000 gets teaberry, while zero and positive values get
                // darkSecondary.
                if (it[position].value!! < 0)
                    holder.binding.textItemSettlementOrderSettledProductValue.textColor(R.color.teaberry)
                else
                    holder.binding.textItemSettlementOrderSettledProductValue.textColor(R.color.darkSecondary)
            } else {
                // Text and color are reset here because holders are reused; otherwise a recycled
                // row would keep the previous row's title, value and teaberry color.
                holder.binding.textItemSettlementOrderSettledProductTitle.text = ""
                holder.binding.textItemSettlementOrderSettledProductValue.text = ""
                holder.binding.textItemSettlementOrderSettledProductValue.textColor(R.color.darkSecondary)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettlementOrderSettledProductViewHolder {
        return SettlementOrderSettledProductViewHolder(ItemSettlementOrderSettledProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class SettlementOrderSettledProductViewHolder(val binding: ItemSettlementOrderSettledProductBinding) : RecyclerView.ViewHolder(binding.root)
}
