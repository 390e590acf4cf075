/*
 * Wraps the sticker endpoint call in a flow that turns each HTTP response into an ApiResponse
 * success or failure.
 */
package com.bratera.chat.sticker.data

import com.bratera.chat.getAccessToken
import com.bratera.chat.base.ApiResponse
import com.bratera.chat.base.BaseFetcher
import com.bratera.chat.base.handleExceptions
import com.bratera.chat.sticker.data.model.Stickers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class StickerFetcher(private val endPoint: StickerEndPoint) : BaseFetcher() {


    fun getAllSticker(): Flow<ApiResponse<List<Stickers>>> {
        return flow {
            emit(endPoint.getAllSticker(getAccessToken()))
        }.handleExceptions().map {
            // Success needs both a 2xx status and a non-null body. A 2xx response with a null body
            // still becomes a Failure built by analyzeError.
            if (it.isSuccessful && it.body() != null) ApiResponse.Success(it.body()!!) else
                ApiResponse.Failure(analyzeError(it))
        }
    }
}
