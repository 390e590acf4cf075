/*
 * Shows discounted products in a RecyclerView, one row per item, with the product title and its
 * small photo. Items come from BaseAdapter's list through getItem. Each bind sets the title and
 * enqueues a Coil image request aimed at the row's image view, with a placeholder drawable shown
 * while the image loads.
 */
package ir.bratera.bratera.discountcreator.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.ItemDiscountedProductBinding
import ir.bratera.bratera.discountcreator.domain.entity.DiscountedProduct
import ir.bratera.bratera.teampurchase.presentation.utils.base.BaseAdapter

class DiscountedProductsAdapter(
) : BaseAdapter() {

    private fun bind(
        product: DiscountedProduct,
        binding: ItemDiscountedProductBinding
    ) {
        binding.textTitle.text = product.title
        binding.imageProduct.apply {
            // photo is nullable, so imageUrl can be null and the request's data is then null.
            val imageUrl = product.photo?.small
            val loader = Coil.imageLoader(context)

            val request = ImageRequest.Builder(context)
                .data(imageUrl)
                .target(this)
                .placeholder(R.drawable.drawable_picture_placeholder)
                .build()

            // enqueue loads in the background and writes the result into this image view, so bind
            // returns before the image arrives.
            loader.enqueue(request)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both casts assume every item is a DiscountedProduct and every holder comes from
        // onCreateViewHolder; any other type throws ClassCastException.
        bind(
            getItem(position) as DiscountedProduct,
            (holder as DiscountedProductViewHolder).binding
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemDiscountedProductBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DiscountedProductViewHolder(binding)
    }

    class DiscountedProductViewHolder(
        val binding: ItemDiscountedProductBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
