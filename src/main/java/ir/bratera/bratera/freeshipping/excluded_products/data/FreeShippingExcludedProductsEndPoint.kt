/*
 * Declares the Retrofit suspend calls behind the free-shipping exclusion screen. They page through
 * a vendor's products, either all of them or a name search, and list products already excluded
 * from same-city or nationwide free shipping. Two batch PUTs add exclusions or clear them. Every
 * read uses the same products path and differs only in its query keys. Each call returns a raw
 * Response, so callers check the HTTP status themselves.
 */
package ir.bratera.bratera.freeshipping.excluded_products.data

import ir.bratera.bratera.freeshipping.excluded_products.data.model.ExcludedProductListResponseModel
import ir.bratera.bratera.freeshipping.excluded_products.data.model.FreeShippingRemoveExcludedProductsRequestModel
import ir.bratera.bratera.freeshipping.excluded_products.data.model.ProductListToExcludeRequestModel
import ir.bratera.bratera.product.data.model.ProductListResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Absolute URLs here override Retrofit's base URL. The
 * page-size key uses a hyphen, unlike the other keys.
 */
interface FreeShippingExcludedProductsEndPoint {

    /**
     * Callers pass only page and page size. Sorting by title ascending and the fixed status filter
     * are defaults, and Retrofit sends each element of the status list as its own status key.
     */
    @GET("https://core.marketplace.example/api_v2/vendor/products")
    suspend fun readVendorProducts(
        @Query("order_by") orderBy: String = "title",
        @Query("order_type") orderType: String = "asc",
        @Query("page") page: Int,
        @Query("page-size") perPage: Int,
        @Query("status") status: List<String> = listOf("2976")
    ): Response<ProductListResponseModel>

    /**
     * Unlike readVendorProducts, orderBy has no default here, so every search must give it; the
     * search text is sent as product_name.
     */
    @GET("https://core.marketplace.example/api_v2/vendor/products")
    suspend fun searchVendorProducts(
        @Query("product_name") q: String,
        @Query("order_by") orderBy: String,
        @Query("order_type") orderType: String = "asc",
        @Query("page") page: Int,
        @Query("page-size") perPage: Int,
        @Query("status") status: List<String> = listOf("2976")
    ): Response<ProductListResponseModel>


    /**
     * Returns Response<Unit>, so the status code is the only result.
     */
    @PUT("https://core.marketplace.example/api_v2/product/batch_update_shipping_data")
    suspend fun updateExcludedProducts(@Body request: ProductListToExcludeRequestModel): Response<Unit>

    /**
     * The flag value 1 limits results to products excluded from same-city free shipping. No
     * order_type is sent, and items are parsed as ExcludedProductListResponseModel rather than
     * ProductListResponseModel.
     */
    @GET("https://core.marketplace.example/api_v2/vendor/products")
    suspend fun readExcludedProductsFromHomeCity(
        @Query("illegal_free_shipping_for_same_city") excluded: Int = 1,
        @Query("order_by") orderBy: String = "title",
        @Query("page") page: Int,
        @Query("page-size") perPage: Int
    ): Response<ExcludedProductListResponseModel>


    /**
     * Same as readExcludedProductsFromHomeCity, but filtered on the nationwide exclusion flag.
     */
    @GET("https://core.marketplace.example/api_v2/vendor/products")
    suspend fun readExcludedProductsFromIran(
        @Query("illegal_free_shipping_for_iran") excluded: Int = 1,
        @Query("order_by") orderBy: String = "title",
        @Query("page") page: Int,
        @Query("page-size") perPage: Int
    ): Response<ExcludedProductListResponseModel>

    /**
     * Which exclusion lists are cleared is chosen by the flags in the body, not by a product list.
     */
    @PUT("https://core.marketplace.example/api_v2/product/batch_remove_from_exclude_free_shipping")
    suspend fun removeAllExcludedProducts(
        @Body request: FreeShippingRemoveExcludedProductsRequestModel
    ): Response<Unit>

}
