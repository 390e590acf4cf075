/*
 * Wraps the order-list endpoint in a cold Flow that calls the endpoint once each time it is
 * collected and turns the HTTP response into an ApiResponse.
 */
package com.bratera.chat.consent.data

import com.bratera.chat.getAccessToken
import com.bratera.chat.base.ApiResponse
import com.bratera.chat.base.BaseFetcher
import com.bratera.chat.base.handleExceptions
import com.bratera.chat.consent.data.model.ConsentOrderListResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal class ConsentOrderListFetcher(private val endPoint: ConsentOrderListEndPoint) :
    BaseFetcher() {

    fun getOrdersList(
        customerId: Long,
        status: String,
        limit: Int,
        offset: Int,
    ): Flow<ApiResponse<ConsentOrderListResponseModel>> =
        flow {
            // The access token is read inside the flow block, so each collection fetches a fresh
            // token at call time rather than when the Flow is built.
            emit(
                endPoint.getOrdersList(
                    token = getAccessToken(),
                    customerId = customerId,
                    status = status,
                    limit = limit,
                    offset = offset,
                ),
            )
        }.handleExceptions().map { response ->
            response.body().let {
                // A successful status with a null body still counts as a Failure, so Success never
                // holds a null.
                if (response.isSuccessful && it != null)
                    ApiResponse.Success(it)
                else ApiResponse.Failure(response.analyzeError())
            }
        }
}
