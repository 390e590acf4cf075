/*
 * Supplies the settlement list screen with paged settlement items and their loading state. A
 * single SettlementListDataSourceFactory backs both the PagedList stream and the state stream, and
 * reFetch is passed straight to that factory.
 */
package ir.bratera.bratera.settlementreport

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import ir.bratera.bratera.data.paging.DataState
import ir.bratera.bratera.data.paging.factory.SettlementListDataSourceFactory
import ir.bratera.bratera.data.repository.VendorRepository
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import ir.bratera.bratera.data.source.remote.vendor.VendorFetcher
import ir.bratera.graphql.GetSettlementListQuery

class SettlementListViewModel(application: Application) :
    AndroidViewModel(application) {

    /**
     * The repository graph is built here, from the vendor endpoint and the session prefs.
     */
    private val dataSourceFactory =
        SettlementListDataSourceFactory(
            VendorRepository(
                VendorFetcher(RetrofitBuilder.getVendorEndpoint(), UserSessionSharedPrefs(application)),
                UserSessionSharedPrefs(application)
            ),
            SETTLEMENT_LIST_DATASOURCE_NAME
        )

    /**
     * Each call builds a new switchMap that follows whichever data source the factory currently
     * publishes and re-emits that source's dataState. This keeps the state tied to the source
     * created after a refetch.
     */
    fun getDataState(): LiveData<DataState> {
        return dataSourceFactory.dataSource.switchMap {
            it.dataState
        }
    }

    fun reFetch() {
        dataSourceFactory.reFetch()
    }

    /**
     * Built when the view model is constructed, so it depends on dataSourceFactory being declared
     * above it and initialized first. The first load asks for 10 items and later pages ask for 5.
     * Without placeholders, the list size equals the items loaded so far, for example 10, then 15,
     * then 20.
     */
    val settlementList: LiveData<PagedList<GetSettlementListQuery.Item>> =
        LivePagedListBuilder(
            dataSourceFactory,
            PagedList.Config.Builder()
                .setInitialLoadSizeHint(10)
                .setPageSize(5)
                .setEnablePlaceholders(false)
                .build()
        ).build()

    companion object {
        // Name passed to the factory together with the repository.
        private const val SETTLEMENT_LIST_DATASOURCE_NAME = "settlementList"
    }
}
