/*
 * Sends a shelf edit request to the remote endpoint and turns the HTTP response into a success or
 * failure wrapper. The call sits inside a cold flow, so no request is made until the flow is
 * collected. The flow goes through handleExceptions before the mapping, and a response that is
 * unsuccessful or has no body goes through the inherited analyzeError.
 */
package ir.bratera.bratera.shelf.add_edit_shelf_parent.data

import ir.bratera.bratera.common.base.BaseFetcher
import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper
import ir.bratera.bratera.common.extension.handleExceptions
import ir.bratera.bratera.shelf.shelf_list.data.ShelfEditRequestModel
import ir.bratera.bratera.shelf.shelf_list.data.ShelfEndpoint
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import okhttp3.ResponseBody

class ShelfEditBasicSpecificationsDataSource @Inject constructor(
    private val endPoint: ShelfEndpoint
) : BaseFetcher() {
    fun editShelfBasicSpecifications(
        request: ShelfEditRequestModel
    ): Flow<APIResponseWrapper<ResponseBody>> = flow {
        // The shelf ID is taken from the request and passed separately, alongside the full
        // request.
        emit(endPoint.editShelf(request.shelfID, request))
    }.handleExceptions().map { response ->
        // A successful response with a body is a success; anything else is analyzed as an error.
        if (response.isSuccessful && response.body() != null) APIResponseWrapper.Success(response.body()!!)
        else APIResponseWrapper.Failure(analyzeError(response))
    }
}
