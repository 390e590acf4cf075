/*
 * Shows the list row that adds a new colour or size variation and forwards taps on it to the
 * variant screen's callback.
 */
package ir.bratera.bratera.product.presenter.adapter

import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.ItemAddVariationBinding

class AddVariantViewHolder(
    private val itemAddVariationBinding: ItemAddVariationBinding,
    private val variantAdapterInterface: VariantAdapterInterface,
) : RecyclerView.ViewHolder(itemAddVariationBinding.root) {

    fun bind(variationType: String) {
        // Only the exact string "color" picks the colour label; any other type, including an empty
        // one, gets the size label.
        itemAddVariationBinding.tvAdd.text =
            itemView.context.getString(if (variationType == "color") R.string.add_new_color else R.string.add_new_size)
        itemView.setOnClickListener {
            variantAdapterInterface.onAddVariant()
        }
    }
}
