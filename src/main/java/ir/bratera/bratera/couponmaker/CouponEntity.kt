package ir.bratera.bratera.couponmaker

/**
 * A coupon as the coupon maker form fills it. Amounts are strings as typed (rial for prices); a
 * null id marks a new coupon.
 */
data class CouponEntity(
    val id: String?,
    val title: String?,
    val discountType: DiscountType,
    val productDiscountPercent: String?,
    val productMaximumValueDiscount: String?,
    val productValueDiscount: String?,
    val hasShippingProductDiscount: Boolean,
    val shippingProductDiscountPercent: Int?,
    val termOfUsage: Boolean,
    val selectedMinimumProductOrder: Boolean,
    val selectedMinimumValueOrder: Boolean,
    val minimumProductOrder: String?,
    val minimumValueOrder: String?,
    val hasLimitUsage: Boolean,
    val limitUsage: String?,
    val isDisposableForEveryPerson: Boolean,
    val startDate: String?,
    val expiryDate: String?,
    val followerCanSeeCoupon: Boolean,
    val couponCode: String?,
    val isAlsoAcceptedTermsAndUsage: Boolean
) {
    enum class DiscountType {
        PERCENT,
        VALUE
    }
}
