/*
 * Turns each upstream ApiResponse into one DomainData of vendor domain models. A Failure passes
 * its error through unchanged. A Success maps the vendors list of the response model with
 * repository.vendorMapper through listMap.
 */
package com.bratera.chat.chat.data

import com.bratera.chat.base.ApiResponse
import com.bratera.chat.base.DomainData
import com.bratera.chat.base.listMap
import com.bratera.chat.chat.data.model.response.VendorsObjectResponseModel
import com.bratera.chat.chat.domain.model.VendorDomainModel
import kotlinx.coroutines.flow.FlowCollector

class VendorsByIdCollector<T>(
    private val collector: FlowCollector<DomainData<List<VendorDomainModel>>>,
    private val repository: MessageRepositoryImpl,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast assumes a success payload of VendorsObjectResponseModel; a value that is not an
        // ApiResponse throws ClassCastException.
        when (val response = value as ApiResponse<VendorsObjectResponseModel>) {
            is ApiResponse.Failure -> {
                collector.emit(DomainData.Failure(error = response.error))
            }
            is ApiResponse.Success -> {
                // A null vendors list is replaced by an empty list before mapping.
                collector.emit(DomainData.Success(repository.vendorMapper.listMap(response.data.vendors.orEmpty())))
            }
        }
    }
}
