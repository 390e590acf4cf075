/*
 * Wraps the unseen-count request in a cold flow that emits once and converts the HTTP response
 * into an ApiResponse.
 */
package ir.bratera.bratera.conversation.message_count

import com.bratera.chat.chat_list.data.model.UnseenMessagesCountResponseModel
import ir.bratera.bratera.common.base.BaseFetcher
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.common.extension.handleExceptions

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class MessageCountFetcher @Inject constructor(private val endPoint: MessageCountEndPoint) : BaseFetcher() {
    fun getUnseenMessageCount(): Flow<ApiResponse<UnseenMessagesCountResponseModel>> = flow {
        // The request runs only when the flow is collected, and it runs again on each collection.
        emit(endPoint.getUnseenMessagesCount())
    }.handleExceptions().map { response ->
        if (response.isSuccessful && response.body() != null) {
            ApiResponse.Success(response.body()!!)
        } else {
            ApiResponse.Failure(analyzeError(response))
        }
    }
}
