/*
 * Lists rejection reasons in a RecyclerView, one row per string. Assigning reasons replaces the
 * whole list and redraws every row. Each view holder fills its text and a gray dot icon in bind.
 */
package ir.bratera.bratera.productStatus.rejected

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.R

@StabilityInferred(parameters = 0)
class ProductStatusRejectedAdapter :
    RecyclerView.Adapter<ProductStatusRejectedAdapter.ProductStatusViewHolder>() {
    var reasons: List<String> = emptyList()
        /**
         * There is no item diffing: every assignment, even of an equal list, rebinds all visible
         * rows.
         */
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ProductStatusViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_product_rejected_reasons,
                    parent,
                    false,
                )
        return ProductStatusViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: ProductStatusViewHolder,
        position: Int,
    ) {
        // Position is always below getItemCount, which is reasons.size, so the index stays in
        // range.
        holder.bind(reasons[position])
    }

    override fun getItemCount(): Int = reasons.size

    @StabilityInferred(parameters = 0)
    class ProductStatusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both views are looked up once per holder and reused on every bind.
         */
        private val reasonsText: TextView = itemView.findViewById(R.id.text_reasons)
        private val boldPointImage: ImageView = itemView.findViewById(R.id.image_bold_point)

        fun bind(title: String) {
            reasonsText.text = title
            boldPointImage.setImageResource(R.drawable.ic_dot_gray)
        }
    }
}
