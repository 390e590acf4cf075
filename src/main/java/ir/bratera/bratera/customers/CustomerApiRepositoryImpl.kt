/*
 * Implements CustomerApiRepository by passing every call unchanged to CustomersDataSource and
 * returning its Flow as is. It adds no caching, mapping or error handling, so how errors show up
 * in ApiResponse is left to the data source.
 */
package ir.bratera.bratera.customers

import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.customers.model.GetCustomerInformationResponse
import ir.bratera.bratera.customers.model.GetCustomerModel
import ir.bratera.bratera.customers.model.GetCustomerOrdersResponse
import ir.bratera.bratera.customers.model.GetCustomersResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CustomerApiRepositoryImpl @Inject constructor(val dataSource: CustomersDataSource) :
    CustomerApiRepository {
    override fun getCustomers(getCustomerModel: GetCustomerModel): Flow<ApiResponse<GetCustomersResponse>> {
        return dataSource.getCustomers(getCustomerModel)
    }

    override fun getCustomerOrders(
        customerId: Int,
        limit: Int,
        offset: Int
    ): Flow<ApiResponse<GetCustomerOrdersResponse>> {
        return dataSource.getCustomerOrders(customerId, limit, offset)
    }

    override fun getCustomerInformation(customerId: Int): Flow<ApiResponse<GetCustomerInformationResponse>> {
        return dataSource.getCustomerInformation(customerId)
    }
}
