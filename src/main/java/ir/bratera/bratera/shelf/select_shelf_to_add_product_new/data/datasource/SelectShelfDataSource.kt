/*
 * Sends one request that adds a product to a list of shelves and turns the HTTP reply into a
 * success or failure wrapper. The endpoint call sits inside a cold flow, so nothing is sent until
 * the returned flow is collected. handleExceptions wraps that flow before the map step examines
 * each response it lets through.
 */
package ir.bratera.bratera.shelf.select_shelf_to_add_product_new.data.datasource

import ir.bratera.bratera.common.base.BaseFetcher
import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper
import ir.bratera.bratera.shelf.base.handleExceptions
import ir.bratera.bratera.shelf.select_shelf_to_add_product_new.data.remote.SelectShelfEndpoint
import ir.bratera.bratera.shelf.select_shelf_to_add_product_new.data.remote.model.AddProductToShelvesRequestModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

import okhttp3.ResponseBody

class SelectShelfDataSource @Inject constructor(
    private val endPoint: SelectShelfEndpoint
) : BaseFetcher() {

    fun addProductToShelf(
        productId: Long,
        shelfIds: List<Long>
    ): Flow<APIResponseWrapper<ResponseBody>> {
        return handleExceptions(
            flow {
                emit(
                    endPoint.addProductToShelves(
                        AddProductToShelvesRequestModel(
                            productId,
                            shelfIds
                        )
                    )
                )
            }
        ).map { response ->
            val body = response.body()
            // Success needs both a 2xx status and a non-null body; a 2xx reply with no body still
            // becomes a Failure, built by analyzeError from the response.
            if (response.isSuccessful && body != null) {
                APIResponseWrapper.Success(body)
            } else {
                APIResponseWrapper.Failure(analyzeError(response))
            }
        }
    }
}
