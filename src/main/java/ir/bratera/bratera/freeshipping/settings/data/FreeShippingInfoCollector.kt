/*
 * Maps each Retrofit response for the free-shipping info into a Success or Failure wrapper and
 * passes it to the downstream collector.
 */
package ir.bratera.bratera.freeshipping.settings.data

import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

class FreeShippingInfoCollector(
    private val downstream: FlowCollector<APIResponseWrapper<FreeShippingInfoResponseModel>>,
    private val dataSource: FreeShippingDataSource
) : FlowCollector<Response<FreeShippingInfoResponseModel>> {
    override suspend fun emit(value: Response<FreeShippingInfoResponseModel>) {
        downstream.emit(
            if (value.isSuccessful && value.body() != null) {
                // A 2xx reply with no body, such as a 204, fails the check above and becomes a
                // Failure, so the !! only runs once the body is known to be non-null.
                APIResponseWrapper.Success(value.body()!!)
            } else {
                APIResponseWrapper.Failure(dataSource.analyzeError(value))
            }
        )
    }
}
