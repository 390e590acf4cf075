/*
 * Fills one order-item row of the send-with-delay dialog with the product image, name, price and
 * quantity. The row has no inputs or callbacks. The adapter calls bind for each position, and bind
 * stores the item and fills every view from it.
 */
package ir.bratera.bratera.order.orderdetail.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.ItemSendOrderWithDelayDialogBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.order.model.OrderModel

class SendWithDelayDialogItemListViewHolder(private val binding: ItemSendOrderWithDelayDialogBinding) : RecyclerView.ViewHolder(binding.root) {
    private var item: OrderModel.Item? = null

    private fun initValues(item: OrderModel.Item) {
        val imageUrl = item.product?.photos?.getOrNull(0)?.url

        // The placeholder image is used when there is no product, no photo list, an empty list, or
        // no URL on the first photo.
        if (item.product == null
            || item.product?.photos == null
            || item.product?.photos.isNullOrEmpty()
            || imageUrl == null
        ) {
            binding.itemSendOrderWithDelayProductImageImageview.setImageResource(R.drawable.vendor_logo_placeholder)
        } else {
            // Glide also shows the placeholder while loading and on error, so the image slot is
            // never left empty.
            Glide.with(itemView.context)
                .load(imageUrl)
                .placeholder(R.drawable.vendor_logo_placeholder)
                .error(R.drawable.vendor_logo_placeholder)
                .into(binding.itemSendOrderWithDelayProductImageImageview)
        }
        binding.itemSendOrderWithDelayProductNameTextview.isSelected = true
        binding.itemSendOrderWithDelayProductNameTextview.text = item.product?.name
        // A null price is formatted as 0; the price in rials is shown in toman.
        binding.itemSendOrderWithDelayDetailPriceTextview.text = Utils.getFormattedPriceWithToman(
            itemView.context, Utils.rialToToman(item.price?.toLong()
                ?: 0)
        )
        binding.itemSendOrderWithDelayDetailQuantityTextview.text = item.quantity.toString()
    }

    /**
     * Every view is rewritten on each call, so a recycled row does not keep the text or image of
     * the item it showed before.
     */
    fun bind(item: OrderModel.Item) {
        this.item = item
        initValues(item)
    }
}
