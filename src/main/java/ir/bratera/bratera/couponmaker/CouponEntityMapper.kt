/*
 * Turns a server Coupon into the coupon form's CouponEntity. It cleans each amount with takeIfSet,
 * then derives the form's checkbox and choice flags from which amounts survive. Every mapped
 * coupon is marked as having accepted the terms.
 */
package ir.bratera.bratera.couponmaker

import ir.bratera.bratera.data.model.entity.Coupon

class CouponEntityMapper {
    companion object {
        /**
         * A coupon read from the server as the form's entity. Empty and "0" amounts count as not
         * set; a constant discount makes it a VALUE coupon, otherwise it is a PERCENT coupon.
         */
        fun couponToCouponEntity(coupon: Coupon): CouponEntity {
            // Deciding VALUE rests only on this field. A coupon with both a value and a percent is
            // shown as VALUE.
            val valueDiscount = coupon.productValueDiscount.takeIfSet()
            // The value is parsed as a Double, so "25.0" gives 25 and "12.7" gives 12, because
            // toInt truncates. Text that is not a number gives null, which means no shipping
            // discount.
            val shippingPercent = coupon.shippingDiscountPercent.takeIfSet()?.toDoubleOrNull()?.toInt()
            val minimumProductOrder = coupon.minimumProductOrderCount.takeIfSet()
            val minimumValueOrder = coupon.minimumValueOrder.takeIfSet()
            val limitUsage = coupon.limitUsageCount.takeIfSet()
            // selectedMinimumValueOrder is true only when no product count is set. When both
            // minimums exist, the product count wins, so a count of "3" and a value of "500000"
            // select the product minimum.
            return CouponEntity(
                id = coupon.id,
                title = coupon.title,
                discountType = if (valueDiscount != null) CouponEntity.DiscountType.VALUE else CouponEntity.DiscountType.PERCENT,
                productDiscountPercent = coupon.productDiscountPercent.takeIfSet(),
                productMaximumValueDiscount = coupon.productMaximumValueDiscount.takeIfSet(),
                productValueDiscount = valueDiscount,
                hasShippingProductDiscount = shippingPercent != null,
                shippingProductDiscountPercent = shippingPercent,
                termOfUsage = minimumProductOrder != null || minimumValueOrder != null,
                selectedMinimumProductOrder = minimumProductOrder != null,
                selectedMinimumValueOrder = minimumProductOrder == null && minimumValueOrder != null,
                minimumProductOrder = minimumProductOrder,
                minimumValueOrder = minimumValueOrder,
                hasLimitUsage = limitUsage != null || coupon.isDisposableForEveryPerson,
                limitUsage = limitUsage,
                isDisposableForEveryPerson = coupon.isDisposableForEveryPerson,
                startDate = coupon.startDate,
                expiryDate = coupon.expiryDate,
                followerCanSeeCoupon = coupon.isFollowerCanSeeCoupon,
                couponCode = coupon.code,
                isAlsoAcceptedTermsAndUsage = true
            )
        }

        /**
         * The text is trimmed first, so " 0 " and "  " count as not set. "0.0" and "00" are kept,
         * since only the exact text "0" is dropped.
         */
        private fun String?.takeIfSet(): String? = this?.trim()?.takeIf { it.isNotEmpty() && it != "0" }
    }
}
