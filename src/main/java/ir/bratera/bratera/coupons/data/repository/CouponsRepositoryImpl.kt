/*
 * Exposes coupon operations as flows of ApiResponse by delegating to a fetcher. Only the coupon
 * list goes through the mapper, while activation changes and creation return the fetcher's flows
 * unchanged.
 */
package ir.bratera.bratera.coupons.data.repository

import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.coupons.data.mapper.CouponsMapper
import ir.bratera.bratera.coupons.data.remote.api.CouponFetcher
import ir.bratera.bratera.coupons.domain.entity.Coupons
import ir.bratera.bratera.coupons.domain.entity.CreateCoupon
import ir.bratera.bratera.coupons.domain.repository.CouponsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CouponsRepositoryImpl(
    private val couponFetcher: CouponFetcher,
    private val couponsMapper: CouponsMapper
) : CouponsRepository{
    /**
     * One boolean picks between two separate fetcher calls: true enables the coupon and false
     * disables it.
     */
    override fun changeCouponActivation(couponId: Int, setEnable: Boolean): Flow<ApiResponse<Any?>> {
        return if (setEnable) couponFetcher.enableCoupon(couponId = couponId)
        else couponFetcher.disableCoupon(couponId = couponId)
    }

    override fun getCoupons(pageNumber: Int): Flow<ApiResponse<Coupons>> {
        // The mapping runs on each emission, so each page result is converted when the returned
        // flow is collected.
        return couponFetcher.getCoupons(pageNumber).map {
            when(it){
                is ApiResponse.Failure -> {
                    // A new Failure with the same exception is emitted, so the mapped flow is
                    // ApiResponse<Coupons>.
                    ApiResponse.Failure(it.exception)
                }
                is ApiResponse.Success -> {
                    // Only successful payloads pass through the mapper.
                    ApiResponse.Success(couponsMapper.mapFrom(it.data))
                }
            }
        }
    }

    /**
     * The domain CreateCoupon is passed straight to the fetcher, with no mapping in this class.
     */
    override fun createCoupon(coupon: CreateCoupon): Flow<ApiResponse<Any?>> {
        return couponFetcher.createCoupon(coupon = coupon)
    }

}
