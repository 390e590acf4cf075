package ir.bratera.bratera.freeshipping.settings.data

import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

class RemoveExcludedProductCollector(
    private val downstream: FlowCollector<APIResponseWrapper<Unit>>,
    private val dataSource: FreeShippingDataSource
) : FlowCollector<Response<Unit>> {
    override suspend fun emit(value: Response<Unit>) {
        // With a Unit body type, Success needs only a 2xx status (the body may be empty); otherwise
        // analyzeError builds the Failure.
        downstream.emit(
            if (value.isSuccessful) {
                APIResponseWrapper.Success(Unit)
            } else {
                APIResponseWrapper.Failure(dataSource.analyzeError(value))
            }
        )
    }
}
