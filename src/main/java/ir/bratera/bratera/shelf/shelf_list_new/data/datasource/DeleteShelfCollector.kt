/*
 * Converts each raw delete-shelf response into a wrapped result for the downstream collector. A
 * successful response with a body becomes Success carrying that body. Any other response,
 * including a successful one with no body, becomes a Failure from analyzeError.
 */
package ir.bratera.bratera.shelf.shelf_list_new.data.datasource

import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper

import kotlinx.coroutines.flow.FlowCollector

import okhttp3.ResponseBody

import retrofit2.Response

class DeleteShelfCollector(
    private val collector: FlowCollector<APIResponseWrapper<ResponseBody>>,
    private val source: ShelfDataSource
) : FlowCollector<Response<ResponseBody>> {
    override suspend fun emit(value: Response<ResponseBody>) {
        val wrapper: APIResponseWrapper<ResponseBody> =
            if (value.isSuccessful && value.body() != null) {
                // The null check in the condition guards this !!, so it cannot throw here.
                APIResponseWrapper.Success(value.body()!!)
            } else {
                APIResponseWrapper.Failure(source.analyzeError(value))
            }
        collector.emit(wrapper)
    }
}
