/*
 * Wraps the endpoint call that adds or removes products on a shelf in a cold Flow, so the request
 * runs again on each collection, and turns the raw response into a Success or Failure wrapper.
 */
package ir.bratera.bratera.shelf.add_edit_shelf_parent.data

import ir.bratera.bratera.common.base.BaseFetcher
import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper
import ir.bratera.bratera.common.extension.handleExceptions
import ir.bratera.bratera.shelf.shelf_list_new.data.remote.model.ShelfProductEndPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import okhttp3.ResponseBody

class ShelfAddRemoveProductsOnShelfDataSource @Inject constructor(
    private val endPoint: ShelfProductEndPoint
) : BaseFetcher() {

    fun addRemoveProductsOnShelf(request: AddRemoveProductsOnShelfRequestModel):
            Flow<APIResponseWrapper<ResponseBody>> =
        flow { emit(endPoint.addRemoveProductsOnShelf(request.shelfID, request)) }
            .handleExceptions()
            .map {
                // A successful status with a null body still becomes a Failure, and analyzeError
                // then receives that raw response as well.
                if (it.isSuccessful && it.body() != null) APIResponseWrapper.Success(it.body()!!)
                else APIResponseWrapper.Failure<ResponseBody>(analyzeError(it))
            }

}
