/*
 * Turns the fetcher's ApiResponse stream into DomainData for the domain layer. Failures keep their
 * error, and successes go through the injected mapper. Each upstream emission yields exactly one
 * DomainData.
 */
package com.bratera.chat.consent.data

import com.bratera.chat.base.ApiResponse
import com.bratera.chat.base.DomainData
import com.bratera.chat.base.DomainErrorHolder
import com.bratera.chat.consent.domain.ConsentOrderListRepository
import com.bratera.chat.consent.domain.mapper.ConsentOrderListResponseDomainMapper
import com.bratera.chat.consent.domain.model.ConsentOrderListDomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class ConsentOrderListRepositoryImpl constructor(
    private val fetcher: ConsentOrderListFetcher,
    val mapper: ConsentOrderListResponseDomainMapper,
) : ConsentOrderListRepository {

    override fun getCustomerOrdersList(
        customerId: Long,
        status: String,
        limit: Int,
        offset: Int,
    ): Flow<DomainData<ConsentOrderListDomainModel>> {
        return fetcher.getOrdersList(customerId, status, limit, offset).map { response ->
            when (response) {
                is ApiResponse.Failure -> DomainData.Failure(response.error)
                is ApiResponse.Success -> {
                    // A success whose orders field is null becomes an EmptyResponse failure
                    // instead of being mapped. A non-null but empty list still maps to Success.
                    if (response.data.orders != null) {
                        DomainData.Success(mapper.mapFrom(response.data))
                    } else {
                        DomainData.Failure(DomainErrorHolder.EmptyResponse())
                    }
                }
            }
        }
    }
}
