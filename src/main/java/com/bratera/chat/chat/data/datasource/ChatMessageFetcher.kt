/*
 * Fetches a page of a chat's messages relative to a given message id and turns the HTTP result
 * into an ApiResponse. The flow emits the endpoint's response and passes through handleExceptions.
 * It then maps a successful response with a non-null body to Success, and anything else to a
 * Failure built by the inherited analyzeError.
 */
package com.bratera.chat.chat.data.datasource

import com.bratera.chat.base.ApiResponse
import com.bratera.chat.base.BaseFetcher
import com.bratera.chat.base.handleExceptions
import com.bratera.chat.chat.data.endpoint.MessageEndPint
import com.bratera.chat.chat.data.model.response.MessageListOrder
import com.bratera.chat.chat.data.model.response.MessageObjectResponseModel
import com.bratera.chat.chat.domain.model.Direction
import com.bratera.chat.getAccessToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class ChatMessageFetcher(
    private val endPoint: MessageEndPint,
) : BaseFetcher() {
    fun getMessageListByMessageID(
        chatId: Long,
        msgId: Long,
        op: Direction,
        limit: Int,
        order: MessageListOrder,
    ): Flow<ApiResponse<MessageObjectResponseModel>> {
        // Nothing is requested until the returned flow is collected, and the access token is read
        // at that moment.
        return flow {
            emit(
                endPoint.getMessageByMessageID(
                    getAccessToken(), chatId = chatId,
                    msgId, op = op.value, limit = limit, order = order.value
                )
            )
        }.handleExceptions().map { response ->
            val body = response.body()
            if (response.isSuccessful && body != null) ApiResponse.Success(body)
            else ApiResponse.Failure(analyzeError(response))
        }
    }
}
