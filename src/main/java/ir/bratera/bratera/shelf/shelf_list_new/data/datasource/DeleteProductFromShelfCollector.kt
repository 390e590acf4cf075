/*
 * Converts each raw delete-product response into a Unit result and passes it straight on to the
 * downstream collector. Only a successful response that also has a body becomes Success; every
 * other response becomes a Failure built by analyzeError on the data source.
 */
package ir.bratera.bratera.shelf.shelf_list_new.data.datasource

import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper

import kotlinx.coroutines.flow.FlowCollector

import okhttp3.ResponseBody

import retrofit2.Response

class DeleteProductFromShelfCollector(
    private val collector: FlowCollector<APIResponseWrapper<Unit>>,
    private val source: ShelfDataSource
) : FlowCollector<Response<ResponseBody>> {
    override suspend fun emit(value: Response<ResponseBody>) {
        // The body is only checked for presence; success carries no payload
        val wrapper: APIResponseWrapper<Unit> = if (value.isSuccessful && value.body() != null) {
            APIResponseWrapper.Success(Unit)
        } else {
            // A successful status with a null body also lands here, so analyzeError must handle
            // both successful and failed responses.
            APIResponseWrapper.Failure(source.analyzeError(value))
        }
        collector.emit(wrapper)
    }
}
