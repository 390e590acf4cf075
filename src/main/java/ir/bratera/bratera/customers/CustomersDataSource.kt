/*
 * Exposes customer list, order and profile requests as cold flows: nothing is sent until a
 * collector starts, then each flow emits one Retrofit response. Each response passes through
 * handleExceptions and is then mapped to ApiResponse. A response counts as Success only when its
 * HTTP status is successful and it has a non-null body. Any other response becomes a Failure built
 * by analyzeError from BaseDataSource.
 */
package ir.bratera.bratera.customers

import ir.bratera.bratera.common.base.mvi.BaseDataSource
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.customers.api.CustomerRetrofitService
import ir.bratera.bratera.customers.model.GetCustomerInformationResponse
import ir.bratera.bratera.customers.model.GetCustomerModel
import ir.bratera.bratera.customers.model.GetCustomerOrdersResponse
import ir.bratera.bratera.customers.model.GetCustomersResponse
import ir.bratera.bratera.shelf.base.handleExceptions
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class CustomersDataSource @Inject constructor(private val customerRetrofitService: CustomerRetrofitService) :
    BaseDataSource() {

    /**
     * Every filter and sort field of GetCustomerModel is passed by name, so adding a filter means
     * changing both the model and this call.
     */
    fun getCustomers(getCustomerModel:GetCustomerModel): Flow<ApiResponse<GetCustomersResponse>> = handleExceptions(flow {
        // The start/end bounds are the purchase-count and last-purchase-date ranges.
        emit(customerRetrofitService.getCustomers(limit = getCustomerModel.limit , offset = getCustomerModel.offset , customerName = getCustomerModel.customerName , productIds = getCustomerModel.productIds, startPurchaseCount = getCustomerModel.startPurchaseCount , endPurchaseCount = getCustomerModel.endPurchaseCount , startLastPurchaseDate = getCustomerModel.startLastPurchaseDate , endLastPurchaseDate = getCustomerModel.endLastPurchaseDate , sortPurchaseCount = getCustomerModel.sortPurchaseCount , sortLastPurchaseDate = getCustomerModel.sortLastPurchaseDate))
    }).map { response ->
        if (response.isSuccessful && response.body() != null) {
            // The !! cannot throw here because the same condition has just checked that the body
            // is not null.
            ApiResponse.Success(response.body()!!)
        } else {
            // A successful status with an empty body also ends up here as a Failure.
            ApiResponse.Failure(analyzeError(response))
        }
    }
    fun getCustomerOrders(customerId: Int , limit: Int , offset: Int): Flow<ApiResponse<GetCustomerOrdersResponse>> = handleExceptions(flow {
        emit(customerRetrofitService.getCustomerOrders(customerId , limit, offset))
    }).map { response ->
        if (response.isSuccessful && response.body() != null) {
            ApiResponse.Success(response.body()!!)
        } else {
            ApiResponse.Failure(analyzeError(response))
        }
    }
    fun getCustomerInformation(customerId: Int): Flow<ApiResponse<GetCustomerInformationResponse>> = handleExceptions(flow {
        // Fixed arguments 1 and 0 are sent after the id, so callers cannot choose these values.
        emit(customerRetrofitService.getCustomerInformation(customerId, 1 , 0))
    }).map { response ->
        if (response.isSuccessful && response.body() != null) {
            ApiResponse.Success(response.body()!!)
        } else {
            ApiResponse.Failure(analyzeError(response))
        }
    }


}
