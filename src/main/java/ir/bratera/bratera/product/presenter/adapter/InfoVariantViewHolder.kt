/*
 * Shows an expandable help row for the variant screen. Tapping the row shows or hides the
 * description and turns the arrow to match. The description is filled with the word for colour or
 * size, depending on the type passed to bind.
 */
package ir.bratera.bratera.product.presenter.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.ItemVariantInfoBinding
import ir.bratera.bratera.misc.VariationUtil

class InfoVariantViewHolder(private val itemVariantInfoBinding: ItemVariantInfoBinding) :
    RecyclerView.ViewHolder(itemVariantInfoBinding.root) {

    fun bind(variantModel: String) {
        itemView.setOnClickListener {
            itemVariantInfoBinding.tvDescription.visibility =
                when (itemVariantInfoBinding.tvDescription.visibility) {
                    View.VISIBLE -> View.GONE
                    else -> View.VISIBLE
                }

            // Arrow rotation uses the default animation duration
            with(VariationUtil) {
                // The direction is chosen from the visibility just set: the arrow turns from 0 to
                // 180 degrees when the text opens and from 180 back to 0 when it closes.
                when (itemVariantInfoBinding.tvDescription.visibility) {
                    View.VISIBLE -> itemVariantInfoBinding.imgArrow.rotateAnimation(
                        fromDegree = 0f,
                        toDegree = 180f
                    )
                    else -> itemVariantInfoBinding.imgArrow.rotateAnimation(
                        fromDegree = 180f,
                        toDegree = 0f
                    )
                }
            }
        }
        // Only the exact type "color" inserts the Persian word for colour; any other type inserts
        // the word for size.
        itemVariantInfoBinding.tvDescription.text = itemView.context.getString(
            R.string.how_to_set_price_stock_description,
            if (variantModel == "color") "رنگ" else "سایز"
        )
    }
}
