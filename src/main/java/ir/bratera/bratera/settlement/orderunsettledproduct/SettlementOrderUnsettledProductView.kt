/*
 * Shows one unsettled order product as a recycler row. setData fills the image, title, price and
 * quantity, then puts the status label in one of three states. With a settlement id, the label
 * becomes an underlined link whose click sends the settlement id, date and value to the listener.
 * Otherwise, a status id and status text give a coloured plain label through setStatusColors. With
 * neither, the label is hidden. The binding is inflated once, at construction.
 */
package ir.bratera.bratera.settlement.orderunsettledproduct

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.invisible
import ir.bratera.bratera.common.extension.textColor
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.data.AppEnums.OrderStatusCompletedEnum
import ir.bratera.bratera.data.AppEnums.OrderStatusProcessingEnum
import ir.bratera.bratera.databinding.ViewSettlementOrderUnsettledProductBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.view.RecyclerItemView

class SettlementOrderUnsettledProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerItemView(context, attrs, defStyleAttr) {
    /**
     * Receives settlement clicks; while it is null, tapping the settlement label does nothing.
     */
    var listener: SettlementOrderUnsettledProductListener? = null
    /**
     * Inflated with attachToRoot true, so the layout's widgets become children of this row view
     * itself.
     */
    private val binding: ViewSettlementOrderUnsettledProductBinding = ViewSettlementOrderUnsettledProductBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Maps a status id to a background drawable and a text colour resource; an id that matches no
     * listed value falls back to the gray pair.
     */
    private fun setStatusColors(status: String) {
        val background: Int = when (status) {
            OrderStatusProcessingEnum.DEADLINE_IS_MISSED.value,
            OrderStatusCompletedEnum.CANCELED_BEFORE_POSTING.value -> R.drawable.drawable_order_status_red_background_radius_8dp
            OrderStatusProcessingEnum.PROBLEM_IS_REPORTED.value,
            OrderStatusProcessingEnum.DEADLINE_IS_REACHED.value -> R.drawable.drawable_order_status_yellow_background_radius_8dp
            OrderStatusProcessingEnum.NEW_ORDER.value,
            OrderStatusCompletedEnum.IS_SETTLED.value -> R.drawable.drawable_order_status_green_background_radius_8dp
            OrderStatusProcessingEnum.WAITING_FOR_POSTMAN.value,
            OrderStatusCompletedEnum.IS_SETTLED.value -> R.drawable.drawable_order_status_grey_blue_background_radius_8dp
            OrderStatusProcessingEnum.PREPARATION_IN_PROGRESS.value -> R.drawable.drawable_order_status_blue_background_radius_8dp
            OrderStatusCompletedEnum.IS_NOT_SETTLED.value -> R.drawable.drawable_order_status_gray_background_radius_8dp
            else -> R.drawable.drawable_order_status_gray_background_radius_8dp
        }
        val textColor: Int = when (status) {
            OrderStatusProcessingEnum.DEADLINE_IS_MISSED.value,
            OrderStatusCompletedEnum.CANCELED_BEFORE_POSTING.value -> R.color.order_status_red_text_color
            OrderStatusProcessingEnum.PROBLEM_IS_REPORTED.value,
            OrderStatusProcessingEnum.DEADLINE_IS_REACHED.value -> R.color.order_status_yellow_text_color
            OrderStatusProcessingEnum.NEW_ORDER.value,
            OrderStatusCompletedEnum.IS_SETTLED.value -> R.color.order_status_green_text_color
            OrderStatusProcessingEnum.WAITING_FOR_POSTMAN.value,
            OrderStatusCompletedEnum.IS_SETTLED.value -> R.color.order_status_grey_blue_text_color
            OrderStatusProcessingEnum.PREPARATION_IN_PROGRESS.value -> R.color.order_status_blue_text_color
            OrderStatusCompletedEnum.IS_NOT_SETTLED.value -> R.color.order_status_gray_text_color

            else -> R.color.order_status_gray_text_color
        }
        // Both values are resource ids chosen by the two when expressions above.
        if (background != 0) binding.textSettlementOrderUnsettledProductStatus.setBackgroundResource(
            background
        )
        if (textColor != 0) binding.textSettlementOrderUnsettledProductStatus.textColor(textColor)

    }
    fun setData(data: SettlementOrderUnsettledProduct?){
        data?.let {
            // Glide is used only when Utils.isValidContextForGlide accepts the context, and the
            // error drawable replaces an image URL that fails to load.
            if (!it.image.isNullOrEmpty() && Utils.isValidContextForGlide(context)) {
                Glide
                    .with(context)
                    .load(data.image)
                    .error(R.drawable.vendor_logo_placeholder)
                    .into(binding.imageSettlementOrderUnsettledProductImage)
                binding.imageSettlementOrderUnsettledProductImage.visible()
            } else if (Utils.isValidContextForGlide(context)) {
                Glide
                    .with(context)
                    .load(R.drawable.vendor_logo_placeholder)
                    .error(R.drawable.vendor_logo_placeholder)
                    .into(binding.imageSettlementOrderUnsettledProductImage)
                binding.imageSettlementOrderUnsettledProductImage.visible()
            }
            // A missing title or price uses invisible, which keeps its space in the layout, while
            // a missing quantity further down uses gone.
            if (!it.title.isNullOrEmpty()) {
                binding.textSettlementOrderUnsettledProductTitle.text = data.title
                binding.textSettlementOrderUnsettledProductTitle.visible()
            } else binding.textSettlementOrderUnsettledProductTitle.invisible()
            if (it.price != null) {
                // The Int price is widened to Long, converted by Utils.rialToToman, then formatted
                // by Utils.getFormattedPrice.
                binding.textSettlementOrderUnsettledProductPrice.text =
                    Utils.getFormattedPrice(Utils.rialToToman(it.price!!.toLong()))
                binding.textSettlementOrderUnsettledProductPrice.visible()
            } else binding.textSettlementOrderUnsettledProductPrice.invisible()
            if (it.quantity != null) {
                binding.textSettlementOrderUnsettledProductQuantity.text = it.quantity.toString()
                binding.textSettlementOrderUnsettledProductQuantity.visible()
            } else binding.textSettlementOrderUnsettledProductQuantity.gone()
            // A settlement id takes precedence over the status. The label gets the blue style, the
            // underline bit is ORed into its paint flags, and its text comes from settlement_x
            // with the id as the argument.
            if (it.settlementId != null){
                binding.textSettlementOrderUnsettledProductStatus.setBackgroundResource(R.drawable.drawable_order_status_blue_background_radius_8dp)
                binding.textSettlementOrderUnsettledProductStatus.textColor(R.color.order_status_blue_text_color)
                binding.textSettlementOrderUnsettledProductStatus.paintFlags = binding.textSettlementOrderUnsettledProductStatus.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                binding.textSettlementOrderUnsettledProductStatus.text =
                    resources.getString(R.string.settlement_x, it.settlementId)
                binding.textSettlementOrderUnsettledProductStatus.visible()
                // The handler reads the settlement fields from data at click time; date and value
                // may be null.
                binding.textSettlementOrderUnsettledProductStatus.setOnClickListener { view ->
                    run {
                        listener?.onSettlementClick(
                            data.settlementId,
                            data.settlementDate,
                            data.settlementValue
                        )
                    }
                }
            }
            else if (it.statusId != null && it.status != null){
                // The colours come from statusId while the shown text comes from status. Clearing
                // the underline bit and removing the click listener keeps a recycled row that
                // earlier showed a settlement plain and inert.
                setStatusColors(it.statusId!!)
                binding.textSettlementOrderUnsettledProductStatus.paintFlags =binding.textSettlementOrderUnsettledProductStatus.paintFlags and  Paint.UNDERLINE_TEXT_FLAG.inv()
                binding.textSettlementOrderUnsettledProductStatus.text = it.status
                binding.textSettlementOrderUnsettledProductStatus.visible()
                binding.textSettlementOrderUnsettledProductStatus.setOnClickListener(null)
            }
            else binding.textSettlementOrderUnsettledProductStatus.gone()


        }
    }
    /**
     * Callback for taps on the settlement label; each argument is nullable because the holder's
     * fields are.
     */
    interface SettlementOrderUnsettledProductListener{
        fun onSettlementClick(settlementId: String?,settlementDate: String?, settlementValue: String?)
    }

}
