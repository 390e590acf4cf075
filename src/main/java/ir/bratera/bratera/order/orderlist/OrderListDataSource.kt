/*
 * Supplies orders to a positional paged list, querying the repository with one fixed set of
 * filters: order id, customer name, status filters, sort flag and date range. loadInitial fetches
 * the first page and gives the list its total size, and loadRange then fetches later pages by
 * position. Each load sets the data state to LOADING and then to LOADED, EMPTY or FAILED when the
 * repository calls back.
 */
package ir.bratera.bratera.order.orderlist

import androidx.paging.PositionalDataSource
import ir.bratera.bratera.data.paging.DataState
import ir.bratera.bratera.data.paging.PagingParams
import ir.bratera.bratera.data.paging.datasource.BasePositionalDataSource
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.order.model.OrderListModel
import ir.bratera.bratera.order.repo.OrderApiRepository
import ir.bratera.graphql.type.DateRangeInput

class OrderListDataSource(
    private val repository: OrderApiRepository,
    private val orderId: Int?,
    private val customerName: String?,
    private val orderFilters: ArrayList<Int>,
    private val sort: Boolean,
    private val dateRange: DateRangeInput?
) : BasePositionalDataSource<OrderListModel.OrdersItem>() {

    /**
     * Holds the server's total from the latest successful response, and stays 0 until one arrives.
     */
    var totalCount: Long = 0
        private set

    override fun loadInitial(
        params: PositionalDataSource.LoadInitialParams,
        callback: PositionalDataSource.LoadInitialCallback<OrderListModel.OrdersItem>
    ) {
        setDataState(DataState.LOADING)
        // The initial load always starts at position 0 and uses the size the pager requested.
        val paging = PagingParams(params.requestedLoadSize, 0)
        repository.getOrderList(
            paging.limit,
            paging.offset,
            dateRange?.start(),
            dateRange?.end(),
            sort,
            orderId,
            customerName,
            orderFilters
        ) { dataWrapper: DataWrapper<OrderListModel> ->
            if (!dataWrapper.hasException() && dataWrapper.data?.orders != null) {
                // With an empty result, the state becomes EMPTY and the callback is never called.
                if (dataWrapper.data?.orders!!.isEmpty())
                    setDataState(DataState.EMPTY)
                else {
                    setDataState(DataState.LOADED)
                    totalCount = dataWrapper.data?.totalCount?.toLong() ?: 0L

                    // With 20 orders returned and a totalCount of 57, the list is sized to 57
                    // positions, so loadRange later fetches the rest.
                    callback.onResult(
                        dataWrapper.data?.orders!!, 0, totalCount.toInt()
                    )
                }
            } else {
                // Both a repository exception and a null orders list lead to FAILED, and the
                // callback is not called.
                setDataState(DataState.FAILED)
            }
        }
    }

    override fun loadRange(
        params: PositionalDataSource.LoadRangeParams,
        callback: PositionalDataSource.LoadRangeCallback<OrderListModel.OrdersItem>
    ) {
        setDataState(DataState.LOADING)
        // The pager's load size and start position fill the limit and offset of the request.
        val paging = PagingParams(params.loadSize, params.startPosition)
        repository.getOrderList(
            paging.limit,
            paging.offset,
            dateRange?.start(),
            dateRange?.end(),
            sort,
            orderId,
            customerName,
            orderFilters
        ) { dataWrapper: DataWrapper<OrderListModel> ->
            if (!dataWrapper.hasException() && dataWrapper.data?.orders != null) {
                setDataState(DataState.LOADED)
                totalCount = dataWrapper.data?.totalCount?.toLong() ?: 0L
                // Range results carry no position or total; the list size set in loadInitial still
                // applies.
                callback.onResult(dataWrapper.data?.orders!!)
            } else {
                setDataState(DataState.FAILED)
            }
        }
    }

}
