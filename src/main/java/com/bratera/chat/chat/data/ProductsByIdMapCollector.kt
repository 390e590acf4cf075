/*
 * Turns each API product response into domain data for the downstream collector and maps the
 * products through the repository's product mapper.
 */
package com.bratera.chat.chat.data

import com.bratera.chat.base.ApiResponse
import com.bratera.chat.base.DomainData
import com.bratera.chat.base.listMap
import com.bratera.chat.chat.data.model.response.ProductObjectResponseModel
import com.bratera.chat.chat.domain.model.ProductDomainModel
import kotlinx.coroutines.flow.FlowCollector

internal class ProductsByIdMapCollector(
    private val collector: FlowCollector<DomainData<List<ProductDomainModel>>>,
    private val repository: MessageRepositoryImpl,
) : FlowCollector<ApiResponse<ProductObjectResponseModel>> {
    override suspend fun emit(value: ApiResponse<ProductObjectResponseModel>) {
        // A failure keeps the API error, while a success with a null product list becomes an empty
        // success rather than a failure.
        collector.emit(
            when (value) {
                is ApiResponse.Failure -> DomainData.Failure(error = value.error)
                is ApiResponse.Success -> DomainData.Success(
                    data = repository.productMapper.listMap(value.data.products ?: emptyList())
                )
            }
        )
    }
}
