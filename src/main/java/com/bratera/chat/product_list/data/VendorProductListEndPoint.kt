/*
 * Declares the Retrofit call that fetches one page of a vendor's products, filtered by product
 * name and status and sorted by an order key.
 */
package com.bratera.chat.product_list.data

import com.bratera.chat.product_list.data.model.VendorProductListResponseModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

internal interface VendorProductListEndPoint {
    /**
     * This full URL overrides any Retrofit base URL, and the token is sent unchanged as the
     * Authorization header.
     */
    @GET("https://core.marketplace.example/api_v1.0/vendor/products")
    suspend fun getVendorProduct (@Header("Authorization") token: String,
                                  @Query("product_name") name: String,
                                  @Query("order_by")orderBy: String,
                                  @Query("status")status: Int,
                                  @Query("page-size")pageSize: Int,
                                  @Query("page")page: Int): Response<VendorProductListResponseModel>
}
