/*
 * Supplies the vendor settlement screens with orders and transactions in three states: can settle,
 * cannot settle and already settled. Fetch methods return VendorRepository LiveData of raw GraphQL
 * items and always tag the request with the "settlement" string. Order lists are paged,
 * transaction lists are not, and settled lists are scoped by a site name. Overloads of the same
 * name take those raw lists and convert them through ApiResponseMapper into SettlementOrder or
 * SettlementTransaction view objects. A fetched list is therefore passed to its matching overload
 * to build view objects.
 */
package ir.bratera.bratera.viewmodel.settlement;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import ir.bratera.bratera.data.paging.PagingParams;
import ir.bratera.bratera.data.repository.RemoteConfigRepository;
import ir.bratera.bratera.data.repository.UserSessionRepository;
import ir.bratera.bratera.data.repository.VendorRepository;
import ir.bratera.bratera.data.source.local.RemoteConfigSharedPrefs;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.data.source.remote.ApiResponseMapper;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.data.source.remote.WebApi;
import ir.bratera.bratera.view.settlement.order.SettlementOrder;
import ir.bratera.bratera.view.settlement.settlementTransaction.SettlementTransaction;
import ir.bratera.graphql.GetCanNotSettleOrdersQuery;
import ir.bratera.graphql.GetCanSettleOrdersQuery;
import ir.bratera.graphql.GetCanSettleTransactionsQuery;
import ir.bratera.graphql.GetSettledOrdersQuery;
import ir.bratera.graphql.GetSettledTransactionsQuery;

import java.util.List;

public class SettlementViewModel extends AndroidViewModel {
    private VendorRepository vendorRepository;

    public SettlementViewModel(Application application) {
        super(application);
        WebApi webApi = WebApi.getInstance(application);
        // getApplication() returns the same Application passed to super, so this matches using
        // application directly.
        UserSessionRepository userSessionRepository = new UserSessionRepository(webApi, new UserSessionSharedPrefs(getApplication()));
        RemoteConfigRepository remoteConfigRepository = new RemoteConfigRepository(webApi, RemoteConfigSharedPrefs.getInstance(application));
        // VendorRepository needs both the session repository and the remote-config repository,
        // each built over WebApi.
        vendorRepository = new VendorRepository(webApi, userSessionRepository, remoteConfigRepository);
    }

    public LiveData<DataWrapper<List<GetCanNotSettleOrdersQuery.Item>>> getCanNotSettleOrders(int page, int limit) {
        // page and limit are passed through as given; no range check happens here.
        PagingParams pagingParams = new PagingParams(page, limit);
        return vendorRepository.getCanNotSettleOrders("settlement", pagingParams);
    }

    public LiveData<DataWrapper<List<GetCanSettleOrdersQuery.Item>>> getCanSettleOrders(int page, int limit) {
        PagingParams pagingParams = new PagingParams(page, limit);
        return vendorRepository.getCanSettleOrders("settlement", pagingParams);
    }

    /**
     * Takes no page or limit, unlike the order queries.
     */
    public LiveData<DataWrapper<List<GetCanSettleTransactionsQuery.ReportItem>>> getCanSettleTransactions() {
        return vendorRepository.getCanSettleTransactions("settlement");
    }

    /**
     * siteName narrows settled results; the can-settle and cannot-settle queries take none.
     */
    public LiveData<DataWrapper<List<GetSettledOrdersQuery.Item>>> getSettledOrders(String siteName, int page, int limit) {
        PagingParams pagingParams = new PagingParams(page, limit);
        return vendorRepository.getSettledOrders("settlement", siteName, pagingParams);
    }

    public LiveData<DataWrapper<List<GetSettledTransactionsQuery.ReportItem>>> getSettledTransactions(String siteName) {
        return vendorRepository.getSettledTransactions("settlement", siteName);
    }

    /**
     * Overload of the fetcher above: it maps that result's raw report items into
     * SettlementTransaction objects.
     */
    public List<SettlementTransaction> getCanSettleTransactions(List<GetCanSettleTransactionsQuery.ReportItem> canSettleTransactions) {
        return ApiResponseMapper.getCanSettleTransactions(canSettleTransactions);
    }

    public List<SettlementTransaction> getSettledTransactions(List<GetSettledTransactionsQuery.ReportItem> settledTransactions) {
        return ApiResponseMapper.getSettledTransactions(settledTransactions);
    }


    /**
     * Maps raw cannot-settle items into SettlementOrder, the same view type used for the other two
     * order states.
     */
    public List<SettlementOrder> getCanNotSettleOrders(List<GetCanNotSettleOrdersQuery.Item> canNotSettleOrders) {
        return ApiResponseMapper.getCanNotSettleOrders(canNotSettleOrders);
    }

    public List<SettlementOrder> getCanSettleOrders(List<GetCanSettleOrdersQuery.Item> canSettleOrders) {
        return ApiResponseMapper.getCanSettleOrders(canSettleOrders);
    }

    public List<SettlementOrder> getSettledOrders(List<GetSettledOrdersQuery.Item> settledOrders) {
        return ApiResponseMapper.getSettledOrders(settledOrders);
    }
}
