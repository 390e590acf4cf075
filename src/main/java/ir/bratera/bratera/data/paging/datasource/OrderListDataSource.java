/*
 * Pages orders for Android positional paging from an OrderRepository, sending the same filters,
 * status filters, sort and date range, fixed at construction, with every request. Each load sets
 * LOADING, turns the pager's size and offset into PagingParams, and lets the repository listener
 * set FAILED, EMPTY or LOADED. The initial load also records the server's total order count in a
 * field that getTotalCount exposes, and passes it to the pager as the list size; range loads
 * deliver only their items.
 */
package ir.bratera.bratera.data.paging.datasource;

import androidx.annotation.NonNull;

import ir.bratera.bratera.data.paging.DataState;
import ir.bratera.bratera.data.paging.PagingParams;
import ir.bratera.bratera.data.repository.OrderRepository;
import ir.bratera.graphql.GetOrderListQuery;
import ir.bratera.graphql.type.DateRangeInput;
import ir.bratera.graphql.type.Filters;
import ir.bratera.graphql.type.OrderExactStatusEnums;
import ir.bratera.graphql.type.Sort;

import java.util.ArrayList;

public class OrderListDataSource extends BasePositionalDataSource<GetOrderListQuery.Item> {
    
    private OrderRepository repository;

    private ArrayList<Filters> filters;
    private ArrayList<OrderExactStatusEnums> orderFilters;
    private Sort sort;
    private DateRangeInput dateRange;
    private String uri;
    /**
     * Starts at 0 and is written only by a non-empty initial load; range loads and empty or failed
     * results leave it unchanged.
     */
    private long totalCount;

    public OrderListDataSource(OrderRepository repository,ArrayList<Filters> filters, ArrayList<OrderExactStatusEnums> orderFilters, Sort sort, DateRangeInput dateRange,String uri) {
        this.repository = repository;
        this.uri = uri;
        this.filters = filters;
        this.orderFilters = orderFilters;
        this.sort = sort;
        this.dateRange = dateRange;
    }

    /**
     * Returns 0 until the first non-empty initial page has arrived, because the field is set
     * inside the asynchronous success callback.
     */
    public long getTotalCount() {
        return totalCount;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<GetOrderListQuery.Item> callback) {
        setDataState(DataState.LOADING);
        PagingParams pagingParams = new PagingParams(params.requestedLoadSize, 0);
        repository.getOrderList(uri, pagingParams, filters, orderFilters,sort,dateRange, new OrderRepository.GetOrderListResultListener() {
            @Override
            public void onFailure() {
                setDataState(DataState.FAILED);
            }

            @Override
            public void onSuccess(GetOrderListQuery.Orders orders) {
                if (orders.getItems().isEmpty()) {
                    setDataState(DataState.EMPTY);
                }else{
                    setDataState(DataState.LOADED);
                    // Stored before callback.onResult, so getTotalCount already holds the new
                    // count when the pager receives the page; for example, 120 total orders makes
                    // a 120-item list starting at position 0.
                    totalCount = orders.getTotalCount().intValue();
                    callback.onResult(orders.getItems(), 0 ,(int)totalCount);
                }
            }
        });
    }

    @Override
    public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<GetOrderListQuery.Item> callback) {
        setDataState(DataState.LOADING);
        PagingParams pagingParams = new PagingParams(params.loadSize, params.startPosition);
        repository.getOrderList(uri, pagingParams,filters, orderFilters,sort,
                dateRange, new OrderRepository.GetOrderListResultListener() {
            @Override
            public void onFailure() {
                setDataState(DataState.FAILED);
            }

            @Override
            public void onSuccess(GetOrderListQuery.Orders orders) {
                setDataState(DataState.LOADED);
                callback.onResult(orders.getItems());
            }
        });
    }
}
