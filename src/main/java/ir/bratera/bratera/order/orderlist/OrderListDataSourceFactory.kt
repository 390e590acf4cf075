/*
 * Creates paged order data sources for the Android Paging library and rebuilds one whenever the
 * current source is invalidated. create builds each source from the stored criteria and publishes
 * it through LiveData. reFetch replaces the stored criteria and then invalidates the live source,
 * which makes the library call create again. setFilters and setOrderFilters only store values,
 * which take effect at the next create.
 */
package ir.bratera.bratera.order.orderlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import ir.bratera.bratera.order.model.Filter
import ir.bratera.bratera.order.model.OrderListModel
import ir.bratera.bratera.order.repo.OrderApiRepository
import ir.bratera.graphql.type.DateRangeInput

class OrderListDataSourceFactory(
    private val repository: OrderApiRepository,
    private var orderFilters: ArrayList<Int>
) : DataSource.Factory<Int, OrderListModel.OrdersItem>() {
    private var currentDataSource: OrderListDataSource? = null
    private val dataSourceLiveData = MutableLiveData<OrderListDataSource>()
    private var customerName: String? = null
    private var orderId: Int? = null
    private var sort: Boolean = false
    private var dateRange: DateRangeInput? = null
    private var filters: ArrayList<Filter> = ArrayList()

    override fun create(): DataSource<Int, OrderListModel.OrdersItem> {
        // The first matching filter wins. A non-numeric value makes toInt throw.
        orderId = filters.firstOrNull { it.field == "orderId" }?.value?.toInt()
        customerName =
            filters.firstOrNull { it.field == OrderListFilter.CUSTOMER_NAME.fieldName }?.value
        currentDataSource =
            OrderListDataSource(repository, orderId, customerName, orderFilters, sort, dateRange)
        // postValue can be called from any thread. Observers receive the newest source on the main
        // thread.
        dataSourceLiveData.postValue(currentDataSource)
        return currentDataSource!!
    }

    /**
     * Returns 0 until create has produced a source.
     */
    fun getTotalCount(): Long = currentDataSource?.totalCount ?: 0

    fun reFetch(
        filters: ArrayList<Filter>,
        orderFilters: ArrayList<Int>,
        sort: Boolean,
        dateRange: DateRangeInput?
    ) {
        // If create has not run yet, this block is skipped and the passed criteria are dropped.
        currentDataSource?.let { listDataSource ->
            this.dateRange = dateRange
            this.sort = sort
            this.filters = filters
            this.orderFilters = orderFilters
            // Invalidation makes the paging library call create, which applies the new criteria.
            listDataSource.invalidate()
        }
    }

    fun getDataSource(): LiveData<OrderListDataSource> {
        return dataSourceLiveData
    }

    fun setFilters(filters: ArrayList<Filter>) {
        this.filters = filters
    }

    fun setOrderFilters(orderFilters: ArrayList<Int>) {
        this.orderFilters = orderFilters
    }

}
