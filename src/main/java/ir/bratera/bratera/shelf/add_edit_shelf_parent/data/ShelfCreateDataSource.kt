/*
 * Sends a shelf creation request inside a cold Flow, so each collection makes a new call, then
 * maps the response to a Success carrying the parsed body or to a Failure.
 */
package ir.bratera.bratera.shelf.add_edit_shelf_parent.data

import ir.bratera.bratera.common.base.BaseFetcher
import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper
import ir.bratera.bratera.common.extension.handleExceptions
import ir.bratera.bratera.shelf.shelf_list.data.ShelfCreateRequestModel
import ir.bratera.bratera.shelf.shelf_list.data.ShelfCreateResponseModel
import ir.bratera.bratera.shelf.shelf_list.data.ShelfEndpoint
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class ShelfCreateDataSource @Inject constructor(
    private val endPoint: ShelfEndpoint
) : BaseFetcher() {

    fun insertShelf(request: ShelfCreateRequestModel):
            Flow<APIResponseWrapper<ShelfCreateResponseModel>> =
        flow { emit(endPoint.insertShelf(request)) }
            .handleExceptions()
            .map {
                // Checking the body for null first keeps the non-null assertion from throwing, so
                // a 2xx response with no body is reported as a Failure built by analyzeError.
                if (it.isSuccessful && it.body() != null) APIResponseWrapper.Success(it.body()!!)
                else APIResponseWrapper.Failure<ShelfCreateResponseModel>(analyzeError(it))
            }

}
