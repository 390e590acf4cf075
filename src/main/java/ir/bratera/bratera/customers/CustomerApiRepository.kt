/*
 * Declares the customer reads: the customer list, one customer's orders and one customer's
 * details. Each returns a Flow of ApiResponse.
 */
package ir.bratera.bratera.customers

import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.customers.model.GetCustomerInformationResponse
import ir.bratera.bratera.customers.model.GetCustomerModel
import ir.bratera.bratera.customers.model.GetCustomerOrdersResponse
import ir.bratera.bratera.customers.model.GetCustomersResponse
import kotlinx.coroutines.flow.Flow

interface CustomerApiRepository {

    fun getCustomers(
        getCustomerModel: GetCustomerModel
    ): Flow<ApiResponse<GetCustomersResponse>>

    /**
     * limit and offset page through the orders of the customer given by customerId.
     */
    fun getCustomerOrders(
        customerId: Int,
        limit: Int,
        offset: Int
    ): Flow<ApiResponse<GetCustomerOrdersResponse>>

    fun getCustomerInformation(
        customerId: Int
    ): Flow<ApiResponse<GetCustomerInformationResponse>>
}
