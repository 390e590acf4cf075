/*
 * Wraps the Unit response flow for removing an excluded product; collecting it routes each
 * upstream response through a RemoveExcludedProductCollector, which reports Success on any 2xx
 * status.
 */
package ir.bratera.bratera.freeshipping.settings.data

import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

class RemoveExcludedProductFlow(
    private val upstream: Flow<Response<Unit>>,
    private val dataSource: FreeShippingDataSource
) : Flow<APIResponseWrapper<Unit>> {
    override suspend fun collect(collector: FlowCollector<APIResponseWrapper<Unit>>) {
        upstream.collect(RemoveExcludedProductCollector(collector, dataSource))
    }
}
