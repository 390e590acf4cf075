/*
 * Declares the coupon data operations, each returning a Flow of ApiResponse: fetching one page of
 * coupons, enabling or disabling a coupon by id, and creating one from a CreateCoupon.
 */
package ir.bratera.bratera.coupons.domain.repository

import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.coupons.domain.entity.Coupons
import ir.bratera.bratera.coupons.domain.entity.CreateCoupon
import kotlinx.coroutines.flow.Flow

interface CouponsRepository {

    fun getCoupons(pageNumber: Int): Flow<ApiResponse<Coupons>>
    fun changeCouponActivation(couponId: Int, setEnable: Boolean): Flow<ApiResponse<Any?>>
    /**
     * The response payload may be null here, as with activation changes.
     */
    fun createCoupon(coupon: CreateCoupon): Flow<ApiResponse<Any?>>

}
