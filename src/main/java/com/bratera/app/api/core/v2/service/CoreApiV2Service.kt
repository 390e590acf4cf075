/*
 * Declares the Retrofit endpoints on the core API's v2 path, which update the user's email and
 * read vendor shelves, shelf details, a vendor's paged products and a product's cache. Each
 * annotation holds an absolute URL built from BASE_URL, so Retrofit sends the request there
 * instead of resolving it against its own base URL.
 */
package com.bratera.app.api.core.v2.service

import com.bratera.app.api.core.v2.model.request.UserUpdateEmailRequestModel
import com.bratera.app.api.core.v2.model.response.GetProductCacheResponseModel
import com.bratera.app.api.core.v2.model.response.GetShelfDetailsResponseModel
import com.bratera.app.api.core.v2.model.response.GetVendorProductsResponse
import com.bratera.app.api.core.v2.model.response.GetVendorShelfResponseModel
import com.bratera.app.api.core.v2.model.response.UserUpdateEmailResponseModel
import com.bratera.app.common.DataWrapper
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface CoreApiV2Service {

    companion object {
        private const val BASE_URL = "https://core.marketplace.example/api_v2"
    }


    @PATCH("${BASE_URL}/user")
    suspend fun userUpdateEmail(
        @Body userUpdateEmailModel: UserUpdateEmailRequestModel
    ): DataWrapper<UserUpdateEmailResponseModel>



    /**
     * have_product defaults to true, so callers that omit it send have_product=true, and only an
     * explicit false changes it.
     */
    @GET("${BASE_URL}/shelve/list/{vendor_id}")
    suspend fun getShelfList(
        @Path("vendor_id") vendorID: Long,
        @Query("have_product") haveProducts: Boolean = true
    ): DataWrapper<List<GetVendorShelfResponseModel>>


    @GET("${BASE_URL}/shelve/{shelf_id}")
    suspend fun getShelfDetails(@Path("shelf_id") shelfId: Long): DataWrapper<GetShelfDetailsResponseModel>


    /**
     * A null argument adds no query parameter. A list becomes one repeated parameter per entry, so
     * statuses ["a","b"] sends status=a&status=b, and order_by is built the same way.
     */
    @GET("${BASE_URL}/vendor/products")
    suspend fun getVendorProducts(
        @Query("page") page: Int? = null,
        @Query("page-size") pageSize: Int? = null,
        @Query("status") statuses: List<String>? = null,
        @Query("product_name") productName: String? = null,
        @Query("order_by") orderBy: List<String>? = null,
    ): DataWrapper<GetVendorProductsResponse>


    @GET("${BASE_URL}/product/{product_id}/cache")
    suspend fun getProductCache(
        @Path("product_id") productId: String
    ): DataWrapper<GetProductCacheResponseModel>
}
