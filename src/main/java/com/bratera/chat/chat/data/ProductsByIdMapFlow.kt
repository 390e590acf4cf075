/*
 * Adapts a stream of API product responses into domain product lists and does no mapping until
 * collection. Each collect runs upstream through a new mapping collector, so API failures arrive
 * as Failure values rather than exceptions.
 */
package com.bratera.chat.chat.data

import com.bratera.chat.base.ApiResponse
import com.bratera.chat.base.DomainData
import com.bratera.chat.chat.data.model.response.ProductObjectResponseModel
import com.bratera.chat.chat.domain.model.ProductDomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ProductsByIdMapFlow(
    private val upstream: Flow<ApiResponse<ProductObjectResponseModel>>,
    private val repository: MessageRepositoryImpl,
) : Flow<DomainData<List<ProductDomainModel>>> {
    override suspend fun collect(collector: FlowCollector<DomainData<List<ProductDomainModel>>>) {
        upstream.collect(
            ProductsByIdMapCollector(
                collector = collector,
                repository = repository
            )
        )
    }
}
