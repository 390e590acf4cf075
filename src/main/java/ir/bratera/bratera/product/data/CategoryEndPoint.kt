/*
 * Declares Retrofit calls for product categories: the full list, suggestions predicted from a
 * product title, a category's attributes and its variation properties. Each path is an absolute
 * URL, which Retrofit uses in place of the client's base URL, and each method returns a Call that
 * must be executed or enqueued.
 */
package ir.bratera.bratera.product.data

import ir.bratera.bratera.data.model.entity.CategoryAttribute
import ir.bratera.bratera.data.model.entity.ProductCategories
import ir.bratera.bratera.product.data.model.GetVariationsResponseItem
import ir.bratera.bratera.product.data.model.SuggestedCategoryResultResponseModel

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CategoryEndPoint {

    @GET("https://core.shop.example/api_v2/category")
    fun getAllCategories(): Call<List<ProductCategories>>

    @GET("https://categorydetection.shop.example/category_detection/api_v1.0/predict/")
    fun getSuggestedCategories(
        @Query("title") title: String,
    ): Call<SuggestedCategoryResultResponseModel>

    /**
     * categoryId is inserted as is, since encoded is true, and a null productId drops the
     * product_id query.
     */
    @GET("https://core.shop.example/api_v2/category/{category_id}/attributes")
    fun getCategoryAttributes(
        @Path("category_id", encoded = true) categoryId: String,
        @Query("product_id") productId: String?
    ): Call<List<CategoryAttribute>>

    @GET("https://core.shop.example/api_v2/category/{category_id}/variation_properties")
    fun getVariations(@Path("category_id") categoryId: Int): Call<List<GetVariationsResponseItem>>
}
