/*
 * Declares a Retrofit GET call for one customer's orders, filtered by status and paged by limit
 * and offset; it returns the raw Response so the caller can check the status code and body itself.
 */
package com.bratera.chat.consent.data

import com.bratera.chat.consent.data.model.ConsentOrderListResponseModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ConsentOrderListEndPoint {

    @GET("https://order-processing.marketplace.example/v1/vendor/customer/{customer_id}/orders")
    suspend fun getOrdersList(
        @Header(
            "Authorization"
        ) token: String,
        @Path("customer_id") customerId: Long,
        @Query("status") status: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Response<ConsentOrderListResponseModel>
}
