/*
 * Exposes an ApiResponse flow as a flow of DomainData user lists. Each collect collects the
 * upstream again through a new UsersByIdCollector, which does the mapping.
 */
package com.bratera.chat.chat.data

import com.bratera.chat.base.ApiResponse
import com.bratera.chat.base.DomainData
import com.bratera.chat.chat.domain.model.UserDomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UsersByIdFlow(
    private val upstream: Flow<ApiResponse<*>>,
    private val repository: MessageRepositoryImpl,
) : Flow<DomainData<List<UserDomainModel>>> {
    override suspend fun collect(collector: FlowCollector<DomainData<List<UserDomainModel>>>) {
        upstream.collect(UsersByIdCollector(collector, repository))
    }
}
