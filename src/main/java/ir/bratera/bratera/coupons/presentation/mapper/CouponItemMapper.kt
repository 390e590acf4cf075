/*
 * Converts each domain coupon into a CouponItem through the shared Mapper contract.
 */
package ir.bratera.bratera.coupons.presentation.mapper

import ir.bratera.bratera.common.base.Mapper
import ir.bratera.bratera.coupons.domain.entity.Coupons
import ir.bratera.bratera.coupons.presentation.entity.CouponItem

class CouponItemMapper : Mapper<Coupons.Coupon, CouponItem> {

    override fun mapFrom(from: Coupons.Coupon): CouponItem {
        // The constructor's init block computes hasMoreDetail.
        return CouponItem(from)
    }

}
