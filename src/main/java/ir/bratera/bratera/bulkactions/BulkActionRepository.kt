/*
 * Wraps two WebApi bulk-action queries as LiveData. Each call makes a fresh MutableLiveData,
 * starts the request and returns at once. The callback's DataWrapper is posted into it later, so
 * observers see nothing until the reply arrives.
 */
package ir.bratera.bratera.bulkactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.data.source.remote.WebApi
import ir.bratera.bratera.usersession.UserSessionRepository
import ir.bratera.graphql.GetBulkActionUnsuccessfulProductsQuery
import ir.bratera.graphql.GetBulkActionsQuery

import javax.inject.Inject

class BulkActionRepository @Inject constructor(
    private val webApi: WebApi,
    private val sessionRepository: UserSessionRepository
) {

    fun getBulkActionUnsuccessfulProducts(bulkActionId: String?): LiveData<DataWrapper<GetBulkActionUnsuccessfulProductsQuery.Result>> {
        val bulkActionProductsWrapper =
            MutableLiveData<DataWrapper<GetBulkActionUnsuccessfulProductsQuery.Result>>()
        webApi.getBulkActionUnsuccessfulProducts(bulkActionId) {
            // postValue can be called from any thread and delivers on the main thread. If two
            // values are posted before delivery, only the last is kept.
            bulkActionProductsWrapper.postValue(it)
        }
        return bulkActionProductsWrapper
    }

    fun getBulkActions(): LiveData<DataWrapper<GetBulkActionsQuery.Result>> {
        val bulkActionsWrapper = MutableLiveData<DataWrapper<GetBulkActionsQuery.Result>>()
        // With no session the vendor id is null, and it is still passed to the query.
        val userId = sessionRepository.session?.vendorId
        webApi.getBulkActions(userId) {
            bulkActionsWrapper.postValue(it)
        }
        return bulkActionsWrapper
    }

}
