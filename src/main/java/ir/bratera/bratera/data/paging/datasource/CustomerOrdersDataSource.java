/*
 * Pages one customer's orders from an OrderRepository into Android positional paging, passing the
 * customerId and uri fixed at construction with every request. Each load sets LOADING and builds
 * PagingParams from the requested size and offset, and the listener then sets FAILED, EMPTY or
 * LOADED. The initial load supplies the total order count so the pager knows the full list size,
 * while range loads only deliver their items.
 */
package ir.bratera.bratera.data.paging.datasource;

import androidx.annotation.NonNull;

import ir.bratera.bratera.data.paging.DataState;
import ir.bratera.bratera.data.paging.PagingParams;
import ir.bratera.bratera.data.repository.OrderRepository;
import ir.bratera.graphql.GetCustomerOrdersQuery;

public class CustomerOrdersDataSource extends BasePositionalDataSource<GetCustomerOrdersQuery.Item> {
    
    private OrderRepository repository;

    private String customerId;
    private String uri;

    public CustomerOrdersDataSource(OrderRepository repository, String customerId, String uri) {
        this.customerId = customerId;
        this.repository = repository;
        this.uri = uri;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<GetCustomerOrdersQuery.Item> callback) {
        setDataState(DataState.LOADING);
        PagingParams pagingParams = new PagingParams(params.requestedLoadSize, 0);
        repository.getCustomerOrders(customerId, uri, pagingParams, new OrderRepository.GetCustomerOrdersResultListener() {
            @Override
            public void onFailure() {
                setDataState(DataState.FAILED);
            }

            @Override
            public void onSuccess(GetCustomerOrdersQuery.Orders orders) {
                // EMPTY and LOADED are set exclusively here, so an empty first page never passes
                // through LOADED, and the callback is not called.
                if (orders.getItems().isEmpty()) {
                    setDataState(DataState.EMPTY);
                } else {
                    setDataState(DataState.LOADED);

                    // getTotalCount() is narrowed with intValue(), so the value cast back to int
                    // is always within int range; for example, 57 orders gives a list size of 57.
                    final long totalCount = orders.getTotalCount().intValue();
                    callback.onResult(orders.getItems(), 0, (int)totalCount);
                }
            }
        });
    }

    @Override
    public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<GetCustomerOrdersQuery.Item> callback) {
        setDataState(DataState.LOADING);
        PagingParams pagingParams = new PagingParams(params.loadSize, params.startPosition);
        repository.getCustomerOrders(customerId, uri, pagingParams, new OrderRepository.GetCustomerOrdersResultListener() {
            @Override
            public void onFailure() {
                setDataState(DataState.FAILED);
            }

            @Override
            public void onSuccess(GetCustomerOrdersQuery.Orders orders) {
                setDataState(DataState.LOADED);
                callback.onResult(orders.getItems());
            }
        });
    }
}
