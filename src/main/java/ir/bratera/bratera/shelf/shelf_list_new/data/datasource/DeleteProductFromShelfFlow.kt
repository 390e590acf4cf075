/*
 * Adapts a cold flow of raw delete-product responses into a flow of Unit results. Nothing runs
 * until collect is called, and each collection wraps the caller's collector in a new
 * DeleteProductFromShelfCollector.
 */
package ir.bratera.bratera.shelf.shelf_list_new.data.datasource

import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import okhttp3.ResponseBody

import retrofit2.Response

class DeleteProductFromShelfFlow(
    private val upstream: Flow<Response<ResponseBody>>,
    private val source: ShelfDataSource
) : Flow<APIResponseWrapper<Unit>> {
    override suspend fun collect(collector: FlowCollector<APIResponseWrapper<Unit>>) {
        upstream.collect(DeleteProductFromShelfCollector(collector, source))
    }
}
