package com.bratera.chat.review.data

import com.bratera.chat.chat.data.model.response.ReviewsApiModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

internal interface UnReviewEndPoint {
    /**
     * The customer's bought items of this vendor that have no review yet, one page at a time.
     */
    @GET("https://review.market.example/api_v2.0/item/unreviewed")
    suspend fun getUserUnReviewProducts(
        @Header("Authorization") token: String,
        @Query("vendor_id") vendorId: String,
        @Query("user_id") customerId: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Response<ReviewsApiModel>
}
