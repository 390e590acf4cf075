/*
 * Inflates one list row and fills it from a SettlementOrderCanNotSettleProduct: product image,
 * title, unit price, quantity, line total and a status label. setData is the entry point. It shows
 * each text view that has a value and hides the ones that don't, using either invisible or gone.
 * It calls setStatusColors with statusId to pick the label's background and text colour, and then
 * writes the status text into the same view. Each view is looked up again with findViewById on
 * every use, so nothing is cached between calls.
 */
package ir.bratera.bratera.view.settlement.ordercannotsettleproduct

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.bumptech.glide.Glide
import com.google.android.material.textview.MaterialTextView
import com.joooonho.SelectableRoundedImageView

import ir.bratera.bratera.R
import ir.bratera.bratera.extension.gone
import ir.bratera.bratera.extension.invisible
import ir.bratera.bratera.extension.setTextColorRes
import ir.bratera.bratera.extension.visible
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.view.RecyclerItemView
import ir.bratera.bratera.view.orderlist.adapter.OrderedProductsAdapter

class SettlementOrderCanNotSettleProductView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerItemView(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(getContext()).inflate(R.layout.item_settlement_order_can_not_settle_product, this, true)
    }

    /**
     * Maps a raw status id to a background drawable and text colour for the status label by
     * comparing it with the rawValue of each OrderedProductsAdapter.OrderItemStatus. Red, yellow,
     * blue, purple and green each cover their listed statuses. The first matching branch wins, so
     * a status listed twice takes the earlier branch's colours.
     */
    private fun setStatusColors(productStatus: String) {
        // Fallback style for statuses that match none of the cases below
        var statusBackground = 2131230967
        var statusTextColor = 2131099930
        when {
            productStatus == OrderedProductsAdapter.OrderItemStatus.DEADLINE_IS_MISSED.rawValue() -> {
                statusBackground = R.drawable.bg_label_order_status_red
                statusTextColor = R.color.label_order_status_red
            }
            productStatus == OrderedProductsAdapter.OrderItemStatus.CANCELED_BEFORE_POSTING.rawValue() -> {
                statusBackground = R.drawable.bg_label_order_status_red
                statusTextColor = R.color.label_order_status_red
            }
            productStatus == OrderedProductsAdapter.OrderItemStatus.PROBLEM_IS_REPORTED.rawValue() -> {
                statusBackground = R.drawable.bg_label_order_status_yellow
                statusTextColor = R.color.label_order_status_yellow
            }
            productStatus == OrderedProductsAdapter.OrderItemStatus.DEADLINE_IS_REACHED.rawValue() -> {
                statusBackground = R.drawable.bg_label_order_status_yellow
                statusTextColor = R.color.label_order_status_yellow
            }
            productStatus == OrderedProductsAdapter.OrderItemStatus.NEW_ORDER.rawValue() -> {
                statusBackground = R.drawable.bg_label_order_status_blue
                statusTextColor = R.color.label_order_status_blue
            }
            productStatus == OrderedProductsAdapter.OrderItemStatus.IS_SETTLED.rawValue() -> {
                statusBackground = R.drawable.bg_label_order_status_blue
                statusTextColor = R.color.label_order_status_blue
            }
            productStatus == OrderedProductsAdapter.OrderItemStatus.WAITING_FOR_POSTMAN.rawValue() -> {
                statusBackground = R.drawable.bg_label_order_status_purple
                statusTextColor = R.color.label_order_status_purple
            }
            productStatus == OrderedProductsAdapter.OrderItemStatus.IS_SETTLED.rawValue() -> {
                statusBackground = R.drawable.bg_label_order_status_purple
                statusTextColor = R.color.label_order_status_purple
            }
            productStatus == OrderedProductsAdapter.OrderItemStatus.PREPARATION_IN_PROGRESS.rawValue() -> {
                statusBackground = R.drawable.bg_label_order_status_green
                statusTextColor = R.color.label_order_status_green
            }
            // This status matches but assigns nothing, so the label keeps the fallback background
            // and text colour set above.
            productStatus == OrderedProductsAdapter.OrderItemStatus.IS_NOT_SETTLED.rawValue() -> {
            }
        }

        // The background is applied only when the chosen id is non-zero. None of the values
        // assigned above is zero.
        if (statusBackground != 0)
            findViewById<MaterialTextView>(R.id.text_SettlementOrderCanNotSettleProduct_status)
                    .setBackgroundResource(statusBackground)

        if (statusTextColor != 0)
            findViewById<MaterialTextView>(R.id.text_SettlementOrderCanNotSettleProduct_status)
                    .setTextColorRes(statusTextColor)
    }

    /**
     * Binds every field of the product to its view. A null product returns without touching any
     * view, so the row keeps whatever it showed before.
     */
    fun setData(product: SettlementOrderCanNotSettleProduct?) {
        product?.apply {
            // Glide is used only when Utils.isValidContextForGlide accepts the context. A
            // non-empty image loads from that value and falls back to the profile placeholder on
            // error. A missing image loads the placeholder directly. If the context is rejected,
            // the image view is left as it was.
            if (!image.isNullOrEmpty() && Utils.isValidContextForGlide(context))
                Glide.with(context)
                        .load(product.image)
                        .error(R.drawable.img_placeholder_profile)
                        .into(findViewById<SelectableRoundedImageView>(R.id.image_SettlementOrderCanNotSettleProduct_image))
                        .apply { findViewById<SelectableRoundedImageView?>(R.id.image_SettlementOrderCanNotSettleProduct_image)?.visible() }
            else if (Utils.isValidContextForGlide(context)) Glide.with(context)
                    .load(R.drawable.img_placeholder_profile)
                    .error(R.drawable.img_placeholder_profile)
                    .into(findViewById<SelectableRoundedImageView>(R.id.image_SettlementOrderCanNotSettleProduct_image))
                    .apply { findViewById<SelectableRoundedImageView?>(R.id.image_SettlementOrderCanNotSettleProduct_image)?.visible() }
            // A missing title makes the view invisible rather than gone, so the title still keeps
            // its space in the layout.
            if (!title.isNullOrEmpty())
                findViewById<MaterialTextView?>(R.id.text_SettlementOrderCanNotSettleProduct_title)?.setText(title)
                        .also { findViewById<MaterialTextView?>(R.id.text_SettlementOrderCanNotSettleProduct_title)?.visible() }
            else findViewById<MaterialTextView?>(R.id.text_SettlementOrderCanNotSettleProduct_title)?.invisible()
            // The price is converted with rialToToman before formatting, so the stored value is
            // treated as rials and shown in tomans. A missing price also uses invisible.
            if (price != null)
                findViewById<MaterialTextView?>(R.id.text_SettlementOrderCanNotSettleProduct_price)
                        ?.setText(Utils.getFormattedPrice(Utils.rialToToman(price!!.toLong())))
                        .also { findViewById<MaterialTextView?>(R.id.text_SettlementOrderCanNotSettleProduct_price)?.visible() }
            else findViewById<MaterialTextView?>(R.id.text_SettlementOrderCanNotSettleProduct_price)?.invisible()
            // Quantity and total price use gone when missing, so they give up their space, unlike
            // title and price.
            if (quantity != null)
                findViewById<MaterialTextView?>(R.id.text_SettlementOrderCanNotSettleProduct_quantity)?.setText(quantity.toString())
                        .also { findViewById<MaterialTextView?>(R.id.text_SettlementOrderCanNotSettleProduct_quantity)?.visible() }
            else findViewById<MaterialTextView?>(R.id.text_SettlementOrderCanNotSettleProduct_quantity)?.gone()
            if (totalPrice != null)
                findViewById<MaterialTextView?>(R.id.text_SettlementOrderCanNotSettleProduct_totalPrice)?.setText(Utils.getFormattedPrice(Utils.rialToToman(totalPrice!!.toLong())))
                        .also { findViewById<MaterialTextView?>(R.id.text_SettlementOrderCanNotSettleProduct_totalPrice)?.visible() }
            else findViewById<MaterialTextView?>(R.id.text_SettlementOrderCanNotSettleProduct_totalPrice)?.gone()

            // The label needs both fields: statusId chooses the colours and status supplies the
            // visible text. If either is null, the label is removed with gone and no colours are
            // applied.
            if (statusId != null && status != null) {
                setStatusColors(statusId!!)
                findViewById<MaterialTextView?>(R.id.text_SettlementOrderCanNotSettleProduct_status)?.setText(status)
                        .also { findViewById<MaterialTextView?>(R.id.text_SettlementOrderCanNotSettleProduct_status)?.visible() }
            } else findViewById<MaterialTextView?>(R.id.text_SettlementOrderCanNotSettleProduct_status)?.gone()
        }
    }
}
