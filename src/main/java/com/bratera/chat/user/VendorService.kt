/*
 * Retrofit endpoint for the vendor-customer check used by VendorRepositoryImpl.
 */
package com.bratera.chat.user

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

internal interface VendorService {
    /**
     * The vendor id fills the path segment and the user id is sent as the user_id query parameter.
     */
    @GET("https://order-processing.shop.example/v1/vendor/{vendor_id}/user-has-customer")
    suspend fun isVendorCustomer(
        @Header("Authorization") token: String,
        @Path("vendor_id") vendorId: Long,
        @Query("user_id") userId: Long
    ): Response<IsVendorCustomerResponse>
}
