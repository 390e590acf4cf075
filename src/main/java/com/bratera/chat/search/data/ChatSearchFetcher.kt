/*
 * Turns each search endpoint call into a cold Flow that emits one ApiResponse. Nothing is sent
 * until the flow is collected. The raw Response goes through handleExceptions, then a map that
 * splits it into Success or Failure.
 */
package com.bratera.chat.search.data

import com.bratera.chat.accessToken
import com.bratera.chat.base.ApiResponse
import com.bratera.chat.base.BaseFetcher
import com.bratera.chat.base.handleExceptions
import com.bratera.chat.search.data.model.request.ChatSearchRequestModel
import com.bratera.chat.search.data.model.response.ChatSearchContactResponseModel
import com.bratera.chat.search.data.model.response.ChatSearchMessageResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class ChatSearchFetcher(private val endPoint: ChatSearchEndpoint) : BaseFetcher() {
    /**
     * start and rows go into the request model unchanged. Success needs both a 2xx status and a
     * non-null body, so a 2xx with an empty body still becomes a Failure built by analyzeError.
     */
    fun searchedContacts(searchedText: String, start:Int, rows:Int): Flow<ApiResponse<ChatSearchContactResponseModel>> {
        return flow {
            // accessToken is read when the flow is collected, not when this method is called, so a
            // token refreshed in between is used.
            val response = endPoint.getSearchedContacts(accessToken, ChatSearchRequestModel(searchedText,start,rows))
            emit(response)
        }.handleExceptions().map { value ->
            if (value.isSuccessful && value.body()!= null) ApiResponse.Success(value.body()!!)
            else ApiResponse.Failure(analyzeError(value))
        }
    }

    /**
     * Same shape and Success/Failure rule as searchedContacts, but for message results.
     */
    fun searchedMessages(searchedText: String, start:Int, rows:Int): Flow<ApiResponse<ChatSearchMessageResponseModel>> {
        return flow {
            val response = endPoint.getSearchedMessages(accessToken, ChatSearchRequestModel(searchedText,start,rows))
            emit(response)
        }.handleExceptions().map { value ->
            if (value.isSuccessful && value.body()!= null) ApiResponse.Success(value.body()!!)
            else ApiResponse.Failure(analyzeError(value))
        }
    }
}
