/*
 * Declares the Retrofit interface behind the data source: one call fetches a list of IDs from a
 * URL given at runtime, and the other queries a fixed product-variant path with paging, sorting
 * and filter parameters. Both return the raw Response, so callers check status and body
 * themselves.
 */
package ir.bratera.bratera.product_search_component.data

import ir.bratera.bratera.product_search_component.data.model.ComponentProductSearchProductListResponseModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface ComponentProductSearchEndPoint {

    @GET
    suspend fun getProductIDs(
        @Url url: String
    ): Response<List<Long>>

    /**
     * List parameters repeat their query key once per element, and null parameters are left out of
     * the URL.
     */
    @GET("https://core.shop.example/api_v2/vendor/products-variant")
    suspend fun readVendorProducts(
        @Query("product_name") productName: String? = null,
        @Query("order_by") orderBy: List<String>? = listOf("order"),
        @Query("order_type") orderType: String = "asc",
        @Query("page") page:Int,
        @Query("page-size") pageSize: Int,
        @Query("status") status:List<String>,
        @Query("product_ids") productIds: List<Int>? = null,
        @Query("illegal_free_shipping_for_iran") excludedFromIran: Int? = null,
        @Query("illegal_free_shipping_for_same_city") excludedFromHomeCity: Int? = null,
        @Query("has_shelve_id") hasShelveID: Int? = null,
    ): Response<ComponentProductSearchProductListResponseModel>

}
