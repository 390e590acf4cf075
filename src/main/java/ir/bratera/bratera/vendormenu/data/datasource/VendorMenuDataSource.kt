/*
 * Wraps each endpoint call in a cold Flow that emits one Response, passes it through
 * handleExceptions and maps it to an APIResponseWrapper Success or Failure, with failures built by
 * analyzeError from BaseFetcher. No request is made until a collector starts, and each collection
 * makes a new request.
 */
package ir.bratera.bratera.vendormenu.data.datasource

import ir.bratera.bratera.common.base.BaseFetcher
import ir.bratera.bratera.common.base.mvi.api.APIResponseWrapper
import ir.bratera.bratera.common.extension.handleExceptions
import ir.bratera.bratera.vendormenu.data.VendorMenuEndpoint
import ir.bratera.bratera.vendormenu.data.entity.MenuItemsResponse
import ir.bratera.bratera.vendormenu.data.entity.VendorBalanceResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class VendorMenuDataSource @Inject constructor(
    private val endpoint: VendorMenuEndpoint
) : BaseFetcher() {
    fun getVendorBalance(): Flow<APIResponseWrapper<VendorBalanceResponseModel>> =
        flow {
            val requestResultModel = endpoint.getVendorBalance()
            emit(requestResultModel)
        }.handleExceptions().map { response ->
            if (response.isSuccessful && response.body() != null) {
                APIResponseWrapper.Success(response.body()!!)
            } else {
                APIResponseWrapper.Failure(analyzeError(response))
            }
        }

    fun getVendorMenuItems(userId: String?): Flow<APIResponseWrapper<MenuItemsResponse>> =
        flow {
            val requestResultModel = endpoint.getVendorMenuItems(
                userId = userId,
                tab = "menu-list",
                itemSize = 30,
                size = 1
            )
            emit(requestResultModel)
        }.handleExceptions().map { response ->
            if (response.isSuccessful && response.body() != null) {
                APIResponseWrapper.Success(response.body()!!)
            } else {
                APIResponseWrapper.Failure(analyzeError(response))
            }
        }
}
