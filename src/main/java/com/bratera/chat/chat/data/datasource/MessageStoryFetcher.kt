/*
 * Requests stories for a list of IDs by wrapping them in a GetStoryRequest and sending it to the
 * story endpoint inside a cold flow, so nothing runs until collection. handleExceptions wraps the
 * emission, and the one response maps to Success or Failure.
 */
package com.bratera.chat.chat.data.datasource

import com.bratera.chat.base.ApiResponse
import com.bratera.chat.base.BaseFetcher
import com.bratera.chat.base.handleExceptions
import com.bratera.chat.chat.data.endpoint.StoryEndPoint
import com.bratera.chat.chat.data.model.request.GetStoryRequest
import com.bratera.chat.chat.data.model.response.StoryObjectResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal class MessageStoryFetcher constructor(private val endPoint: StoryEndPoint) :
    BaseFetcher() {
    fun getStoryByID(storyIds: List<Long>): Flow<ApiResponse<StoryObjectResponseModel>> {
        return flow {
            emit(endPoint.getStoryByIDs(GetStoryRequest(storyIds)))
        }.handleExceptions().map { response ->
            if ((response.isSuccessful) && (response.body() != null)) {
                ApiResponse.Success(response.body()!!)
            } else {
                // Failure covers an error status and also a successful reply whose body is null.
                ApiResponse.Failure(analyzeError(response))
            }
        }
    }
}
