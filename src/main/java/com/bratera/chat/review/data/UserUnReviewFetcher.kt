package com.bratera.chat.review.data

import com.bratera.chat.base.ApiResponse
import com.bratera.chat.base.BaseFetcher
import com.bratera.chat.base.handleExceptions
import com.bratera.chat.chat.data.model.response.ReviewsApiModel
import com.bratera.chat.getAccessToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal class UserUnReviewFetcher(private val endPoint: UnReviewEndPoint) : BaseFetcher() {
    fun getUserUnReviewProducts(
        vendorId: String,
        customerId: String,
        limit: Int,
        offset: Int
    ): Flow<ApiResponse<ReviewsApiModel>> = flow {
        emit(endPoint.getUserUnReviewProducts(getAccessToken(), vendorId, customerId, limit, offset))
    }.handleExceptions().map {
        if (it.isSuccessful && it.body() != null) ApiResponse.Success(it.body()!!)
        else ApiResponse.Failure(analyzeError(it))
    }
}
