/*
 * Serves a customer screen: it loads one customer's details, finds a customer id from an order id,
 * and exposes that customer's orders as a paged list along with a load-state stream. initCustomer
 * must run first to build the shared API and session objects. initOrder then sets the customer id
 * and builds the paging pipeline that the remaining getters read.
 */
package ir.bratera.bratera.viewmodel.customers;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import ir.bratera.bratera.data.paging.DataState;
import ir.bratera.bratera.data.paging.datasource.CustomerOrdersDataSource;
import ir.bratera.bratera.data.paging.factory.CustomerOrdersDataSourceFactory;
import ir.bratera.bratera.data.repository.CustomerRepository;
import ir.bratera.bratera.data.repository.OrderRepository;
import ir.bratera.bratera.data.repository.UserSessionRepository;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;
import ir.bratera.graphql.GetCustomerOrdersQuery;
import ir.bratera.graphql.GetCustomerQuery;

public class CustomerViewModel extends AndroidViewModel {

    private WebApi webApi;
    private CustomerRepository repository;
    /**
     * Set only by initOrder, and getCustomer passes it on unchanged, so it stays null until
     * initOrder has run.
     */
    private String customerId;
    private UserSessionRepository userSessionRepository;
    private LiveData<PagedList<GetCustomerOrdersQuery.Item>> customerOrders;
    private CustomerOrdersDataSourceFactory dataSourceFactory;

    public CustomerViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<DataWrapper<GetCustomerQuery.Customer>> getCustomer() {
        return repository.getCustomer(customerId, "customer");
    }

    public LiveData<DataWrapper<String>> getCustomerId(String orderId) {
        return repository.getCustomerId(orderId, "customer");
    }

    /**
     * Null until initOrder builds the paged list.
     */
    public LiveData<PagedList<GetCustomerOrdersQuery.Item>> getCustomerOrders() {
        return customerOrders;
    }

    /**
     * switchMap follows whichever data source the factory currently holds and moves to the new
     * source's state LiveData when the factory emits a replacement; dataSourceFactory is null
     * before initOrder, so calling this earlier throws.
     */
    public LiveData<DataState> getDataState() {
        return Transformations.switchMap(dataSourceFactory.getDataSource(), CustomerOrdersDataSource::getDataState);
    }

    /**
     * Must run before initOrder, which passes webApi and userSessionRepository into
     * OrderRepository.
     */
    public void initCustomer() {
        webApi = WebApi.getInstance(getApplication());
        userSessionRepository = new UserSessionRepository(webApi, new UserSessionSharedPrefs(getApplication()));

        repository = new CustomerRepository(webApi, userSessionRepository);
    }

    /**
     * The argument is stored as customerId and also handed to the data-source factory, so one
     * value drives both getCustomer and the order list.
     */
    public void initOrder(String vendorId) {
        this.customerId = vendorId;
        OrderRepository orderRepository = new OrderRepository(webApi, userSessionRepository);
        dataSourceFactory = new CustomerOrdersDataSourceFactory(orderRepository, vendorId, "customer");

        // The first load asks for 20 items and each later page for 10, with placeholders off, so
        // the list holds only rows that have already loaded.
        PagedList.Config.Builder configBuilder = new PagedList.Config.Builder();
        configBuilder.setInitialLoadSizeHint(20);
        configBuilder.setPageSize(10);
        configBuilder.setEnablePlaceholders(false);

        PagedList.Config config = configBuilder.build();
        customerOrders = new LivePagedListBuilder<>(dataSourceFactory, config).build();
    }
}
