/*
 * Adapts a cold flow of raw delete-shelf responses into a flow of wrapped results. Nothing runs
 * until collect is called, and each collection routes every response through a new
 * DeleteShelfCollector.
 */
package ir.bratera.bratera.shelf.shelf_list_new.data.datasource

import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import okhttp3.ResponseBody

import retrofit2.Response

class DeleteShelfFlow(
    private val upstream: Flow<Response<ResponseBody>>,
    private val source: ShelfDataSource
) : Flow<APIResponseWrapper<ResponseBody>> {
    override suspend fun collect(collector: FlowCollector<APIResponseWrapper<ResponseBody>>) {
        upstream.collect(DeleteShelfCollector(collector, source))
    }
}
