/*
 * Adapts a cold flow of raw shelf-products responses into a flow of wrapped product lists. Nothing
 * runs until collect is called, and each collection routes every response through a new
 * ShelfProductsCollector bound to the same data source.
 */
package ir.bratera.bratera.shelf.shelf_list_new.data.datasource

import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper
import ir.bratera.bratera.shelf.shelf_list_new.data.remote.model.ShelfProductResponseModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

class ShelfProductsFlow(
    private val upstream: Flow<Response<List<ShelfProductResponseModel>>>,
    private val source: ShelfDataSource
) : Flow<APIResponseWrapper<List<ShelfProductResponseModel>>> {
    override suspend fun collect(
        collector: FlowCollector<APIResponseWrapper<List<ShelfProductResponseModel>>>
    ) {
        upstream.collect(ShelfProductsCollector(collector, source))
    }
}
