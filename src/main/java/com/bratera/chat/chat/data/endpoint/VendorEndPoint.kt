/*
 * Declares a single Retrofit lookup of vendors by id, sent as repeated vendor_ids parameters
 * without an Authorization header.
 */
package com.bratera.chat.chat.data.endpoint

import com.bratera.chat.chat.data.model.response.VendorsObjectResponseModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface VendorEndPoint {

    @GET("https://core.market.example/api_v1.0/vendor/list")
    suspend fun getVendorsByID(@Query(value = "vendor_ids") vendorIDList: List<Long>): Response<VendorsObjectResponseModel>

}
