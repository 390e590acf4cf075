/*
 * Holds the order list's query state (field filters, order-filter ids, sort flag, date range,
 * search keyword, tab) and pushes it into a paging data source factory. The factory and a LiveData
 * PagedList are built once in init. Later changes go through reFetch, which fills in tab defaults
 * for an empty order-filter selection and then hands the current state to the factory. Search
 * input picks either an order-id or a customer-name filter. Date ranges are sent as day strings.
 */
package ir.bratera.bratera.order.orderlist

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.paging.PagedList.Config
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.bratera.App
import ir.bratera.bratera.data.paging.DataState
import ir.bratera.bratera.data.repository.VendorRepository
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import ir.bratera.bratera.data.source.remote.vendor.VendorFetcher
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.order.bottomsheet.filter.FilterBottomSheet
import ir.bratera.bratera.order.bottomsheet.filter.OrderFilterFactory.OrderFilter
import ir.bratera.bratera.order.bottomsheet.filter.model.DateRange
import ir.bratera.bratera.order.model.Filter
import ir.bratera.bratera.order.model.OrderListModel
import ir.bratera.bratera.order.orderlist.FilteredOrderListFragment.TabCode
import ir.bratera.bratera.order.repo.OrderApiRepository
import ir.bratera.graphql.type.DateRangeInput
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class OrderListViewModel @Inject constructor(
    private val featureFlagsRepository: FeatureFlagsRepository
) : ViewModel() {
    /**
     * Assigned once by setupPagedList during init and never replaced, so observers can keep the
     * same instance; it is non-null after construction.
     */
    private var orderList: LiveData<PagedList<OrderListModel.OrdersItem>>?   = null
    /**
     * addFilter appends without checking for duplicates, so addIsSettledFilter and handleSearch
     * remove the same fields before adding.
     */
    private var activeFilters: ArrayList<Filter> = ArrayList()
    /**
     * Chooses the defaults in setDefaultOrderFilters. It stays NONE unless setViewModelTabCode
     * runs before the first reFetch.
     */
    private var tabCode: TabCode = TabCode.NONE
    var orderFilters: ArrayList<OrderFilter> = ArrayList()
    private val dataSourceFactory: OrderListDataSourceFactory
    var dateRange: DateRange? = null
    private var currentSearchKeyword = ""
    private var sort: Boolean = false
    private val vendorRepository: VendorRepository

    init {
        // At this point orderFilters is still empty, so the factory starts with no order-filter
        // ids until reFetch supplies them. The factory must be assigned before setupPagedList,
        // which passes it to LivePagedListBuilder.
        dataSourceFactory =
            OrderListDataSourceFactory(
                OrderApiRepository(),
                convertOrderFilters(orderFilters)
            )
        vendorRepository = VendorRepository(
            VendorFetcher(RetrofitBuilder.getVendorEndpoint(), UserSessionSharedPrefs(App.context)),
            UserSessionSharedPrefs(App.context)
        )
        setupPagedList()
    }

    private fun addFilter(orderListFilter: OrderListFilter) {
        val filter = Filter(orderListFilter.fieldName, orderListFilter.fieldValue)
        activeFilters.add(filter)
    }

    /**
     * Removes every entry for that field, whatever its value.
     */
    private fun removeFilter(orderListFilter: OrderListFilter) = activeFilters.removeIf { filter ->
        filter.field == orderListFilter.fieldName
    }

    /**
     * Clears only the IS_SETTLED entries; search and settlement-id filters stay.
     */
    fun removeFilters() {
        removeFilter(OrderListFilter.IS_SETTLED)
    }

    private fun removeSearchFilters() {
        removeFilter(OrderListFilter.ORDER_ID)
        removeFilter(OrderListFilter.CUSTOMER_NAME)
    }

    private fun setupPagedList() {
        // Five items for the first load and for each later page. With placeholders off, the list
        // size is the number of items loaded so far.
        val pagedListConfig = Config.Builder()
            .setInitialLoadSizeHint(PAGE_SIZE)
            .setPageSize(PAGE_SIZE)
            .setEnablePlaceholders(false)
            .build()
        orderList = LivePagedListBuilder(dataSourceFactory, pagedListConfig).build()
    }

    fun getOrderList(): LiveData<PagedList<OrderListModel.OrdersItem>>? =
        orderList

    fun setSortOrder(sortOrder: Boolean) {
        this.sort = sortOrder
    }

    fun addSettlementIdFilter(settlementId: String) {
        val filter = OrderListFilter.SETTLEMENT_ID.apply { fieldValue = settlementId }
        addFilter(filter)
        // Unlike addIsSettledFilter, this does not call reFetch; it only hands the list to the
        // factory.
        dataSourceFactory.setFilters(activeFilters)
    }

    fun addIsSettledFilter(isSettled: Boolean) {
        removeFilters()
        val filter = OrderListFilter.IS_SETTLED.apply { fieldValue = isSettled.toString() }
        addFilter(filter)
        reFetch()
    }

    /**
     * switchMap moves to the dataState of each data source the factory emits, so the state keeps
     * following the current source.
     */
    fun getDataState(): LiveData<DataState> = dataSourceFactory.getDataSource().switchMap { it.dataState }

    fun handleSearch(keyword: String) {
        // An unchanged keyword returns early, so repeated identical input does not trigger extra
        // fetches.
        if (keyword == currentSearchKeyword)
            return
        currentSearchKeyword = keyword
        if (keyword.isEmpty())
            return removeSearchFilter()
        // Digits-only keywords search by order id, anything else by customer name
        (if (TextUtils.isDigitsOnly(keyword))
            OrderListFilter.ORDER_ID
         else
            OrderListFilter.CUSTOMER_NAME).apply {
            setValue(keyword)
        }.also {
            // Both search fields are cleared first, so switching from an id search to a name
            // search leaves only one search filter.
            removeSearchFilters()
            addFilter(it)
            reFetch()
        }
    }

    fun reFetch() {
        // Runs first so that an empty selection becomes the tab defaults before the ids are sent.
        setDefaultOrderFilters(orderFilters)
        dataSourceFactory.reFetch(
            activeFilters,
            convertOrderFilters(orderFilters),
            sort,
            dateRange?.let { convertDateRange(it) }
        )
    }

    fun removeSearchFilter() {
        currentSearchKeyword = ""
        removeSearchFilters()
        reFetch()
    }

    fun setDefaultOrderFilters(orderFilters: ArrayList<OrderFilter>){
        this.orderFilters = orderFilters
        if (this.orderFilters.size == 0) {
            // For example, with an empty list and tabCode NONE, the defaults for NONE are used.
            this.orderFilters = FilterBottomSheet.getDefaultFilters(tabCode)
        }
        dataSourceFactory.setOrderFilters(convertOrderFilters(this.orderFilters))
    }

    /**
     * Replaces the filters, order filters, sort flag and date range, keeping the caller's lists by
     * reference rather than copying them. The search keyword is left unchanged. A null dateRange
     * sends no date range.
     */
    fun reFetch(filters: ArrayList<Filter>, orderFilters: ArrayList<OrderFilter>, sort: Boolean, dateRange: DateRange?) {
        this.activeFilters = filters
        this.orderFilters = orderFilters
        this.sort = sort
        this.dateRange = dateRange
        reFetch();
    }

    companion object {
        private const val PAGE_SIZE = 5

        /**
         * Keeps input order; an empty list gives an empty list.
         */
        fun convertOrderFilters(orderFilters: ArrayList<OrderFilter>): ArrayList<Int> {
            val orderFiltersId = ArrayList<Int>()
            for (orderFilter in orderFilters) {
                orderFiltersId.add(orderFilter.id)
            }
            return orderFiltersId
        }

        /**
         * Day precision only, in the device's default time zone with ASCII digits; a new formatter per
         * call because SimpleDateFormat is not thread-safe.
         */
        fun convertDateRange(dateRange: DateRange): DateRangeInput {
            val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val startDate = dateFormatter.format(dateRange.start)
            val endDate = dateFormatter.format(dateRange.end)
            return DateRangeInput.builder()
                .start(startDate)
                .end(endDate)
                .build()
        }
    }

    @JvmName("setViewModelTabCode")
    fun setViewModelTabCode(tabCode: TabCode) {
        this.tabCode = tabCode
    }

    fun getTotalCount(): Long =
        dataSourceFactory.getTotalCount()

    fun chatFeatureFlag() = featureFlagsRepository.chatFeatureFlag.chatCrisisFlag.chat
}
