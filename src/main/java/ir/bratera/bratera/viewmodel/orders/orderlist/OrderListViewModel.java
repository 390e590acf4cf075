/*
 * Keeps the order list's filter state and passes it to a paging data source factory that loads
 * orders through the order repository. Search text, settlement id, status filters, sort and date
 * range are held here. handleSearch, reFetch and the setters change this state, and reFetch hands
 * all of it to the factory after converting it to query types. The paged list is built once in the
 * constructor from that factory, so later changes reach it only through the factory and the list
 * is never rebuilt. Static helpers convert UI filter, sort and date models into query input types.
 */
package ir.bratera.bratera.viewmodel.orders.orderlist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import ir.bratera.bratera.customview.bottomsheet.filter.OrderFilterFactory;
import ir.bratera.bratera.customview.bottomsheet.filter.SortFactory;
import ir.bratera.bratera.customview.bottomsheet.filter.model.DateRange;
import ir.bratera.bratera.data.paging.DataState;
import ir.bratera.bratera.data.paging.factory.OrderListDataSourceFactory;
import ir.bratera.bratera.data.repository.OrderRepository;
import ir.bratera.bratera.data.repository.RemoteConfigRepository;
import ir.bratera.bratera.data.repository.UserSessionRepository;
import ir.bratera.bratera.data.repository.VendorRepository;
import ir.bratera.bratera.data.source.local.RemoteConfigSharedPrefs;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;
import ir.bratera.bratera.view.orderlist.FilteredOrderListFragment;
import ir.bratera.graphql.GetOrderListQuery;
import ir.bratera.graphql.type.DateRangeInput;
import ir.bratera.graphql.type.Filters;
import ir.bratera.graphql.type.OrderExactStatusEnums;
import ir.bratera.graphql.type.Sort;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public class OrderListViewModel extends AndroidViewModel {


    /**
     * Field, operator and value filters sent with each fetch; search and settlement-id entries are
     * kept here.
     */
    private ArrayList<Filters> activeFilters = new ArrayList<>();
    /**
     * Status filters chosen by the user, kept in UI form and converted on every fetch.
     */
    private ArrayList<OrderFilterFactory.OrderFilter> orderFilters = new ArrayList<>();
    private LiveData<PagedList<GetOrderListQuery.Item>> orderList;
    private OrderListDataSourceFactory dataSourceFactory;
    private VendorRepository vendorRepository;
    private Sort sort;
    /**
     * Null means no date range is sent.
     */
    DateRange dateRange;

    /**
     * Last keyword handled, so a repeated identical search skips the refetch; an empty string
     * means no search is active.
     */
    private String currentSearchKeyword = "";

    public OrderListViewModel(@NonNull Application application) {
        super(application);
        WebApi webApi;
        UserSessionRepository userSessionRepository;
        OrderRepository orderRepository;
        webApi = WebApi.getInstance(application);
        userSessionRepository = new UserSessionRepository(webApi, new UserSessionSharedPrefs(application));
        orderRepository = new OrderRepository(webApi, userSessionRepository);
        // The factory starts with an empty status list because orderFilters is still empty here,
        // and it must exist before setupPagedList uses it.
        dataSourceFactory = new OrderListDataSourceFactory(orderRepository, convertOrderFilters(orderFilters), "orderList");
        RemoteConfigRepository remoteConfigRepository = new RemoteConfigRepository(webApi, RemoteConfigSharedPrefs.getInstance(application));
        vendorRepository = new VendorRepository(webApi, userSessionRepository, remoteConfigRepository);
        setupPagedList();
    }

    /**
     * Appends and does not remove entries for the same field, so callers remove old entries first
     * when only one should remain.
     */
    private void addFilter(OrderListFilter orderListFilter) {

        Filters.Builder filtersBuilder = Filters.builder();
        filtersBuilder.field(orderListFilter.fieldName);
        filtersBuilder.op(orderListFilter.operator);
        filtersBuilder.value(orderListFilter.value);
        Filters filters = filtersBuilder.build();
        activeFilters.add(filters);


    }

    /**
     * Formats with Locale.US so the dates use ASCII digits whatever the device locale; a null
     * range would throw, so callers check for null first.
     */
    public static DateRangeInput convertDateRange(DateRange dateRange) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String startDateStr = dateFormat.format(dateRange.getStart());
        String endDateStr = dateFormat.format(dateRange.getEnd());
        DateRangeInput.Builder builder = DateRangeInput.builder();
        builder.start(startDateStr);
        builder.end(endDateStr);
        return builder.build();
    }

    /**
     * Maps each filter to the query enum constant of the same name and keeps the input order; an
     * empty list gives an empty list.
     */
    public static ArrayList<OrderExactStatusEnums> convertOrderFilters(ArrayList<OrderFilterFactory.OrderFilter> filters) {

        ArrayList<OrderExactStatusEnums> orderExactStatusEnums = new ArrayList<>();
        for (OrderFilterFactory.OrderFilter filter : filters) {

            orderExactStatusEnums.add(OrderExactStatusEnums.safeValueOf(filter.name()));
        }
        return orderExactStatusEnums;
    }

    /**
     * Null in gives null out, and that null reaches the fetch as no sort.
     */
    public static Sort convertSort(
            ir.bratera.bratera.customview.bottomsheet.filter.model.Sort sort) {

        Sort graphSort = null;
        if (sort != null) {
            Sort.Builder sortBuilder = Sort.builder();
            sortBuilder.field(sort.getSort().field());
            sortBuilder.dir(sort.getSort().dir());
            graphSort = sortBuilder.build();

        }
        return graphSort;
    }

    /**
     * Drops every entry whose field matches, whatever its value, and removes through the iterator
     * so the list can change during the loop.
     */
    private void removeFilter(OrderListFilter orderListFilter) {
        Iterator<Filters> iterator = activeFilters.iterator();
        while (iterator.hasNext()) {
            Filters filter = iterator.next();
            if (filter.field().equals(orderListFilter.fieldName)) {
                iterator.remove();
            }
        }

    }

    private void removeSearchFilters() {
        removeFilter(OrderListFilter.ORDER_ID);
        removeFilter(OrderListFilter.CUSTOMER_NAME);
    }

    /**
     * The first load asks for 20 items and each later page for 10, with no placeholders for rows
     * not yet loaded.
     */
    private void setupPagedList() {
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setInitialLoadSizeHint(20);
        builder.setPageSize(10);
        builder.setEnablePlaceholders(false);
        PagedList.Config config = builder.build();
        orderList = new LivePagedListBuilder<>(dataSourceFactory, config).build();
    }

    /**
     * Each call appends one more settlement-id entry and updates the factory's filters without a
     * refetch.
     */
    public void addSettlementIdFilter(String settlementId){
        OrderListFilter orderListFilter = OrderListFilter.SETTLEMENT_ID;
        orderListFilter.setValue(settlementId);
        addFilter(orderListFilter);
        dataSourceFactory.setFilters(activeFilters);
    }

    /**
     * Follows whichever data source the factory currently exposes, so state from a replaced source
     * is dropped; each call returns a new LiveData.
     */
    public LiveData<DataState> getDataState() {
        return Transformations.switchMap(dataSourceFactory.getDataSource(), orderListDataSource -> orderListDataSource.getDataState());
    }

    public LiveData<PagedList<GetOrderListQuery.Item>> getOrderList() {
        return orderList;
    }

    public long getTotalCount() {
        return dataSourceFactory.getTotalCount();
    }

    /**
     * searchKeyword must not be null. A new keyword such as "123" clears both search filters, adds
     * an ORDER_ID filter with value 123 and refetches; a keyword of only spaces also matches the
     * digit pattern. An empty keyword clears the search instead.
     */
    public void handleSearch(String searchKeyword) {
        if (!searchKeyword.equals(currentSearchKeyword)) {
            currentSearchKeyword = searchKeyword;
            if (!searchKeyword.isEmpty()) {

                OrderListFilter orderListFilter;
                // Latin or Persian digits are treated as an order id, anything else as a customer name
                if (searchKeyword.matches("[0-9 \u06f0-\u06f9]+"))
                    orderListFilter = OrderListFilter.ORDER_ID;
                else
                    orderListFilter = OrderListFilter.CUSTOMER_NAME;
                orderListFilter.setValue(searchKeyword);
                // Clearing both search filters first keeps at most one search entry, even when the
                // search switches between order id and customer name.
                removeSearchFilters();
                addFilter(orderListFilter);
                reFetch();

            } else {

                removeSearchFilter();
            }

        }
    }

    public LiveData<DataWrapper<Boolean>> hasPostGatewayContract() {
        return vendorRepository.hasPostGatewayContract();
    }

    /**
     * Sends the current filters, converted statuses, sort and optional date range to the factory.
     */
    public void reFetch() {
        dataSourceFactory.reFetch(activeFilters, convertOrderFilters(orderFilters), sort, dateRange != null ? convertDateRange(dateRange) : null);
    }


    public void removeSearchFilter() {
        currentSearchKeyword = "";
        removeSearchFilters();
        reFetch();
    }

    /**
     * Stores the list by reference and only updates the factory; nothing is fetched until reFetch.
     */
    public void setDefaultOrderFilters(ArrayList<OrderFilterFactory.OrderFilter> orderFilters) {
        this.orderFilters = orderFilters;
        dataSourceFactory.setOrderFilters(convertOrderFilters(orderFilters));
    }

    /**
     * Only stores the sort; it takes effect at the next reFetch.
     */
    public void setSortOrder(FilteredOrderListFragment.SortOrder sortOder) {
        Sort.Builder sortBuilder = Sort.builder();
        sortBuilder.field(SortFactory.SORT_FIELD);
        sortBuilder.dir(sortOder.getSort());
        this.sort = sortBuilder.build();
    }

    /**
     * Replaces all state with the given objects and keeps references to the caller's lists, then
     * fetches with them.
     */
    public void reFetch(ArrayList<Filters> activeFilters, ArrayList<OrderFilterFactory.OrderFilter> orderFilters, Sort sort, DateRange dateRange) {
        this.activeFilters = activeFilters;
        this.orderFilters = orderFilters;
        this.sort = sort;
        this.dateRange = dateRange;
        dataSourceFactory.reFetch(activeFilters, convertOrderFilters(orderFilters), sort, dateRange != null ? convertDateRange(dateRange) : null);
    }
}
