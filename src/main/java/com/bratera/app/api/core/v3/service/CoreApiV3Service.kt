/*
 * Declares two Retrofit GET endpoints on the core API's v3 path that fetch one vendor or one
 * product by a numeric id put into the path, using absolute URLs from BASE_URL rather than the
 * Retrofit base URL.
 */
package com.bratera.app.api.core.v3.service

import com.bratera.app.api.core.v3.model.response.GetProductResponseModel
import com.bratera.app.api.core.v3.model.response.GetVendorResponseModel
import com.bratera.app.common.DataWrapper
import retrofit2.http.GET
import retrofit2.http.Path

interface CoreApiV3Service {

    companion object {
        private const val BASE_URL = "https://core.marketplace.example/v3"
    }

    @GET("${BASE_URL}/vendors/{vendor_id}")
    suspend fun getVendor(
        @Path("vendor_id") vendorId: Long
    ): DataWrapper<GetVendorResponseModel>


    @GET("${BASE_URL}/products/{product_id}")
    suspend fun getProduct(
        @Path("product_id") productId:Long
    ): DataWrapper<GetProductResponseModel>

}
