/*
 * Shows products in a list that can end in a load-more row, with each product row displaying an
 * image, title and price and reporting clicks. getItemViewType marks an item as LOADING when it
 * equals the base adapter's loading item, and NORMAL otherwise. onCreateViewHolder turns that type
 * into a RecyclerLoadMoreViewHolder or an inflated product row. onBindViewHolder fills only
 * product rows, so the loading row keeps whatever it was given when it was created.
 */
package ir.bratera.bratera.story.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RecyclerLoadMoreViewHolder
import ir.bratera.bratera.databinding.ItemVendorProductBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.story.domain.entity.Product
import ir.bratera.bratera.teampurchase.presentation.utils.base.BaseAdapter

class RecyclerProductsAdapter : BaseAdapter() {
    /**
     * Read when a row is clicked rather than when it is bound, so a listener set after the rows
     * appear still takes effect; while null, clicks do nothing.
     */
    private var onItemClickListener: ((Product) -> Unit)? = null

    private class ProductsViewHolder(val binding: ItemVendorProductBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The ordinals serve as the view-type ints, and getItemViewType and onCreateViewHolder both
     * use them, so the two stay in step.
     */
    private enum class ItemViewType {
        LOADING,
        NORMAL,
    }

    private fun bind(holder: ProductsViewHolder, product: Product) {
        with(holder.binding) {
            imagePicture.load(product.imageUrl) {
                placeholder(R.drawable.drawable_picture_placeholder)
            }
            textTitle.text = product.title
            textPrice.text = Utils.getFormattedPrice(product.price)
            // Captures this bind's product, and rebinding a recycled holder replaces the listener,
            // so a click never reports a stale item.
            root.setOnClickListener { onItemClickListener?.invoke(product) }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            // When compares with ==, so an item counts as the loading row only if it equals
            // loading.
            loading -> ItemViewType.LOADING.ordinal
            else -> ItemViewType.NORMAL.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductsViewHolder) {
            // The cast assumes every item that is not the loading item is a Product.
            bind(holder, getItem(position) as Product)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemViewType.LOADING.ordinal -> {
                RecyclerLoadMoreViewHolder(parent.context)
            }

            ItemViewType.NORMAL.ordinal -> {
                ProductsViewHolder(
                    ItemVendorProductBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                // Fallback for any other viewType, which getItemViewType here never returns.
                object : RecyclerView.ViewHolder(View(parent.context)) {}
            }
        }
    }

    fun setOnItemClickListener(listener: (Product) -> Unit) {
        this.onItemClickListener = listener
    }

}
