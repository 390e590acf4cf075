package com.bratera.chat.review.data

import com.bratera.chat.base.ApiResponse
import com.bratera.chat.base.DomainData
import com.bratera.chat.base.DomainErrorHolder
import com.bratera.chat.review.domain.UserUnReviewRepository
import com.bratera.chat.review.domain.model.ReviewProductDomainModel
import com.bratera.chat.review.domain.model.ReviewProductListDomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class UserUnReviewRepositoryImpl(
    private val fetcher: UserUnReviewFetcher
) : UserUnReviewRepository {
    override fun getUserUnReviewProducts(
        vendorId: String,
        customerId: String,
        limit: Int,
        offset: Int
    ): Flow<DomainData<ReviewProductListDomainModel>> =
        fetcher.getUserUnReviewProducts(vendorId, customerId, limit, offset).map {
            when (it) {
                is ApiResponse.Failure -> DomainData.Failure(it.error)
                is ApiResponse.Success -> {
                    val products = it.data.products
                    if (products == null) DomainData.Failure(DomainErrorHolder.EmptyResponse())
                    else DomainData.Success(
                        ReviewProductListDomainModel(
                            products = products.map { p ->
                                ReviewProductDomainModel(
                                    id = p?.itemId ?: 0L,
                                    photoUrl = p?.photo?.sMALL ?: "",
                                    title = p?.title ?: "",
                                    price = p?.price ?: 0
                                )
                            },
                            totalCount = it.data.totalCount ?: products.size,
                            resultCount = it.data.resultCount ?: products.size
                        )
                    )
                }
            }
        }
}
