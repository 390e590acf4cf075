/*
 * Declares the domain source of a customer's consent orders, fetched page by page for a status and
 * emitted as a flow of wrapped results.
 */
package com.bratera.chat.consent.domain

import com.bratera.chat.base.DomainData
import com.bratera.chat.consent.domain.model.ConsentOrderListDomainModel
import kotlinx.coroutines.flow.Flow

interface ConsentOrderListRepository {
    fun getCustomerOrdersList(
        customerId: Long,
        status: String,
        limit: Int,
        offset: Int
    ): Flow<DomainData<ConsentOrderListDomainModel>>
}
