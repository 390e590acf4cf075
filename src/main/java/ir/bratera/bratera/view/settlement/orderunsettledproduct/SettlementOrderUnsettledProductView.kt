/*
 * Shows one unsettled order product as a list row with image, title, unit price, quantity and a
 * status badge. setData fills each field or hides it, then picks the badge in priority order. A
 * settlement id gives an underlined, tappable settlement-number badge that reports to listener.
 * Otherwise a status id with status text gives a plain badge colored by setStatusColors, and with
 * neither the badge is hidden. The badge's underline and click handler are set or cleared on each
 * of the first two paths, because a recycled view keeps them from the previous product.
 */
package ir.bratera.bratera.view.settlement.orderunsettledproduct

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import ir.bratera.bratera.R
import ir.bratera.bratera.extension.gone
import ir.bratera.bratera.extension.invisible
import ir.bratera.bratera.extension.setTextColorRes
import ir.bratera.bratera.extension.visible
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.view.RecyclerItemView
import ir.bratera.bratera.view.orderlist.adapter.OrderedProductsAdapter
import ir.bratera.bratera.databinding.ViewSettlementOrderUnsettledProductBinding

class SettlementOrderUnsettledProductView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerItemView(context, attributeSet, defStyle) {


    private lateinit var binding: ViewSettlementOrderUnsettledProductBinding
    private val image_SettlementOrderUnsettledProduct_image get() = binding.imageSettlementOrderUnsettledProductImage
    private val text_SettlementOrderUnsettledProduct_price get() = binding.textSettlementOrderUnsettledProductPrice
    private val text_SettlementOrderUnsettledProduct_quantity get() = binding.textSettlementOrderUnsettledProductQuantity
    private val text_SettlementOrderUnsettledProduct_status get() = binding.textSettlementOrderUnsettledProductStatus
    private val text_SettlementOrderUnsettledProduct_title get() = binding.textSettlementOrderUnsettledProductTitle

    init {
        binding = ViewSettlementOrderUnsettledProductBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Receives settlement-badge taps; while it is null a tap does nothing. The host assigns it.
     */
    var listener: SettlementOrderUnsettledProductListener? = null

    interface SettlementOrderUnsettledProductListener {
        fun onSettlementClick(settlementId: String?, settlementDate: String?, settlementValue: String?)
    }

    /**
     * A null product leaves the row as it was. When the context is not valid for Glide, the image
     * keeps whatever the recycled view last showed.
     */
    fun setData(settledProduct: SettlementOrderUnsettledProduct?) {
        settledProduct?.let {

            if (!Utils.isValidContextForGlide(context)) {
                // The image is not loaded while the hosting screen is gone or finishing.
            } else if (it.image.isNullOrEmpty()) {
                Glide.with(context).load(R.drawable.koochita).error(R.drawable.koochita)
                    .into(image_SettlementOrderUnsettledProduct_image)
                image_SettlementOrderUnsettledProduct_image?.visible()
            } else {
                Glide.with(context).load(settledProduct.image).error(R.drawable.koochita)
                    .into(image_SettlementOrderUnsettledProduct_image)
                image_SettlementOrderUnsettledProduct_image?.visible()
            }

            // Title and price turn invisible and keep their space when missing; quantity turns
            // gone and collapses.
            if (!it.title.isNullOrEmpty()) {
                text_SettlementOrderUnsettledProduct_title?.text = it.title
                text_SettlementOrderUnsettledProduct_title?.visible()
            } else {
                text_SettlementOrderUnsettledProduct_title?.invisible()
            }

            // The stored price goes through Utils.rialToToman before formatting.
            if (it.price != null) {
                text_SettlementOrderUnsettledProduct_price?.text =
                    Utils.getFormattedPrice(Utils.rialToToman(it.price!!.toLong()))
                text_SettlementOrderUnsettledProduct_price?.visible()
            } else {
                text_SettlementOrderUnsettledProduct_price?.invisible()
            }

            if (it.quantity != null) {
                text_SettlementOrderUnsettledProduct_quantity?.text = it.quantity!!.toString()
                text_SettlementOrderUnsettledProduct_quantity?.visible()
            } else {
                text_SettlementOrderUnsettledProduct_quantity?.gone()
            }

            // A settlement id wins over any status, so a product with both shows only the
            // settlement badge.
            if (it.settlementId != null) {
                text_SettlementOrderUnsettledProduct_status.setBackgroundResource(R.drawable.background_corner_circular_light_gamboge)
                text_SettlementOrderUnsettledProduct_status.setTextColorRes(R.color.gamboge)
                // Setting the underline bit with or keeps the other paint flags; the status branch
                // clears only this bit with and-inverse.
                text_SettlementOrderUnsettledProduct_status.paintFlags =
                    text_SettlementOrderUnsettledProduct_status.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                text_SettlementOrderUnsettledProduct_status?.text =
                    resources.getString(R.string.txt_settlement_number, it.settlementId)
                text_SettlementOrderUnsettledProduct_status?.visible()
                // The handler reads the product's fields when tapped, so it reports their values
                // at tap time rather than at bind time.
                text_SettlementOrderUnsettledProduct_status?.setOnClickListener {
                    if (listener != null) {
                        listener?.onSettlementClick(
                            settledProduct.settlementId,
                            settledProduct.settlementDate,
                            settledProduct.settlementValue
                        )
                    }
                }
            } else if (it.statusId != null && it.status != null) {
                setStatusColors(it.statusId!!)
                text_SettlementOrderUnsettledProduct_status.paintFlags =
                    text_SettlementOrderUnsettledProduct_status.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                text_SettlementOrderUnsettledProduct_status?.text = it.status
                text_SettlementOrderUnsettledProduct_status?.visible()
                // Clearing the handler stops a recycled row from still reporting an earlier
                // product's settlement.
                text_SettlementOrderUnsettledProduct_status?.setOnClickListener(null)
            } else {
                text_SettlementOrderUnsettledProduct_status?.gone()
            }
        }
    }

    /**
     * Picks a background drawable and text color for the badge by comparing orderStatus with the
     * raw values of OrderedProductsAdapter.OrderItemStatus, and the first matching branch wins.
     * Any unmatched id, and IS_NOT_SETTLED, keeps the jasmine background with midnight text. For
     * example, a DEADLINE_IS_MISSED id gives the light teaberry background with teaberry text.
     */
    private fun setStatusColors(orderStatus: String) {
        var backgroundID = R.drawable.background_corner_circular_jasmine
        var textColor = R.color.midnight

        if (orderStatus == OrderedProductsAdapter.OrderItemStatus.DEADLINE_IS_MISSED.rawValue() ||
            orderStatus == OrderedProductsAdapter.OrderItemStatus.CANCELED_BEFORE_POSTING.rawValue()
        ) {
            backgroundID = R.drawable.background_corner_circular_light_teaberry
            textColor = R.color.teaberry
        } else if (orderStatus == OrderedProductsAdapter.OrderItemStatus.PROBLEM_IS_REPORTED.rawValue() ||
            orderStatus == OrderedProductsAdapter.OrderItemStatus.DEADLINE_IS_REACHED.rawValue()
        ) {
            backgroundID = R.drawable.background_corner_circular_light_bahamablue
            textColor = R.color.bahamablue
        } else if (orderStatus == OrderedProductsAdapter.OrderItemStatus.NEW_ORDER.rawValue() ||
            orderStatus == OrderedProductsAdapter.OrderItemStatus.IS_SETTLED.rawValue()
        ) {
            backgroundID = R.drawable.background_corner_circular_light_tradewind
            textColor = R.color.tradewind
        } else if (orderStatus == OrderedProductsAdapter.OrderItemStatus.WAITING_FOR_POSTMAN.rawValue() ||
            orderStatus == OrderedProductsAdapter.OrderItemStatus.IS_SETTLED.rawValue()
        ) {
            backgroundID = R.drawable.background_corner_circular_light_vistawhite
            textColor = R.color.vistawhite
        } else if (orderStatus == OrderedProductsAdapter.OrderItemStatus.PREPARATION_IN_PROGRESS.rawValue()) {
            backgroundID = R.drawable.background_corner_circular_light_gamboge
            textColor = R.color.gamboge
        } else if (orderStatus == OrderedProductsAdapter.OrderItemStatus.IS_NOT_SETTLED.rawValue()) {
            // default colors apply
        }

        if (backgroundID != 0)
            text_SettlementOrderUnsettledProduct_status.setBackgroundResource(backgroundID)
        if (textColor != 0)
            text_SettlementOrderUnsettledProduct_status.setTextColorRes(textColor)
    }
}
