/*
 * Wraps a domain coupon for display, counting its optional limits and restriction flags at
 * construction to decide hasMoreDetail; the expanded flag starts false and is left to callers.
 */
package ir.bratera.bratera.coupons.presentation.entity

import ir.bratera.bratera.common.extension.isTrue
import ir.bratera.bratera.coupons.domain.entity.Coupons

data class CouponItem(
    var coupon: Coupons.Coupon,
    var hasMoreDetail: Boolean = false,
    var isMoreDetailExpanded: Boolean = false
) {
    init {
        // hasMoreDetail is derived from the coupon: true when any optional condition is set
        var moreDetailCount = 0
        if (coupon.maxUsableCount != null) moreDetailCount++
        if (coupon.maxDiscountAmount != null) moreDetailCount++
        if (coupon.minPurchaseAmountLimit != null) moreDetailCount++
        if (coupon.minPurchaseProductLimit != null) moreDetailCount++
        coupon.isOneTimeUsable.isTrue { moreDetailCount++ }
        coupon.isForSpecificUsers.isTrue { moreDetailCount++ }
        coupon.isForSpecificProducts.isTrue { moreDetailCount++ }
        // Any count above zero gives true, e.g. a coupon with only maxDiscountAmount set counts 1;
        // a hasMoreDetail passed to the constructor is always overwritten here.
        hasMoreDetail = moreDetailCount > 0
    }
}
