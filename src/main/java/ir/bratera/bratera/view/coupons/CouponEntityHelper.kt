package ir.bratera.bratera.view.coupons

import android.content.Context
import ir.bratera.bratera.R
import ir.bratera.bratera.data.model.entity.Coupon
import ir.bratera.bratera.misc.Utils

class CouponEntityHelper {
    companion object {
        /**
         * Builds a multi-line summary with the title first and one line per present field. Each
         * optional line starts with its own newline, so the text never ends with a newline.
         */
        fun getInfo(context: Context, coupon: Coupon): String {

            val stringBuilder = StringBuilder()

            val title =
                String.format(
                    "%s : %s",
                    context.resources.getString(R.string.zz_str_title),
                    coupon.title
                )
            stringBuilder.append(title)


            // A null or "0" percent counts as no discount and skips the line.
            if (coupon.productDiscountPercent != null && coupon.productDiscountPercent != "0") {

                stringBuilder.append("\n")
                val productDiscountPercent =
                    String.format(
                        "%s %s %s",
                        context.resources.getString(R.string.zz_str_to_product),
                        coupon.productDiscountPercent,
                        context.resources.getString(R.string.zz_str_percentage_discount)
                    )
                stringBuilder.append(productDiscountPercent)
            }

            // Appended with a leading space and no newline, so it shares the percent line. If no
            // percent is shown, it follows the title instead. The isNumeric check comes before
            // toLong.
            if (coupon.productMaximumValueDiscount != null && Utils.isNumeric(
                    coupon.productMaximumValueDiscount
                ) && coupon.productMaximumValueDiscount != "0"
            ) {
                val productMaximumValueDiscount =
                    String.format(
                        " %s %s",
                        context.getString(R.string.zz_str_with_maximum_discount),
                        Utils.getFormattedPriceWithToman(
                            context,
                            Utils.rialToToman(coupon.productMaximumValueDiscount.toLong())
                        )
                    )
                stringBuilder.append(productMaximumValueDiscount)
            }

            // Unlike the maximum cap, the constant discount starts its own line.
            if (coupon.productValueDiscount != null && Utils.isNumeric(
                    coupon.productValueDiscount
                ) && coupon.productValueDiscount != "0"
            ) {
                stringBuilder.append("\n")

                val productValueDiscount =
                    String.format(
                        "%s %s",
                        context.getString(R.string.zz_str_constant_discount_for_product),
                        Utils.getFormattedPriceWithToman(
                            context,
                            Utils.rialToToman(coupon.productValueDiscount.toLong())
                        )
                    )
                stringBuilder.append(productValueDiscount)
            }

            if (coupon.shippingDiscountPercent != null && coupon.shippingDiscountPercent != "0") {
                stringBuilder.append("\n")

                val shippingDiscountPercent =
                    String.format(
                        "%s %s %s %s",
                        context.getString(R.string.zz_str_for_shipping),
                        coupon.shippingDiscountPercent,
                        context.getString(R.string.zz_str_percentage_discount),
                        context.getString(R.string.str_post)
                    )
                stringBuilder.append(shippingDiscountPercent)
            }

            // The status line is always present, so its newline is unconditional.
            stringBuilder.append("\n")

            // Expiry is checked first, so an expired coupon is never reported as active, whatever
            // isActive says.
            if (coupon.isExpired) {
                val status = String.format(
                    "%s %s",
                    context.getString(R.string.zz_str_coupon_status),
                    context.getString(R.string.zz_str_coupon_expired)
                )
                stringBuilder.append(status)

            } else {
                if (coupon.isActive) {
                    val status = String.format(
                        "%s %s",
                        context.getString(R.string.zz_str_coupon_status),
                        context.getString(R.string.zz_str_coupon_active)
                    )
                    stringBuilder.append(status)
                } else {
                    val status = String.format(
                        "%s %s",
                        context.getString(R.string.zz_str_coupon_status),
                        context.getString(R.string.zz_str_coupon_inactive)
                    )
                    stringBuilder.append(status)
                }
            }

            // A zero timestamp means the date is unset, and its line is omitted.
            if (coupon.getStartDateTimestamp() != 0L) {
                stringBuilder.append("\n")

                val startDateFormatted =
                    Utils.getFormattedDateAndTime(coupon.getStartDateTimestamp())
                val startDate = String.format(
                    "%s %s",
                    context.getString(R.string.zz_str_coupon_life_start),
                    startDateFormatted
                )
                stringBuilder.append(startDate)
            }
            if (coupon.getExpiryDateTimestamp() != 0L) {
                stringBuilder.append("\n")

                val endDateFormatted =
                    Utils.getFormattedDateAndTime(coupon.getExpiryDateTimestamp())
                val endDate = String.format(
                    "%s %s",
                    context.getString(R.string.zz_str_expiry_date),
                    endDateFormatted
                )
                stringBuilder.append(endDate)
            }
            if (coupon.limitUsageCount != null && coupon.limitUsageCount != "0") {
                stringBuilder.append("\n")

                val limitCount = String.format(
                    "%s : %s",
                    context.getString(R.string.zz_str_usage_limit),
                    coupon.limitUsageCount
                )
                stringBuilder.append(limitCount)
            }

            // Boolean flags add a fixed line only when true.
            if (coupon.isDisposableForEveryPerson) {
                stringBuilder.append("\n")

                val disposable = context.getString(R.string.zz_str_disposable_for_every_person)
                stringBuilder.append(disposable)
            }

            // Shown only when the minimum count is 2 or more; a count of 0 or 1 is omitted.
            if (coupon.minimumProductOrderCount != null && Utils.isNumeric(
                    coupon.minimumProductOrderCount
                )
                && coupon.minimumProductOrderCount.toLong() >= 2L
            ) {
                stringBuilder.append("\n")

                val minimumProduct = String.format(
                    "%s : %s",
                    context.getString(R.string.zz_str_minimum_product),
                    coupon.minimumProductOrderCount
                )
                stringBuilder.append(minimumProduct)
            }

            // Like the other amounts, the minimum order value is converted from rials and shown in
            // tomans.
            if (coupon.minimumValueOrder != null && Utils.isNumeric(coupon.minimumValueOrder)
                && coupon.minimumValueOrder != "0"
            ) {
                stringBuilder.append("\n")

                val minimumValue = String.format(
                    "%s : %s",
                    context.getString(R.string.zz_str_minimum_value),
                    Utils.getFormattedPriceWithToman(
                        context,
                        Utils.rialToToman(coupon.minimumValueOrder).toLong()
                    )
                )
                stringBuilder.append(minimumValue)
            }

            // The used count is always shown, in parentheses after its number.
            stringBuilder.append("\n")
            val usageCount =
                String.format(
                    "(%s %s)",
                    coupon.usageCount,
                    context.getString(R.string.zz_str_pieces_coupon_used)
                )
            stringBuilder.append(usageCount)

            if (coupon.isFollowerCanSeeCoupon) {
                stringBuilder.append("\n")
                val followers = context.getString(R.string.zz_str_followers_can_see_the_coupon)
                stringBuilder.append(followers)
            }

            // Only a null code is skipped; an empty code still prints its label.
            if (coupon.code != null) {
                stringBuilder.append("\n")
                val code = String.format(
                    "%s : %s",
                    context.getString(R.string.zz_str_coupon_code),
                    coupon.code
                )
                stringBuilder.append(code)
            }




            return stringBuilder.toString()
        }
    }
}
