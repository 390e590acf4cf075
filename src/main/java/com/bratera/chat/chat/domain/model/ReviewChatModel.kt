/*
 * Pairs a nullable review with a nullable product, both reused from the API response model.
 */
package com.bratera.chat.chat.domain.model

import com.bratera.chat.chat.data.model.response.ReviewsApiModel

data class ReviewChatModel(
    val reviews: ReviewsApiModel.Review?,
    val product: ReviewsApiModel.Product?
)
