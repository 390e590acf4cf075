/*
 * This Retrofit interface reads the user's total count of unseen messages from the chat server.
 */
package com.bratera.chat.chat_list.data

import com.bratera.chat.chat_list.data.model.UnseenMessagesCountResponseModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface UnseenMessageCountEndPoint {
    @GET("https://chat.marketplace.example/v2/user/unseen_messages/count")
    suspend fun getUnreadMessagesCount(@Header("Authorization") token: String): Response<UnseenMessagesCountResponseModel>
}
