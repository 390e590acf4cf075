/*
 * Declares Retrofit suspend calls to list a vendor's coupons by page number, create one from a
 * CreateCouponRequest body, and enable or disable one by id. Each path is an absolute URL, which
 * Retrofit uses in place of the configured base URL.
 */
package ir.bratera.bratera.coupons.data.remote.api

import ir.bratera.bratera.coupons.data.remote.entity.CouponsResponse
import ir.bratera.bratera.coupons.data.remote.entity.CreateCouponRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CouponEndpoint {

	@GET("https://voucher.shop.example/api_v1.0/coupon/all_of_vendor/")
	suspend fun getCoupons(@Query("page_number") pageNumber: Int) : Response<CouponsResponse>

	/**
	 * The body type is Any, so callers judge success from the Response status.
	 */
	@POST("https://voucher.shop.example/api_v1.0/coupon")
	suspend fun createCoupon(@Body coupon: CreateCouponRequest) : Response<Any>

	@PUT("https://voucher.shop.example/api_v1.0/coupon/{coupon_id}/disable")
	suspend fun disableCoupon(@Path("coupon_id") couponId: Int) : Response<Any>

	@PUT("https://voucher.shop.example/api_v1.0/coupon/{coupon_id}/enable")
	suspend fun enableCoupon(@Path("coupon_id") couponId: Int) : Response<Any>


}
