/*
 * Sends a photo message through the endpoint and maps the Retrofit response to ApiResponse, with
 * Success carrying the body and Failure the analyzed error.
 */
package com.bratera.chat.picture.upload

import com.bratera.chat.getAccessToken
import com.bratera.chat.base.ApiResponse
import com.bratera.chat.base.BaseFetcher
import com.bratera.chat.base.handleExceptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class SendPhotoFetcher(
    private val endPoint: SendPhotoMessageEndPoint
) : BaseFetcher() {

    fun sendPhotoMessage(
        requestModel: SendPhotoMessageRequestModel
    ): Flow<ApiResponse<SendPhotoMessageResponseModel>> {
        // Cold flow: the request and the token lookup run only when it is collected.
        var response = flow {
            emit(
                endPoint.sendMessage(
                    token = getAccessToken(),
                    request = requestModel
                )
            )
        }.handleExceptions()
        return response.map {
            // A 2xx reply with a null body, such as 204, becomes Failure.
            if (it.isSuccessful && it.body() != null)
                ApiResponse.Success(it.body()!!)
            else
                ApiResponse.Failure(it.analyzeError())
        }

    }
}
