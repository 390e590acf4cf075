/*
 * UnseenMessageCountFetcher wraps the unseen-count request in a cold flow and turns the HTTP
 * response into an ApiResponse. unseenMessageCountMap then maps that ApiResponse to domain data.
 */
package com.bratera.chat.chat_list.data

import com.bratera.chat.base.ApiResponse
import com.bratera.chat.base.BaseFetcher
import com.bratera.chat.base.DomainData
import com.bratera.chat.base.handleExceptions
import com.bratera.chat.chat_list.data.model.UnseenMessagesCountResponseModel
import com.bratera.chat.chat_list.domain.model.UnseenMessageCountDomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * analyzeError, used below, comes from BaseFetcher.
 */
class UnseenMessageCountFetcher(private val endPoint: UnseenMessageCountEndPoint) : BaseFetcher() {

    /**
     * Nothing is requested until the returned flow is collected, and every collection makes a new
     * request.
     */
    fun getUnreadMessagesCount(accessToken: String): Flow<ApiResponse<UnseenMessagesCountResponseModel>> {
        return flow {
            // The call runs inside the flow, so handleExceptions sees whatever it throws.
            emit(endPoint.getUnreadMessagesCount(accessToken))
        }.handleExceptions().map {
            // Success needs both a successful HTTP status and a body. A successful status with an
            // empty body also becomes a Failure, built by analyzeError.
            if (it.isSuccessful && it.body() != null) ApiResponse.Success(it.body()!!) else
                ApiResponse.Failure(analyzeError(it))
        }
    }
}

/**
 * A missing count reads as 0.
 */
fun ApiResponse<UnseenMessagesCountResponseModel>.unseenMessageCountMap(): DomainData<UnseenMessageCountDomainModel> =
    when (this) {
        is ApiResponse.Success -> DomainData.Success(UnseenMessageCountDomainModel(data.unseenMessagesCount ?: 0))
        is ApiResponse.Failure -> DomainData.Failure(error)
    }
