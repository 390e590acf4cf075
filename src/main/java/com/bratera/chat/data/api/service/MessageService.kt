/*
 * Retrofit interface for the message endpoints, following the same pattern as ChatService:
 * suspending POST calls with the token in the Authorization header and a request body. Listing
 * returns GetMessagesResponse with its counts, sending returns a MessageApiModel, and deletion
 * returns a Boolean inside ApiResponse.
 */
package com.bratera.chat.data.api.service

import com.bratera.chat.data.api.model.message.MessageApiModel
import com.bratera.chat.data.api.req.message.DeleteMessagesRequest
import com.bratera.chat.data.api.req.message.GetMessagesRequest
import com.bratera.chat.data.api.req.message.SendMessageRequest
import com.bratera.chat.data.api.res.ApiResponse
import com.bratera.chat.data.api.res.message.GetMessagesResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

internal interface MessageService {
    @POST("get_chat_messages")
    suspend fun getMessages(
        @Header("Authorization") token: String,
        @Body request: GetMessagesRequest
    ): Response<ApiResponse<GetMessagesResponse>>

    @POST("send_message")
    suspend fun sendMessage(
        @Header("Authorization") token: String,
        @Body request: SendMessageRequest
    ): Response<ApiResponse<MessageApiModel>>

    /**
     * Deletion reports a Boolean, not which messages were removed.
     */
    @POST("delete_messages")
    suspend fun deleteMessages(
        @Header("Authorization") token: String,
        @Body request: DeleteMessagesRequest
    ): Response<ApiResponse<Boolean>>
}
