/*
 * Turns the raw response flow into a flow of wrapped results by collecting the upstream through a
 * FreeShippingInfoCollector that forwards to the caller's collector.
 */
package ir.bratera.bratera.freeshipping.settings.data

import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

class FreeShippingInfoFlow(
    private val upstream: Flow<Response<FreeShippingInfoResponseModel>>,
    private val dataSource: FreeShippingDataSource
) : Flow<APIResponseWrapper<FreeShippingInfoResponseModel>> {
    override suspend fun collect(collector: FlowCollector<APIResponseWrapper<FreeShippingInfoResponseModel>>) {
        // A new collector is built on every collect, and each collect reruns the upstream request.
        upstream.collect(FreeShippingInfoCollector(collector, dataSource))
    }
}
