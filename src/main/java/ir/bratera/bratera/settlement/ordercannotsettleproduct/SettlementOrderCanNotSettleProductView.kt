/*
 * Renders one SettlementOrderCanNotSettleProduct as a recycler row, inflating its binding into
 * this view when the view is constructed. setData fills the image, title, price, quantity, total
 * price and status views, and hides each one whose value is null or empty. It calls
 * setStatusColors to tint the status label from the status id. Prices are passed through
 * Utils.rialToToman and then formatted before they are shown.
 */
package ir.bratera.bratera.settlement.ordercannotsettleproduct

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.textColor
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.invisible
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.data.AppEnums.OrderStatusCompletedEnum
import ir.bratera.bratera.data.AppEnums.OrderStatusProcessingEnum
import ir.bratera.bratera.databinding.ViewSettlementOrderCanNotSettleProductBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.view.RecyclerItemView

class SettlementOrderCanNotSettleProductView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerItemView(context, attributeSet, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * view; every update below writes through this binding.
     */
    private val binding: ViewSettlementOrderCanNotSettleProductBinding =
        ViewSettlementOrderCanNotSettleProductBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Maps a status id to a background drawable and text colour by testing enum values in order,
     * so the first matching branch wins. Missed deadlines and cancellation before posting are red,
     * reported problems and reached deadlines are yellow, new and settled orders are green, and
     * waiting for the postman is grey-blue. Preparation in progress is blue, while not settled and
     * any unrecognised id are gray.
     */
    private fun setStatusColors(status: String) {
        val color: Int
        val background: Int

        if (status == OrderStatusProcessingEnum.DEADLINE_IS_MISSED.value || status == OrderStatusCompletedEnum.CANCELED_BEFORE_POSTING.value) {
            background = R.drawable.drawable_order_status_red_background_radius_8dp
            color = R.color.order_status_red_text_color
        } else if (status == OrderStatusProcessingEnum.PROBLEM_IS_REPORTED.value || status == OrderStatusProcessingEnum.DEADLINE_IS_REACHED.value) {
            background = R.drawable.drawable_order_status_yellow_background_radius_8dp
            color = R.color.order_status_yellow_text_color
        } else if (status == OrderStatusProcessingEnum.NEW_ORDER.value || status == OrderStatusCompletedEnum.IS_SETTLED.value) {
            background = R.drawable.drawable_order_status_green_background_radius_8dp
            color = R.color.order_status_green_text_color
        } else if (status == OrderStatusProcessingEnum.WAITING_FOR_POSTMAN.value || status == OrderStatusCompletedEnum.IS_SETTLED.value) {
            background = R.drawable.drawable_order_status_grey_blue_background_radius_8dp
            color = R.color.order_status_grey_blue_text_color
        } else if (status == OrderStatusProcessingEnum.PREPARATION_IN_PROGRESS.value) {
            background = R.drawable.drawable_order_status_blue_background_radius_8dp
            color = R.color.order_status_blue_text_color
        } else if (status == OrderStatusCompletedEnum.IS_NOT_SETTLED.value) {
            background = R.drawable.drawable_order_status_gray_background_radius_8dp
            color = R.color.order_status_gray_text_color
        } else {
            background = R.drawable.drawable_order_status_gray_background_radius_8dp
            color = R.color.order_status_gray_text_color
        }

        // The drawable and colour go on the same status label whose text setData sets right after
        // this call.
        if (background != 0) binding.textSettlementOrderCanNotSettleProductStatus.setBackgroundResource(background)
        if (color != 0) binding.textSettlementOrderCanNotSettleProductStatus.textColor(color)
    }

    /**
     * A null argument returns without touching any view, so a recycled row keeps whatever it
     * showed before.
     */
    fun setData(data: SettlementOrderCanNotSettleProduct?) {
        data?.let {
            // The remote image loads only when the URL is non-empty and Glide can use the context.
            // Otherwise the placeholder is loaded, unless Glide cannot use the context.
            if (!it.image.isNullOrEmpty() && Utils.isValidContextForGlide(context)) {
                // The placeholder is also the error image, so a failed download shows it instead
                // of an empty view.
                Glide.with(context)
                    .load(data.image)
                    .error(R.drawable.vendor_logo_placeholder)
                    .into(binding.imageSettlementOrderCanNotSettleProductImage)
                binding.imageSettlementOrderCanNotSettleProductImage.visible()
            } else if (Utils.isValidContextForGlide(context)) {
                Glide.with(context)
                    .load(R.drawable.vendor_logo_placeholder)
                    .error(R.drawable.vendor_logo_placeholder)
                    .into(binding.imageSettlementOrderCanNotSettleProductImage)
                binding.imageSettlementOrderCanNotSettleProductImage.visible()
            }
            if (!it.title.isNullOrEmpty()) {
                binding.textSettlementOrderCanNotSettleProductTitle.text = it.title
                binding.textSettlementOrderCanNotSettleProductTitle.visible()
            } else {
                // invisible keeps the title's space in the layout, unlike the gone used below for
                // quantity, total price and status.
                binding.textSettlementOrderCanNotSettleProductTitle.invisible()
            }
            // The Int price is widened to Long before conversion; a null price hides the label but
            // keeps its space.
            it.price?.let { price ->
                binding.textSettlementOrderCanNotSettleProductPrice.text =
                    Utils.getFormattedPrice(Utils.rialToToman(price.toLong()))
                binding.textSettlementOrderCanNotSettleProductPrice.visible()
            } ?: kotlin.run {
                binding.textSettlementOrderCanNotSettleProductPrice.invisible()
            }
            // The quantity is shown as a plain integer, so 3 becomes "3"; a null quantity
            // collapses the label.
            it.quantity?.let { quantity ->
                binding.textSettlementOrderCanNotSettleProductQuantity.text = quantity.toString()
                binding.textSettlementOrderCanNotSettleProductQuantity.visible()
            } ?: kotlin.run {
                binding.textSettlementOrderCanNotSettleProductQuantity.gone()
            }
            // The total is taken from the data as given and is not computed here from price times
            // quantity.
            it.totalPrice?.let { price ->
                binding.textSettlementOrderCanNotSettleProductTotalPrice.text =
                    Utils.getFormattedPrice(Utils.rialToToman(price.toLong()))
                binding.textSettlementOrderCanNotSettleProductTotalPrice.visible()
            } ?: kotlin.run {
                binding.textSettlementOrderCanNotSettleProductTotalPrice.gone()
            }
            // Both fields are needed, because the id picks the colours and the separate status
            // string is the shown text; if either is null, the label is removed with gone.
            if (it.statusId != null && it.status != null) {
                setStatusColors(it.statusId!!)
                binding.textSettlementOrderCanNotSettleProductStatus.text = it.status
                binding.textSettlementOrderCanNotSettleProductStatus.visible()
            } else {
                binding.textSettlementOrderCanNotSettleProductStatus.gone()
            }
        }
    }
}
