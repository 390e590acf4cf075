/*
 * Builds a fresh OrderListDataSource on each create() from the filters, status list, sort and date
 * range held at that moment, and posts it to dataSource. Changing the query means storing new
 * values and then invalidating the current source, which reFetch does in one call; the two setters
 * only store.
 */
package ir.bratera.bratera.data.paging.factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import ir.bratera.bratera.data.paging.datasource.OrderListDataSource
import ir.bratera.bratera.data.repository.OrderRepository
import ir.bratera.graphql.GetOrderListQuery
import ir.bratera.graphql.type.DateRangeInput
import ir.bratera.graphql.type.Filters
import ir.bratera.graphql.type.OrderExactStatusEnums
import ir.bratera.graphql.type.Sort

/**
 * Makes the data sources of the order list with the filters, statuses, sort and date range last
 * given, and publishes the current one.
 */
class OrderListDataSourceFactory(
    private val orderRepository: OrderRepository,
    private var orderFilters: ArrayList<OrderExactStatusEnums>,
    private val uri: String
) : DataSource.Factory<Int, GetOrderListQuery.Item>() {

    /**
     * Starts empty, with sort and dateRange null, until a setter or reFetch replaces them.
     */
    private var filters = ArrayList<Filters>()
    private var sort: Sort? = null
    private var dateRange: DateRangeInput? = null
    private var currentDataSource: OrderListDataSource? = null
    val dataSource = MutableLiveData<OrderListDataSource>()

    override fun create(): DataSource<Int, GetOrderListQuery.Item> {
        currentDataSource = OrderListDataSource(orderRepository, filters, orderFilters, sort, dateRange, uri)
        dataSource.postValue(currentDataSource)
        return currentDataSource!!
    }

    /** The total of the current source's first load, 0 before it. */
    val totalCount: Long
        get() = currentDataSource?.totalCount ?: 0

    /**
     * Stores only; nothing reloads until the next create().
     */
    fun setFilters(filters: ArrayList<Filters>) {
        this.filters = filters
    }

    fun setOrderFilters(orderFilters: ArrayList<OrderExactStatusEnums>) {
        this.orderFilters = orderFilters
    }

    fun reFetch(
        filters: ArrayList<Filters>,
        orderFilters: ArrayList<OrderExactStatusEnums>,
        sort: Sort?,
        dateRange: DateRangeInput?
    ) {
        this.filters = filters
        this.orderFilters = orderFilters
        this.sort = sort
        this.dateRange = dateRange
        // Invalidated after the fields are set, so the source built by the next create() reads the
        // new values; before the first create() nothing is invalidated.
        currentDataSource?.invalidate()
    }
}
