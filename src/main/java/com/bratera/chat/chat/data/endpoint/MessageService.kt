/*
 * Groups the Retrofit calls for reading, sending and deleting chat messages, reading a user's last
 * activity and submitting a review. Every method returns a Response, so an HTTP error code comes
 * back as a value to inspect instead of an exception. Each call takes the Authorization token as a
 * plain header value, and the calls share no state or order.
 */
package com.bratera.chat.chat.data.endpoint

import com.bratera.chat.chat.data.model.request.DeleteMessagesRequest
import com.bratera.chat.chat.data.model.request.SendMessageRequest
import com.bratera.chat.chat.data.model.response.DeleteMessageResponse
import com.bratera.chat.chat.data.model.response.LastActivityModel
import com.bratera.chat.chat.data.model.response.SendMessageResponseModel
import com.bratera.chat.di.deserializer.model.NewMessageApiModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MessageService {

    /**
     * Same path as MessageEndPint.getMessageByMessageID but without limit or order and with a
     * different body model; a null msgId is omitted from the query.
     */
    @GET("https://chat.market.example/v2/chat/{chat_id}/messages")
    suspend fun getMessageByMessageID(
        @Header("Authorization") token: String,
        @Path("chat_id") chatId: Long,
        @Query("msgId") msgId: Long?,
        @Query("op") op: String,
        @Query("chatType") chatType: String = "ALL"
    ): Response<NewMessageApiModel>

    @POST("https://chat.market.example/v2/message")
    suspend fun sendMessage(
        @Header("Authorization") token: String,
        @Body request: SendMessageRequest
    ):Response<SendMessageResponseModel>

    /**
     * Sent as a POST with a body; the _method query parameter carries whatever verb string the
     * caller passes.
     */
    @POST("https://chat.market.example/v2/messages")
    suspend fun deleteMessages(
        @Header(value = "Authorization") token: String,
        @Query(value = "_method") method: String,
        @Body request: DeleteMessagesRequest
    ): Response<DeleteMessageResponse>

    @GET("https://user-activity.market.example/api_v1.0/user-last-activity/{user_id}")
    suspend fun getLastActivity(
        @Header(value = "Authorization") token: String,
        @Path("user_id") userId: Long,
    ): Response<LastActivityModel>

    /**
     * The rate of a bought product, from a review message of the chat.
     */
    @POST("https://review.market.example/api_v2.0/item/review")
    suspend fun submitReview(
        @Header(value = "Authorization") token: String,
        @Body request: com.bratera.chat.chat.data.model.request.SubmitReviewRequest
    ): Response<Unit>
}
