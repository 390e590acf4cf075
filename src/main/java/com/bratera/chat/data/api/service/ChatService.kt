/*
 * Retrofit interface for the chat endpoints. Each method is a suspending POST that sends the token
 * in the Authorization header and a request object as the body. Results arrive as Retrofit
 * Response wrappers around ApiResponse, so callers must check for success before they read the
 * body's data.
 */
package com.bratera.chat.data.api.service

import com.bratera.chat.data.api.model.chat.ChatApiModel
import com.bratera.chat.data.api.req.chat.DeleteChatsRequest
import com.bratera.chat.data.api.req.chat.GetChatRequest
import com.bratera.chat.data.api.req.chat.GetChatsRequest
import com.bratera.chat.data.api.req.chat.GetPrivateChatRequest
import com.bratera.chat.data.api.res.ApiResponse
import com.bratera.chat.data.api.res.chat.GetChatsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

internal interface ChatService {
    @POST("get_chat_list")
    suspend fun getChats(
        @Header("Authorization") token: String,
        @Body request: GetChatsRequest
    ): Response<ApiResponse<GetChatsResponse>>

    @POST("get_chat")
    suspend fun getChat(
        @Header("Authorization") token: String,
        @Body request: GetChatRequest
    ): Response<ApiResponse<ChatApiModel>>

    /**
     * Despite the get name, this posts to create_private_chat and returns the chat model.
     */
    @POST("create_private_chat")
    suspend fun getPrivateChat(
        @Header("Authorization") token: String,
        @Body request: GetPrivateChatRequest
    ): Response<ApiResponse<ChatApiModel>>

    /**
     * Reports only a Boolean inside ApiResponse, not the chats that were removed.
     */
    @POST("delete_chats")
    suspend fun deleteChats(
        @Header("Authorization") token: String,
        @Body request: DeleteChatsRequest
    ): Response<ApiResponse<Boolean>>
}
