/*
 * Declares the suspend Retrofit calls for vendor free-shipping settings: reading and saving the
 * vendor's free-shipping amounts, and paging through products excluded from free shipping to the
 * home city or to Iran. Each call returns a Retrofit Response, so a non-2xx status comes back as a
 * value that callers must check rather than as a thrown exception.
 */
package ir.bratera.bratera.freeshipping.settings.data

import ir.bratera.bratera.freeshipping.excluded_products.data.model.ExcludedProductListResponseModel
import ir.bratera.bratera.freeshipping.excluded_products.data.model.ProductListToExcludeRequestModel
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface FreeShippingEndPoint {
    /**
     * The full URL replaces any base URL. With the defaults, only home-city-excluded products are
     * requested, ordered by title, and callers must supply page and page-size.
     */
    @GET("https://core.marketplace.example/api_v2/vendor/products")
    suspend fun readExcludedProductsFromHomeCity(
        @Query("illegal_free_shipping_for_same_city") excluded: Int = 1,
        @Query("order_by") orderBy: String = "title",
        @Query("page") page: Int,
        @Query("page-size") pageSize: Int
    ): Response<ExcludedProductListResponseModel>

    /**
     * Same endpoint and paging as the home-city query, but it filters on the Iran-wide exclusion
     * flag instead.
     */
    @GET("https://core.marketplace.example/api_v2/vendor/products")
    suspend fun readExcludedProductsFromIran(
        @Query("illegal_free_shipping_for_iran") excluded: Int = 1,
        @Query("order_by") orderBy: String = "title",
        @Query("page") page: Int,
        @Query("page-size") pageSize: Int
    ): Response<ExcludedProductListResponseModel>

    /**
     * The batch of products goes as the JSON body, and the reply has no body to parse.
     */
    @PUT("https://core.marketplace.example/api_v2/product/batch_update_shipping_data")
    suspend fun updateExcludedProducts(
        @Body request: ProductListToExcludeRequestModel
    ): Response<Unit>

    @GET("https://core.marketplace.example/api_v2/vendor")
    suspend fun readVendorFreeShippingInfo(): Response<FreeShippingInfoResponseModel>

    /**
     * The raw ResponseBody is returned unparsed.
     */
    @PUT("https://core.marketplace.example/api_v2/vendor")
    suspend fun updateVendorFreeShipping(
        @Body request: FreeShippingUpdateVendorRequestModel
    ): Response<ResponseBody>
}
