/*
 * Converts each raw shelf-products response into a wrapped product list for the downstream
 * collector. Unlike the shelf-list path, a successful reply needs a body to count as success.
 * Every other response becomes a Failure built by analyzeError.
 */
package ir.bratera.bratera.shelf.shelf_list_new.data.datasource

import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper
import ir.bratera.bratera.shelf.shelf_list_new.data.remote.model.ShelfProductResponseModel

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

class ShelfProductsCollector(
    private val collector: FlowCollector<APIResponseWrapper<List<ShelfProductResponseModel>>>,
    private val source: ShelfDataSource
) : FlowCollector<Response<List<ShelfProductResponseModel>>> {
    override suspend fun emit(value: Response<List<ShelfProductResponseModel>>) {
        val wrapper: APIResponseWrapper<List<ShelfProductResponseModel>> =
            if (value.isSuccessful && value.body() != null) {
                APIResponseWrapper.Success(value.body()!!)
            } else {
                APIResponseWrapper.Failure(source.analyzeError(value))
            }
        collector.emit(wrapper)
    }
}
