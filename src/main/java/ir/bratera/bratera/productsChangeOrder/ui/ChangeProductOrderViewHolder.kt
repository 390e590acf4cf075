/*
 * Fills one row view from a ProductOrder. It sets the name text, uses Glide to load the thumbnail
 * URL into the image view, and shows the price after converting it from rial to toman and
 * formatting it.
 */
package ir.bratera.bratera.productsChangeOrder.ui

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import ir.bratera.bratera.databinding.ItemChangeProductOrderBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.product.data.model.ProductOrder

class ChangeProductOrderViewHolder(val binding: ItemChangeProductOrderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ProductOrder) {
        with(this.binding) {
            productNameTextview.text = item.name
            Glide.with(itemView.context)
                .load(item.thumbnailUrl)
                .into(productThumbnailSelectableroundedimageview)
            // The conversion runs before formatting, so the shown text is the toman amount, not
            // the raw stored price.
            productPrice.text = Utils.getFormattedPrice(Utils.rialToToman(item.price))
        }
    }
}
