/*
 * Exposes an ApiResponse flow as a flow of DomainData vendor lists. Each collect collects the
 * upstream again through a new VendorsByIdCollector, which does the mapping.
 */
package com.bratera.chat.chat.data

import com.bratera.chat.base.ApiResponse
import com.bratera.chat.base.DomainData
import com.bratera.chat.chat.domain.model.VendorDomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VendorsByIdFlow(
    private val upstream: Flow<ApiResponse<*>>,
    private val repository: MessageRepositoryImpl,
) : Flow<DomainData<List<VendorDomainModel>>>{
    override suspend fun collect(collector: FlowCollector<DomainData<List<VendorDomainModel>>>) {
        upstream.collect(VendorsByIdCollector(collector, repository))
    }
}
