package ir.bratera.bratera.story.data.remote.api

import ir.bratera.bratera.story.data.remote.entity.CreateStoryRequest
import ir.bratera.bratera.story.data.remote.entity.CreateStoryResponse
import ir.bratera.bratera.story.data.remote.entity.DeleteStoryResponse
import ir.bratera.bratera.story.data.remote.entity.HashtagsResponse
import ir.bratera.bratera.story.data.remote.entity.ProductsResponse
import ir.bratera.bratera.story.data.remote.entity.StoriesResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every path is an absolute URL, so Retrofit ignores the base URL; these calls span two hosts.
 * List query values are sent as repeated keys, e.g. status=a&status=b.
 */
interface StoryEndpoint {
    /**
     * The query key old_reponse_mode is sent exactly as written here. Both flags default to true.
     */
    @GET("https://stories.shop.example/api_v1.0/my-stories")
    suspend fun getStories(
        @Query("old_reponse_mode") oldResponse: Boolean = true,
        @Query("active_only") activeOnly: Boolean = true
    ): Response<StoriesResponse>

    @DELETE("https://stories.shop.example/api_v1.0/stories/{story_id}")
    suspend fun deleteStory(
        @Path("story_id") storyId: Int
    ): Response<DeleteStoryResponse>

    /**
     * Retrieves a list of products from the user's store.<br/>
     * @param page The page number to be fetched, default is null.
     * @param pageSize The number of products per page, default is 15.
     * @param statuses The list of statuses to filter the products, default is "2976".
     * @param productName The name of the product to be searched.
     * @param orderBy Fields to order the products, default is "order".
     * @return [Response] containing [ProductsResponse].
     */
    @GET("https://core.shop.example/api_v2/vendor/products")
    suspend fun getVendorProducts(
        @Query("page") page: Int? = null,
        @Query("page-size") pageSize: Int = 15,
        @Query("status") statuses: List<String> = listOf("2976"),
        @Query("product_name") productName: String? = null,
        @Query("order_by") orderBy: List<String> = listOf("order")
    ): Response<ProductsResponse>

    @POST("https://stories.shop.example/api_v1.0/stories/add")
    suspend fun createStory(
        @Body requestBody: CreateStoryRequest
    ): Response<CreateStoryResponse>


    /**
     * count has no default, so each caller must pass it along with substring.
     */
    @GET("https://stories.shop.example/api_v1.0/hashtag/autocomplete")
    suspend fun getHashtags(
        @Query("substring") substring: String,
        @Query("count") count: Int
    ): Response<HashtagsResponse>
}
