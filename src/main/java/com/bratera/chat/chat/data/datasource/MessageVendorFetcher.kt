/*
 * Fetches vendors by id through one endpoint call wrapped in a flow. handleExceptions handles
 * thrown exceptions. A successful response with a non-null body becomes ApiResponse.Success, and
 * anything else becomes ApiResponse.Failure from analyzeError.
 */
package com.bratera.chat.chat.data.datasource

import com.bratera.chat.base.ApiResponse
import com.bratera.chat.base.BaseFetcher
import com.bratera.chat.base.handleExceptions
import com.bratera.chat.chat.data.endpoint.VendorEndPoint
import com.bratera.chat.chat.data.model.response.VendorsObjectResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal class MessageVendorFetcher constructor(private val endPoint: VendorEndPoint) :
    BaseFetcher() {
    fun getVendorsByID(vendorIDList: List<Long>): Flow<ApiResponse<VendorsObjectResponseModel>> {
        return flow {
            // The request is made only on collection, once each time.
            emit(endPoint.getVendorsByID(vendorIDList))
        }.handleExceptions().map { response ->
            if ((response.isSuccessful) && (response.body() != null)) {
                // The body check just above makes this !! hold.
                ApiResponse.Success(response.body()!!)
            } else {
                ApiResponse.Failure(analyzeError(response))
            }
        }
    }
}
