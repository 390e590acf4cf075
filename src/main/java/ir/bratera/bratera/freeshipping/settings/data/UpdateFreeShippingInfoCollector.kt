/*
 * Converts the raw response of the free-shipping update into a Unit wrapper for the downstream
 * collector.
 */
package ir.bratera.bratera.freeshipping.settings.data

import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper

import kotlinx.coroutines.flow.FlowCollector

import okhttp3.ResponseBody

import retrofit2.Response

class UpdateFreeShippingInfoCollector(
    private val downstream: FlowCollector<APIResponseWrapper<Unit>>,
    private val dataSource: FreeShippingDataSource
) : FlowCollector<Response<ResponseBody>> {
    override suspend fun emit(value: Response<ResponseBody>) {
        downstream.emit(
            if (value.isSuccessful) {
                // The body's content is discarded; Success carries Unit
                // whatever the server returned.
                APIResponseWrapper.Success(Unit)
            } else {
                // Only non-2xx statuses reach this branch; unlike the info and product-list
                // collectors, an empty 2xx body still counts as Success here.
                APIResponseWrapper.Failure(dataSource.analyzeError(value))
            }
        )
    }
}
