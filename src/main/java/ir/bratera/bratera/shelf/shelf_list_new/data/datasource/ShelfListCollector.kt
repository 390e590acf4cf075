/*
 * Converts each raw shelf-list response into a wrapped list for the downstream collector. Any
 * successful status counts as success, and a missing body is treated as an empty list. Failed
 * statuses become a Failure built by analyzeError.
 */
package ir.bratera.bratera.shelf.shelf_list_new.data.datasource

import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper
import ir.bratera.bratera.shelf.shelf_list_new.data.remote.model.ShelfListResponseModel

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

class ShelfListCollector(
    private val collector: FlowCollector<APIResponseWrapper<List<ShelfListResponseModel>>>,
    private val source: ShelfDataSource
) : FlowCollector<Response<List<ShelfListResponseModel>>> {
    override suspend fun emit(value: Response<List<ShelfListResponseModel>>) {
        val wrapper: APIResponseWrapper<List<ShelfListResponseModel>> = if (value.isSuccessful) {
            // For example, a successful 204 reply, which carries no body, yields
            // Success(emptyList()) rather than a Failure.
            APIResponseWrapper.Success(value.body() ?: emptyList())
        } else {
            APIResponseWrapper.Failure(source.analyzeError(value))
        }
        collector.emit(wrapper)
    }
}
