package com.bratera.chat.review.domain.model

/**
 * One bought item that can be sent as a review message; id is the invoice item id.
 */
data class ReviewProductDomainModel(
    val id: Long = 0L,
    val photoUrl: String = "",
    val title: String = "",
    val price: Int = 0
)

data class ReviewProductListDomainModel(
    val products: List<ReviewProductDomainModel> = emptyList(),
    val totalCount: Int = 0,
    val resultCount: Int = 0
)
