/*
 * Fetches a web-socket token from the endpoint as a one-shot flow and maps the HTTP response to an
 * ApiResponse: a successful response with a body becomes Success, and anything else becomes a
 * Failure built from analyzeError.
 */
package com.bratera.chat.live_data_service.webSocket

import com.bratera.chat.base.ApiResponse
import com.bratera.chat.base.BaseFetcher
import com.bratera.chat.base.handleExceptions
import com.bratera.chat.live_data_service.webSocket.model.WebSocketTokenResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class WebSocketTokenFetcher(
    private val endPoint: WebSocketTokenEndpoint
) : BaseFetcher() {

    fun getWebSocketToken(httpAccessToken: String): Flow<ApiResponse<WebSocketTokenResponseModel>> =
        flow { emit(endPoint.getWebSocketToken(httpAccessToken)) }.handleExceptions().map { response ->
            return@map when {
                // A successful status with a null body still falls through to Failure, so Success
                // never carries a null body.
                response.isSuccessful && response.body() != null -> {
                    ApiResponse.Success(response.body()!!)
                }
                else -> {
                    ApiResponse.Failure(response.analyzeError())
                }
            }
        }
}
