/*
 * Declares the Retrofit API for vendor products: statistics, create, read and edit, batch updates,
 * bulk-action requests and results, filtered listings and per-category hints. Several methods
 * target the same URL and differ only in request body type. Call-returning methods must be
 * executed or enqueued, while suspend methods return a Response that does not throw on an HTTP
 * error code, so callers check isSuccessful. Paths are absolute URLs that replace the client's
 * base URL.
 */
package ir.bratera.bratera.product.data

import com.google.gson.JsonElement

import ir.bratera.bratera.bulkactions.bulkaction.model.CreateVendorBulkActionRequestModel
import ir.bratera.bratera.product.data.model.CreateProductRequestModel
import ir.bratera.bratera.product.data.model.CreateProductResponseModel
import ir.bratera.bratera.product.data.model.EditProductRequest
import ir.bratera.bratera.product.data.model.ProductBatchUpdateOrderRequestModel
import ir.bratera.bratera.product.data.model.ProductBatchUpdatePrepareRequestModel
import ir.bratera.bratera.product.data.model.ProductBatchUpdatePriceRequestModel
import ir.bratera.bratera.product.data.model.ProductBatchUpdatePriceWithVariantsRequestModel
import ir.bratera.bratera.product.data.model.ProductBatchUpdateStatusRequest
import ir.bratera.bratera.product.data.model.ProductBatchUpdateStockRequestModel
import ir.bratera.bratera.product.data.model.ProductHintsResponseModel
import ir.bratera.bratera.product.data.model.ProductListResponseModel
import ir.bratera.bratera.product.data.model.ProductListWithVariantsResponseModel
import ir.bratera.bratera.product.data.model.ProductResponseModel
import ir.bratera.bratera.product.data.model.ProductStatisticsResponseModel
import ir.bratera.bratera.product.data.model.UpdateProductStatusRequest
import ir.bratera.bratera.product.data.model.UpdateProductStatusResponse
import ir.bratera.bratera.product.data.model.ZeroProductQuantityRequest
import ir.bratera.bratera.productlist.list.model.ZeroStockModel

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductEndPoint {

    @GET("https://stats.shop.example/api_v1.0/product/{product_id}")
    fun getProductStatistics(
        @Path("product_id") productId: String,
    ): Call<ProductStatisticsResponseModel>

    @POST("https://core.shop.example/api_v1.0/product")
    fun createProduct(@Body request: CreateProductRequestModel): Call<CreateProductResponseModel>

    /**
     * Editing is a PUT on api_v2 while creating posts to api_v1.0, and the reply is left as raw
     * JsonElement for the caller to parse.
     */
    @PUT("https://core.shop.example/api_v2/product")
    fun editProduct(@Body request: EditProductRequest): Call<JsonElement>

    @GET("https://core.shop.example/api_v1.0/product/{product_id}")
    fun readProduct(@Path("product_id") productId: Int): Call<ProductResponseModel>

    /**
     * Every PUT to product/batch in this interface shares this URL, so only the request model type
     * tells price, variant price, status, stock, preparation-day and order updates apart.
     */
    @PUT("https://core.shop.example/api_v2/product/batch")
    fun batchUpdatePrice(@Body request: ProductBatchUpdatePriceRequestModel): Call<JsonElement>

    @PUT("https://core.shop.example/api_v2/product/batch")
    fun batchUpdatePriceWithVariants(@Body request: ProductBatchUpdatePriceWithVariantsRequestModel): Call<JsonElement>

    @PUT("https://core.shop.example/api_v2/product/batch")
    fun batchUpdateStatus(@Body request: ProductBatchUpdateStatusRequest): Call<JsonElement>

    @PUT("https://core.shop.example/api_v2/product/batch")
    fun batchUpdateStock(@Body request: ProductBatchUpdateStockRequestModel): Call<JsonElement>

    @PUT("https://core.shop.example/api_v2/product/batch")
    fun batchUpdatePrepreDay(@Body request: ProductBatchUpdatePrepareRequestModel): Call<JsonElement>

    @POST("https://core.shop.example/api_v2/product/bulk-action/request")
    fun createVendorBulkActionRequest(@Body request: CreateVendorBulkActionRequestModel): Call<JsonElement>

    /**
     * Results of one bulk action are read by its id and paged with limit and offset, e.g. limit 20
     * and offset 40 for the third page of 20.
     */
    @GET("https://core.shop.example/api_v2/product/bulk-action/result/{bulk_action_id}")
    fun batchHistory(
        @Path("bulk_action_id") bulk_action_id: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Call<ProductListResponseModel>

    /**
     * Each filter defaults to null and Retrofit leaves out null queries, so a call with no
     * arguments asks for the unfiltered list. List values are sent as the key repeated per
     * element, e.g. category=3&category=7. Ranges come as start and end pairs, and page-size is
     * spelled with a hyphen, unlike the other keys.
     */
    @GET("https://core.shop.example/api_v2/vendor/products")
    fun readVendorProducts(
        @Query("product_name") productName: String? = null,
        @Query("category") category: List<Int>? = null,
        @Query("status") status: List<String>? = null,
        @Query("stock_start") stockStart: Int? = null,
        @Query("stock_end") stockEnd: Int? = null,
        @Query("preparation_day_start") preparationDayStart: Int? = null,
        @Query("preparation_day_end") preparationDayEnd: Int? = null,
        @Query("price_start") priceStart: Int? = null,
        @Query("price_end") priceEnd: Int? = null,
        @Query("product_ids") productIds: List<Int>? = null,
        @Query("order_by") orderBy: List<String>? = null,
        @Query("order_type") orderType: String? = null,
        @Query("page") page: Int? = null,
        @Query("page-size") pageSize: Int? = null,
        @Query("has_variation") hasVariation: Boolean? = null
    ): Call<ProductListResponseModel>

    /**
     * This suspend overload shares the URL but accepts only name, status, ordering and paging
     * filters, and returns Response instead of Call.
     */
    @GET("https://core.shop.example/api_v2/vendor/products")
    suspend fun readVendorProducts(
        @Query("product_name") productName: String? = null,
        @Query("status") status: List<String>? = null,
        @Query("order_by") orderBy: List<String>? = null,
        @Query("order_type") orderType: String? = null,
        @Query("page") page: Int? = null,
        @Query("page-size") pageSize: Int? = null
    ): Response<ProductListResponseModel>

    /**
     * The ids go out as repeated product_ids keys, and unlike the listing filters this list is
     * required.
     */
    @GET("https://core.shop.example/api_v2/product/list/")
    suspend fun getProductsByIds(
        @Query("product_ids") productsIds: List<Int>,
    ): Response<ProductListResponseModel>

    /**
     * This and batchUpdateOrder send the same request model to the same URL; this one suspends and
     * returns the raw body, the other returns a Call of JsonElement.
     */
    @PUT("https://core.shop.example/api_v2/product/batch")
    suspend fun updateProductOrders(@Body request: ProductBatchUpdateOrderRequestModel): Response<ResponseBody>

    @PUT("https://core.shop.example/api_v2/product/batch")
    fun batchUpdateOrder(@Body request: ProductBatchUpdateOrderRequestModel): Call<JsonElement>

    /**
     * This and updateProductStatus both PATCH api_v2/product and differ only in request body and
     * expected response type.
     */
    @PATCH("https://core.shop.example/api_v2/product")
    fun zeroProductQuantity(@Body request: ZeroProductQuantityRequest): Call<ZeroStockModel>

    @PATCH("https://core.shop.example/api_v2/product")
    fun updateProductStatus(@Body request: UpdateProductStatusRequest): Call<UpdateProductStatusResponse>

    /**
     * Hints come from the feature-flag host and are keyed by category id.
     */
    @GET("https://feature-flag.shop.example/api_v1.0/hint/{category_id}")
    fun getProductHints(@Path("category_id") categoryId: Int): Call<ProductHintsResponseModel>

    /**
     * Takes the same filters as the Call-based readVendorProducts but queries products-variant and
     * parses into the with-variants response model.
     */
    @GET("https://core.shop.example/api_v2/vendor/products-variant")
    suspend fun readVendorProductsWithVariants(
        @Query("product_name") productName: String? = null,
        @Query("category") category: List<Int>? = null,
        @Query("status") status: List<String>? = null,
        @Query("stock_start") stockStart: Int? = null,
        @Query("stock_end") stockEnd: Int? = null,
        @Query("preparation_day_start") preparationDayStart: Int? = null,
        @Query("preparation_day_end") preparationDayEnd: Int? = null,
        @Query("price_start") priceStart: Int? = null,
        @Query("price_end") priceEnd: Int? = null,
        @Query("product_ids") productIds: List<Int>? = null,
        @Query("order_by") orderBy: List<String>? = null,
        @Query("order_type") orderType: String? = null,
        @Query("page") page: Int? = null,
        @Query("page-size") pageSize: Int? = null,
        @Query("has_variation") hasVariation: Boolean? = null
    ): Response<ProductListWithVariantsResponseModel>

}
