/*
 * Wraps the coupon endpoint calls in cold flows that each emit one HTTP response and turn it into
 * an ApiResponse. Every method follows the same path: the endpoint is called only when the flow is
 * collected, the flow passes through handleExceptions, and then the response is mapped. A
 * successful status gives Success with the body, and any other status gives Failure built from
 * analyzeError.
 */
package ir.bratera.bratera.coupons.data.remote.api

import ir.bratera.bratera.common.base.BaseFetcher
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.common.extension.handleExceptions
import ir.bratera.bratera.coupons.data.mapper.CreateCouponMapper
import ir.bratera.bratera.coupons.data.remote.entity.CouponsResponse
import ir.bratera.bratera.coupons.domain.entity.CreateCoupon
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class CouponFetcher(
    private val endpoint: CouponEndpoint,
    private val createCouponMapper: CreateCouponMapper,
) : BaseFetcher() {

    /**
     * Unlike the other methods, this one also requires a non-null body, so a successful response
     * with an empty body becomes Failure instead of Success(null).
     */
    fun getCoupons(pageNumber: Int): Flow<ApiResponse<CouponsResponse>> {
        return flow {
            val response = endpoint.getCoupons(pageNumber)
            emit(response)
        }.handleExceptions().map { response ->
            if (response.isSuccessful && response.body() != null) ApiResponse.Success(
                response.body()!!
            )
            else ApiResponse.Failure(response.analyzeError())
        }
    }

    fun createCoupon(coupon: CreateCoupon): Flow<ApiResponse<Any?>> {
        return flow {
            // The mapping runs inside the flow builder, at collection time and upstream of
            // handleExceptions.
            val requestBody = createCouponMapper.mapFrom(coupon)
            val response = endpoint.createCoupon(requestBody)
            emit(response)
        }.handleExceptions().map { response ->
            if (response.isSuccessful) ApiResponse.Success(response.body())
            else ApiResponse.Failure(response.analyzeError())
        }
    }

    /**
     * Success here may carry a null body, since only the status is checked.
     */
    fun enableCoupon(couponId: Int): Flow<ApiResponse<Any?>> {
        return flow {
            val response = endpoint.enableCoupon(couponId)
            emit(response)
        }.handleExceptions().map { response ->
            if (response.isSuccessful) ApiResponse.Success(response.body())
            else ApiResponse.Failure(response.analyzeError())
        }
    }

    /**
     * Same flow shape as enableCoupon, against the disable endpoint.
     */
    fun disableCoupon(couponId: Int): Flow<ApiResponse<Any?>> {
        return flow {
            val response = endpoint.disableCoupon(couponId)
            emit(response)
        }.handleExceptions().map { response ->
            if (response.isSuccessful) ApiResponse.Success(response.body())
            else ApiResponse.Failure(response.analyzeError())
        }
    }
}
