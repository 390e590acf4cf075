package ir.bratera.bratera.freeshipping.settings.data

import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

class RemoveExcludedProductCollector(
    private val downstream: FlowCollector<APIResponseWrapper<Unit>>,
    private val dataSource: FreeShippingDataSource
) : FlowCollector<Response<Unit>> {
    override suspend fun emit(value: Response<Unit>) {
        // Even with a Unit body type, Success needs a 2xx status and a non-null body; otherwise
        // analyzeError builds the Failure.
        downstream.emit(
            if (value.isSuccessful && value.body() != null) {
                APIResponseWrapper.Success(value.body()!!)
            } else {
                APIResponseWrapper.Failure(dataSource.analyzeError(value))
            }
        )
    }
}
