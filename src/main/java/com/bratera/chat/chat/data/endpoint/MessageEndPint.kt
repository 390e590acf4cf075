/*
 * Declares one Retrofit call for a chat's messages with an explicit limit and order, returning the
 * raw Response so callers inspect the status themselves.
 */
package com.bratera.chat.chat.data.endpoint

import com.bratera.chat.chat.data.model.response.MessageObjectResponseModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface MessageEndPint {

    /**
     * A null msgId leaves msgId out of the query, and callers that omit chatType send ALL.
     */
    @GET("https://chat.market.example/v2/chat/{chat_id}/messages")
    suspend fun getMessageByMessageID(
        @Header("Authorization") token: String,
        @Path("chat_id") chatId: Long,
        @Query("msgId") msgId: Long?,
        @Query("op") op: String,
        @Query("chatType") chatType: String = "ALL",
        @Query("limit") limit: Int,
        @Query("order") order: String
    ): Response<MessageObjectResponseModel>

}
