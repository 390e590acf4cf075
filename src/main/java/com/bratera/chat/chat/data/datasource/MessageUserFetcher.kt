/*
 * Wraps one call that fetches users by id in a flow. Exceptions pass through handleExceptions. A
 * successful response with a body then becomes ApiResponse.Success, and any other response becomes
 * an ApiResponse.Failure built by analyzeError.
 */
package com.bratera.chat.chat.data.datasource

import com.bratera.chat.base.ApiResponse
import com.bratera.chat.base.BaseFetcher
import com.bratera.chat.base.handleExceptions
import com.bratera.chat.chat.data.endpoint.UserEndPoint
import com.bratera.chat.chat.data.model.response.UserResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal class MessageUserFetcher constructor(private val endPoint: UserEndPoint) :
    BaseFetcher() {
    fun getUsersByID(userIDList: List<Long>): Flow<ApiResponse<List<UserResponseModel>>> {
        return flow {
            // The call runs only when the flow is collected, once for each collection.
            emit(endPoint.getUsersByID(userIDList))
        }.handleExceptions().map { response ->
            if ((response.isSuccessful) && (response.body() != null)) {
                ApiResponse.Success(response.body()!!)
            } else {
                ApiResponse.Failure(analyzeError(response))
            }
        }
    }
}
