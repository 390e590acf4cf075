/*
 * Requests products for a list of IDs as a cold flow, so the endpoint is called only when the flow
 * is collected. handleExceptions wraps that single emission, and the response is then mapped to
 * Success or Failure.
 */
package com.bratera.chat.chat.data.datasource

import com.bratera.chat.base.ApiResponse
import com.bratera.chat.base.BaseFetcher
import com.bratera.chat.base.handleExceptions
import com.bratera.chat.chat.data.endpoint.ProductEndPoint
import com.bratera.chat.chat.data.model.response.ProductObjectResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal class MessageProductFetcher constructor(private val endPoint: ProductEndPoint) :
    BaseFetcher() {
    fun getProductsByID(productIDList: List<Long>): Flow<ApiResponse<ProductObjectResponseModel>> {
        return flow {
            emit(endPoint.getProductsByID(productIDList))
        }.handleExceptions().map { response ->
            if ((response.isSuccessful) && (response.body() != null)) {
                // This branch is reached only when the status is successful and the body is
                // non-null, so the !! cannot throw here.
                ApiResponse.Success(response.body()!!)
            } else {
                ApiResponse.Failure(analyzeError(response))
            }
        }
    }
}
