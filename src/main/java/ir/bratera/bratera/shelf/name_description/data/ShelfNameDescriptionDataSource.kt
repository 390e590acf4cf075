/*
 * Fetches one shelf by its numeric ID as a cold Flow and turns the Retrofit response into
 * APIResponseWrapper.Success when the response is successful with a non-null body. In every other
 * case it builds a Failure from analyzeError, which it inherits from BaseFetcher.
 */
package ir.bratera.bratera.shelf.name_description.data

import ir.bratera.bratera.common.base.BaseFetcher
import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper
import ir.bratera.bratera.common.extension.handleExceptions
import ir.bratera.bratera.shelf.shelf_list.data.ShelfEndpoint
import ir.bratera.bratera.shelf.shelf_list.data.ShelfResponseModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class ShelfNameDescriptionDataSource @Inject constructor(private val endPoint: ShelfEndpoint) : BaseFetcher() {
    fun getShelfByID(shelfID: Long): Flow<APIResponseWrapper<ShelfResponseModel>> {
        return flow {
            // The endpoint takes the ID as a string, so 42L is sent as "42". The request runs only
            // when the flow is collected.
            emit(endPoint.getShelfByID(shelfID.toString()))
        }.handleExceptions().map { response ->
            if (response.isSuccessful && response.body() != null) APIResponseWrapper.Success(response.body()!!) else APIResponseWrapper.Failure(
                analyzeError(response)
            )
        }
    }
}
