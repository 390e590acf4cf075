/*
 * Holds one reorder row and fills it with a product's name and its thumbnail, which Glide loads
 * from thumbnailUrl into the row's image view each time the row is bound.
 */
package ir.bratera.bratera.productsChangeOrder

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import ir.bratera.bratera.databinding.ItemChangeProductOrderBinding
import ir.bratera.bratera.product.data.model.ProductOrder

class ChangeProductOrderViewHolder(val binding: ItemChangeProductOrderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ProductOrder) {
        binding.productNameTextview.text = item.name
        Glide.with(itemView.context)
            .load(item.thumbnailUrl)
            .into(binding.productThumbnailSelectableroundedimageview)

    }

}
