/*
 * Each create() builds a new CustomerOrdersDataSource for the one customer id and uri fixed at
 * construction, keeps it as the current source and posts it to dataSource for observers.
 */
package ir.bratera.bratera.data.paging.factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import ir.bratera.bratera.data.paging.datasource.CustomerOrdersDataSource
import ir.bratera.bratera.data.repository.OrderRepository
import ir.bratera.graphql.GetCustomerOrdersQuery

/** Makes the data sources of one customer's orders and publishes the current one. */
class CustomerOrdersDataSourceFactory(
    private val orderRepository: OrderRepository,
    private val customerId: String,
    private val uri: String
) : DataSource.Factory<Int, GetCustomerOrdersQuery.Item>() {

    private var currentDataSource: CustomerOrdersDataSource? = null
    val dataSource = MutableLiveData<CustomerOrdersDataSource>()

    override fun create(): DataSource<Int, GetCustomerOrdersQuery.Item> {
        currentDataSource = CustomerOrdersDataSource(orderRepository, customerId, uri)
        // postValue, not setValue, so this works when create() is called off the main thread;
        // observers get the source later on the main thread.
        dataSource.postValue(currentDataSource)
        return currentDataSource!!
    }

    fun reFetch() {
        currentDataSource?.invalidate()
    }
}
