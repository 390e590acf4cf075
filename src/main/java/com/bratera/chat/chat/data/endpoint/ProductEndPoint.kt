/*
 * Declares a single Retrofit lookup of products by id, sending each id as a repeated product_ids
 * parameter and returning the raw Response.
 */
package com.bratera.chat.chat.data.endpoint

import com.bratera.chat.chat.data.model.response.ProductObjectResponseModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ProductEndPoint {

    @GET("https://core.market.example/api_v1.0/product/list/")
    suspend fun getProductsByID(@Query(value = "product_ids") productIds: List<Long>): Response<ProductObjectResponseModel>

}
