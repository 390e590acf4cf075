/*
 * Creates settlement list data sources for the paging library and keeps the most recent one, so a
 * caller can watch it or force a reload. Each create() builds a new source, publishes it through
 * LiveData and returns it. reFetch() invalidates the current source, and the paging library then
 * calls create() again.
 */
package ir.bratera.bratera.data.paging.factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import ir.bratera.bratera.data.paging.datasource.SettlementListDataSource
import ir.bratera.bratera.data.repository.VendorRepository
import ir.bratera.graphql.GetSettlementListQuery

class SettlementListDataSourceFactory (
    private val vendorRepository: VendorRepository,
    private val uri : String
): DataSource.Factory<Int, GetSettlementListQuery.Item>(){

    private var currentDataSource: SettlementListDataSource? = null
    private val dataSourceLiveData = MutableLiveData<SettlementListDataSource>()

    override fun create(): DataSource<Int, GetSettlementListQuery.Item> {
        currentDataSource  = SettlementListDataSource(vendorRepository , uri)
        // postValue is used because create() may run off the main thread, where setValue is not
        // allowed.
        dataSourceLiveData.postValue(currentDataSource)
        return currentDataSource!!
    }

    val dataSource : MutableLiveData<SettlementListDataSource>
        get() = dataSourceLiveData

    fun reFetch(){
        // Does nothing if create() has not run yet.
        currentDataSource?.invalidate()
    }

}
