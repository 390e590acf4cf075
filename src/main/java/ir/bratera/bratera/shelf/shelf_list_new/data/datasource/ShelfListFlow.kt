/*
 * Adapts a cold flow of raw shelf-list responses into a flow of wrapped lists. Nothing runs until
 * collect is called, and each collection routes every response through a new ShelfListCollector
 * bound to the same data source.
 */
package ir.bratera.bratera.shelf.shelf_list_new.data.datasource

import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper
import ir.bratera.bratera.shelf.shelf_list_new.data.remote.model.ShelfListResponseModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

class ShelfListFlow(
    private val upstream: Flow<Response<List<ShelfListResponseModel>>>,
    private val source: ShelfDataSource
) : Flow<APIResponseWrapper<List<ShelfListResponseModel>>> {
    override suspend fun collect(collector: FlowCollector<APIResponseWrapper<List<ShelfListResponseModel>>>) {
        upstream.collect(ShelfListCollector(collector, source))
    }
}
