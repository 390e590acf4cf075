/*
 * Exposes the free-shipping update as a flow of Unit wrappers: the upstream carries a raw
 * ResponseBody, and collecting routes it through an UpdateFreeShippingInfoCollector that keeps
 * only the outcome.
 */
package ir.bratera.bratera.freeshipping.settings.data

import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import okhttp3.ResponseBody

import retrofit2.Response

class UpdateFreeShippingInfoFlow(
    private val upstream: Flow<Response<ResponseBody>>,
    private val dataSource: FreeShippingDataSource
) : Flow<APIResponseWrapper<Unit>> {
    override suspend fun collect(collector: FlowCollector<APIResponseWrapper<Unit>>) {
        upstream.collect(UpdateFreeShippingInfoCollector(collector, dataSource))
    }
}
