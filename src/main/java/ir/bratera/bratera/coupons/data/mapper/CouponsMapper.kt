/*
 * Maps a whole coupons response to the domain wrapper, handing each coupon to the injected
 * CouponMapper and copying the total count unchanged.
 */
package ir.bratera.bratera.coupons.data.mapper

import ir.bratera.bratera.common.base.Mapper
import ir.bratera.bratera.common.base.listMap
import ir.bratera.bratera.coupons.data.remote.entity.CouponsResponse
import ir.bratera.bratera.coupons.domain.entity.Coupons

class CouponsMapper(
    private val couponMapper: CouponMapper
) : Mapper<CouponsResponse, Coupons> {

    /**
     * A null coupon list stays null rather than becoming empty; only a non-null list is passed to
     * listMap.
     */
    override fun mapFrom(from: CouponsResponse): Coupons {
        return Coupons(
            coupons = from.coupons?.let { couponMapper.listMap(it) },
            totalCount = from.totalCount
        )
    }

}
