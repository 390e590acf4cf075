/*
 * Lists an order's coupon results, one row per Coupon.Result, using the same row layout as the
 * accounting list. Each result id is matched to a CouponResult kind, which decides how the first
 * element of value is shown: as a percent or as a formatted toman amount. The CouponResult enum
 * maps id strings to kinds and Persian titles.
 */
package ir.bratera.bratera.order.orderdetail.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.ListItemOrderAccountingDetailsBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.order.model.OrderModel

class OrderCouponDetailsAdapter(private val items: List<OrderModel.Coupon.Result>) :
    RecyclerView.Adapter<OrderCouponDetailsAdapter.CouponDetailsItemHolder>() {
    override fun onBindViewHolder(
        accountingDetailsItemHolder: CouponDetailsItemHolder,
        i: Int
    ) {
        accountingDetailsItemHolder.bind(items[i])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): CouponDetailsItemHolder {
        val accountingDetailsItemHolderBinding = ListItemOrderAccountingDetailsBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return CouponDetailsItemHolder(accountingDetailsItemHolderBinding)
    }

    override fun getItemCount(): Int = items.size

    inner class CouponDetailsItemHolder(private val binding: ListItemOrderAccountingDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured when the holder is created, before any bind changes the colour. Percent rows
         * can then restore the layout's own colours on a recycled holder.
         */
        private val defaultValueTextColors = binding.orderAccountingDetailsItemValueTextview.textColors

        fun bind(item: OrderModel.Coupon.Result) {
            // Both texts are cleared first, so a result with a null id shows a blank row instead
            // of text from an earlier bind.
            binding.orderAccountingDetailsItemTitleTextview.setText("")
            binding.orderAccountingDetailsItemValueTextview.setText("")
            item.id?.let { id ->
                binding.orderAccountingDetailsItemTitleTextview.setText(item.title)
                // Only the first element of value is shown. A null or empty list leaves the value
                // text empty.
                if (item.value?.isNotEmpty() == true) {
                    val textColor: Int
                    // An id that matches no constant gives null and falls into the empty else
                    // branch. That row shows its title with an empty value and an unchanged
                    // colour.
                    when (CouponResult.getCouponResult(id)) {
                        CouponResult.SHIPPING_DISCOUNT_PERCENT, CouponResult.PRODUCT_DISCOUNT_PERCENT, CouponResult.MAX_VENDOR_PRODUCT_DISCOUNT_PERCENT, CouponResult.MAX_VENDOR_SHIPPING_DISCOUNT_PERCENT -> {
                            // Percent kinds show the first value with a "%" suffix in the
                            // layout's default text colour. The cast throws if that element is not
                            // a String.
                            val value: String = "${item.value?.get(0) as String}%"
                            binding.orderAccountingDetailsItemValueTextview.setText(value)
                            binding.orderAccountingDetailsItemValueTextview.setTextColor(defaultValueTextColors)
                        }
                        CouponResult.MAX_DISCOUNT, CouponResult.PRODUCT_DISCOUNT_AMOUNT, CouponResult.SHIPPING_DISCOUNT_AMOUNT -> {
                            // A non-String first element or a non-numeric string throws here and
                            // becomes 0, which then shows in the non-positive colour.
                            val amount = try {
                                (item.value?.get(0) as String).toLong()
                            } catch (ex: Exception) {
                                0L
                            }
                            // Unlike the accounting list, positive coupon amounts get no "+"
                            // prefix.
                            val formattedAmount = Utils.getFormattedPrice(Utils.rialToToman(amount))
                            binding.orderAccountingDetailsItemValueTextview.setText(formattedAmount)
                            // Zero and negative amounts get the fixed colour, positive ones
                            // darkSecondary. The toman label is recoloured to match.
                            if (amount <= 0) {
                                textColor = Color.parseColor("#B72D4F")
                            } else {
                                textColor = ResourcesCompat.getColor(itemView.context.resources, R.color.darkSecondary, null)
                            }
                            binding.orderAccountingDetailsItemValueTextview.setTextColor(textColor)
                            binding.toman.setTextColor(textColor)
                        }
                        else -> {

                        }
                    }
                }

            }
        }
    }

    /**
     * Each constant pairs the id string used in Coupon.Result with a Persian display title.
     */
    enum class CouponResult(
        private val id: String,
        private val titleFa: String
    ) {
        //id: 3731
        MAX_DISCOUNT("3731", "حداکثر تخفیف محصول"),

        //id: 3220
        MAX_VENDOR_PRODUCT_DISCOUNT_PERCENT(
            "3220",
            "درصد تعهد غرفه\u200cدار روی تخفیف محصول"
        ),

        //id: 3219
        MAX_VENDOR_SHIPPING_DISCOUNT_PERCENT(
            "3219",
            "درصد تعهد غرفه\u200cدار روی تخفیف حمل و نقل"
        ),

        //id: 3224
        PRODUCT_DISCOUNT_PERCENT("3224", "درصد تخفیف محصول"),

        //id: 3223
        PRODUCT_DISCOUNT_AMOUNT("3223", "مقدار تخفیف محصول"),

        //id: 3218
        SHIPPING_DISCOUNT_PERCENT("3218", "درصد تخفیف حمل و نقل"),

        //id: 3217
        SHIPPING_DISCOUNT_AMOUNT("3217", "مقدار تخفیف حمل نقل");

        fun id(): String {
            return id
        }

        fun title(): String {
            return titleFa
        }

        companion object {
            /**
             * A linear scan over all constants with string equality. A null or unmatched id
             * returns null.
             */
            fun getCouponResult(id: String?): CouponResult? {
                for (couponResult: CouponResult in values()) {
                    if (couponResult.id() == id) {
                        return couponResult
                    }
                }
                return null
            }

            /**
             * Returns the Persian title for a known id, or null when no constant has that id.
             */
            fun getCouponResultTitle(id: String): String? {
                val result = getCouponResult(id)
                return result?.title()

            }
        }
    }
}
