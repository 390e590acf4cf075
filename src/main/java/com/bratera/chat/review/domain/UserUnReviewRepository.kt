package com.bratera.chat.review.domain

import com.bratera.chat.base.DomainData
import com.bratera.chat.review.domain.model.ReviewProductListDomainModel
import kotlinx.coroutines.flow.Flow

interface UserUnReviewRepository {
    fun getUserUnReviewProducts(
        vendorId: String,
        customerId: String,
        limit: Int,
        offset: Int
    ): Flow<DomainData<ReviewProductListDomainModel>>
}
