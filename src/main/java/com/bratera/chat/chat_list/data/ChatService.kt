/*
 * Declares the Retrofit endpoints the chat list uses: paging chats, marking them read or unread,
 * deleting them, opening or fetching a single chat, and reading users' last activity. Every call
 * takes the Authorization header from the caller and uses an absolute URL, so Retrofit's base URL
 * is not applied.
 */
package com.bratera.chat.chat_list.data

import com.bratera.chat.chat.data.model.response.DeleteMessageResponse
import com.bratera.chat.chat_list.data.model.ChatListResponseModel
import com.bratera.chat.chat_list.data.model.ChatResponseModel
import com.bratera.chat.chat_list.data.model.DeleteChatsRequest
import com.bratera.chat.chat_list.data.model.GetUsersActivityRequestBody
import com.bratera.chat.chat_list.data.model.MarkChatsAsReadRequestBody
import com.bratera.chat.chat_list.data.model.MarkChatsAsUnreadRequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatService {
    /**
     * Returns the body directly, so Retrofit throws HttpException on a non-2xx status. A null
     * filterType leaves the filterTypeEnum parameter out of the query.
     */
    @GET("https://chat.market.example/v2/user/chats")
    suspend fun getChatList(
        @Header("Authorization") token: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("chatType") chatType: String,
        @Query("updatedFrom") updatedFrom: String,
        @Query("direction") direction: String,
        @Query("filterTypeEnum") filterType: String?,
    ): ChatListResponseModel

    @POST("https://chat.market.example/v2/chat/mark_as_read")
    suspend fun markChatsAsRead(
        @Header("Authorization") token: String,
        @Body body: MarkChatsAsReadRequestBody
    ): Response<Unit>

    @POST("https://chat.market.example/v2/chat/mark_as_unread")
    suspend fun markChatsAsUnread(
        @Header("Authorization") token: String,
        @Body body: MarkChatsAsUnreadRequestBody
    ): Response<Unit>

    /**
     * Uses the same path as getChatList and is told apart by POST and the caller's _method query
     * value.
     */
    @POST("https://chat.market.example/v2/user/chats")
    suspend fun deleteChats(
        @Header("Authorization") token: String,
        @Query("_method") method: String,
        @Body body: DeleteChatsRequest
    ): Response<DeleteMessageResponse>

    /**
     * Response-wrapped calls like this one report HTTP errors through the Response instead of
     * throwing.
     */
    @POST("https://chat.market.example/v2/chat")
    suspend fun getPrivateChat(
        @Header("Authorization") token: String,
        @Body body: GetPrivateChatRequest,
    ): Response<ChatResponseModel>

    /**
     * Served by a different host than the chat endpoints. The parsed map is returned as is, with
     * no Response wrapper.
     */
    @POST("https://user-activity.market.example/api_v1.0/user-last-activity/get-activities")
    suspend fun getUsersActivity(
        @Header("Authorization") token: String,
        @Body body: GetUsersActivityRequestBody,
    ): Map<String, String>

    @GET("https://chat.market.example/v2/chat/{chat_id}")
    suspend fun getChat(
        @Header("Authorization") token: String,
        @Path("chat_id") chatId: Long,
    ): Response<ChatResponseModel>

}
