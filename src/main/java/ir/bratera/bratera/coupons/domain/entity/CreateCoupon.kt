/*
 * Holds the input for creating a coupon: a title, a code, start and end times kept as strings,
 * nullable discount and limit values, and a one-time-use flag.
 */
package ir.bratera.bratera.coupons.domain.entity

data class CreateCoupon(
        val title: String,
        val code: String,
        val startTime: String,
        val endTime: String,
        val productDiscountAmount: Long?,
        val productDiscountPercent: Int?,
        val shippingDiscountPercent: Int?,
        val maxDiscountAmount: Long?,
        val maxUsableCount: Int?,
        val minPurchaseProductLimit: Int?,
        val minPurchaseAmountLimit: Long?,
        val isOneTimeUsable: Boolean
)
