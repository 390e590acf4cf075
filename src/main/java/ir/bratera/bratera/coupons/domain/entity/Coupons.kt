/*
 * Holds a coupon list, which may be null, alongside a totalCount that is stored separately from
 * that list's size.
 */
package ir.bratera.bratera.coupons.domain.entity

data class Coupons(val coupons: List<Coupon>?, val totalCount: Int) {


    /**
     * Start and end times are kept as separate En and Fa strings. The discount and limit fields
     * are nullable, so an absent value stays distinct from zero, while the flags are always set.
     */
    data class Coupon(
        val id: Int,
        val title: String,
        val code: String,
        val isActive: Boolean,
        val startTimeEn: String,
        val endTimeEn: String,
        val startTimeFa: String,
        val endTimeFa: String,
        val productDiscountAmount: Long?,
        val productDiscountPercent: Int?,
        val shippingDiscountPercent: Int?,
        val maxUsableCount: Int?,
        val maxDiscountAmount: Long?,
        val minPurchaseProductLimit: Int?,
        val minPurchaseAmountLimit: Long?,
        val isOneTimeUsable: Boolean,
        val isForSpecificUsers: Boolean,
        val isForSpecificProducts: Boolean,
    )
}
