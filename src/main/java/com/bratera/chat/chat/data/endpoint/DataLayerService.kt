/*
 * Declares a Retrofit service whose suspend methods each call a fixed absolute URL, so the
 * client's base URL is not used by any of them. Methods returning a Response hand back the status
 * and body without throwing on an HTTP error code, while those returning a model directly yield
 * only the parsed body and, under Retrofit's suspend support, throw on a non-success status. The
 * methods share no state and need no call order, and each List parameter is sent as its query name
 * repeated once per element.
 */
package com.bratera.chat.chat.data.endpoint

import com.bratera.chat.chat.data.model.request.GetStoryRequest
import com.bratera.chat.chat.data.model.response.OrderApiModel
import com.bratera.chat.chat.data.model.response.OrderParcelApiModel
import com.bratera.chat.chat.data.model.response.ProductCoreApiModel
import com.bratera.chat.chat.data.model.response.ReviewsApiModel
import com.bratera.chat.chat.data.model.response.StoryApiModel
import com.bratera.chat.chat.data.model.response.VendorCoreApiModel
import com.bratera.chat.chat_list.data.model.ChatDataDetailResponseModel
import com.bratera.chat.chat_list.data.model.ChatListUserModel
import com.bratera.chat.chat_list.data.model.GetChatListDataBody
import com.bratera.chat.chat_list.data.model.LatestChatResponseModel
import com.bratera.chat.chat_list.data.model.PrivateChatResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DataLayerService {

    /**
     * Returns a plain list rather than a wrapper object; an empty userList adds no user_ids
     * parameter at all.
     */
    @GET("https://core.market.example/api_v1.0/user/get-by-ids/")
    suspend fun getChatListUserDetail(@Query(value = "user_ids") userList: List<Long>): Response<List<ChatListUserModel>>

    /**
     * The story ids travel in the request body, not the query, and the token goes out unchanged as
     * the Authorization header.
     */
    @POST("https://story.market.example/api_v1.0/story")
    suspend fun getStoryByIDs(
        @Header(value = "Authorization") token: String,
        @Body body: GetStoryRequest
    ): StoryApiModel

    /**
     * vendorId is always sent, limit and offset are sent as given, and an empty orderIds list adds
     * no order_ids parameter.
     */
    @GET("https://order-processing.market.example/v1/user/orders/parcel/posted")
    suspend fun getOrderByIDs(
        @Header(value = "Authorization") token: String,
        @Query("vendor_id") vendorId: Long,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("order_ids") orderIds: List<Long>
    ): OrderParcelApiModel

    /**
     * customerId is URL-encoded into the path; a null status drops the status parameter from the
     * query entirely.
     */
    @GET("https://order-processing.market.example/v1/vendor/customer/{customer_id}/orders")
    suspend fun getOrderByCustomerID(
        @Header(value = "Authorization") token: String,
        @Path("customer_id") customerId: Long,
        @Query("status") status: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("order_ids") orderIds: List<Long>
    ): OrderApiModel

    /**
     * Same address as ProductEndPoint.getProductsByID, but this returns the parsed body directly
     * and sends no Authorization header.
     */
    @GET("https://core.market.example/api_v1.0/product/list/")
    suspend fun getProductFromCore(@Query(value = "product_ids") productIds: List<Long>): ProductCoreApiModel

    /**
     * The ids passed as productIds are sent as repeated vendor_ids entries.
     */
    @GET("https://core.market.example/api_v1.0/vendor/list")
    suspend fun getVendorFromCore(
        @Header(value = "Authorization") token: String,
        @Query(value = "vendor_ids") productIds: List<Long>
    ): VendorCoreApiModel

    /**
     * entityIds are sent as repeated ids entries alongside the Authorization header.
     */
    @GET("https://review.market.example/api_v2.0/item/reviews")
    suspend fun getReviews(
        @Header(value = "Authorization") token: String,
        @Query(value = "ids") entityIds: List<Long>,
    ): ReviewsApiModel

    /**
     * One page of the user's latest chats; a null state sends no filter.
     */
    @GET("https://dal.market.example/api_v1.0/chat/latest")
    suspend fun getLatestChat(
        @Header(value = "Authorization") token: String,
        @Query("line") line: Int,
        @Query("limit") limit: Int,
        @Query("state") state: String?,
        @Query("sort") sort: String,
        @Query("updated_from") updateFrom: String,
        @Query("offset") offset: Int,
        @Query("type") type: String
    ): Response<LatestChatResponseModel>

    /**
     * Details of the entities named in the body, one entry per entity.
     */
    @POST("https://dal.market.example/api_v1.0/entity/details")
    suspend fun getUserDataDetail(@Body body: GetChatListDataBody): Response<ChatDataDetailResponseModel>

    /**
     * userId is substituted into the path; a failed status surfaces as an exception rather than a
     * Response value.
     */
    @GET("https://dal.market.example/api_v1.0/chat/private/{user_id}")
    suspend fun getChatByPrivateId(
        @Header(value = "Authorization") token: String,
        @Path("user_id") userId: Long
    ): PrivateChatResponseModel
}
