/*
 * Binds product records from a batch history into list rows showing title, id, preparation days,
 * inventory, price, an optional discount and a thumbnail. Items come from BaseAdapter's list
 * through getItem, and each row's tap passes the product id as a string to an ItemActions callback
 * that the host sets.
 */
package ir.bratera.bratera.productsBatchHistory.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.loadUrl
import ir.bratera.bratera.common.utils.other.PriceUtils
import ir.bratera.bratera.databinding.ItemBatchHistoryProductBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.product.data.model.ProductResponseModel
import ir.bratera.bratera.teampurchase.presentation.utils.base.BaseAdapter

class RecyclerProductListAdapter : BaseAdapter() {
    /**
     * Must be set through setItemActions before any row is tapped, because the click listener
     * reads it and an uninitialized lateinit throws.
     */
    private lateinit var itemActions: ItemActions

    fun setItemActions(itemActions: ItemActions) {
        this.itemActions = itemActions
    }

    interface ItemActions {
        fun onProductClick(productId: String)
    }

    private class BatchProductViewHolder(val binding: ItemBatchHistoryProductBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemBatchHistoryProductBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return BatchProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every row uses the same holder type and expects ProductResponseModel items; any other
        // item type fails this cast.
        bind(holder as BatchProductViewHolder, getItem(position) as ProductResponseModel)
    }

    private fun bind(holder: BatchProductViewHolder, product: ProductResponseModel) {
        val binding = holder.binding
        binding.productNameTextview.text = product.title

        // The id and day labels are fixed unicode-escaped text around the raw values, with no
        // number formatting.
        binding.productId.text = "\u0634\u0646\u0627\u0633\u0647: ${product.id}"
        binding.productPrepareDay.text = "${product.preparationDay} \u0631\u0648\u0632"

        binding.productQuantityTextview.text = "${product.inventory}\u0639\u062f\u062f"
        // The price is converted from rial to toman before formatting, and price must be non-null
        // here.
        binding.productPriceTextview.text = Utils.getFormattedPriceWithToman(
            binding.productPriceTextview.context,
            Utils.rialToToman(product.price!!)
        )

        // A non-null primaryPrice is treated as the pre-discount price: the percent comes from
        // primaryPrice (truncated to Int) and price, and primaryPrice is shown as the second
        // price.
        if (product.primaryPrice != null) {
            val offPercent = PriceUtils.getOffPercent(product.primaryPrice!!.toInt(), product.price!!)
            binding.productDiscountPercent.text = "%$offPercent"
            binding.productDiscountPercent.visibility = View.VISIBLE
            binding.productDiscountPriceTextview.visibility = View.VISIBLE
            binding.productDiscountPriceTextview.text = Utils.getFormattedPriceWithToman(
                binding.productPriceTextview.context,
                Utils.rialToToman(product.primaryPrice!!)
            )
        } else {
            // Both discount views are hidden on this branch, so a recycled row never keeps a badge
            // from an earlier product.
            binding.productDiscountPriceTextview.gone()
            binding.productDiscountPercent.gone()
        }

        // When there is no small photo, the image is cleared so a recycled view does not show
        // another product's thumbnail.
        product.photo?.small?.let { binding.productThumbnailImageview.loadUrl(it) }
            ?: binding.productThumbnailImageview.setImageDrawable(null)

        binding.productListContainer.setOnClickListener {
            itemActions.onProductClick(product.id!!.toString())
        }
    }
}
