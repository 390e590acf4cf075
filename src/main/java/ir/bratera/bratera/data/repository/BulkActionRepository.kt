/*
 * Each call returns a new, empty LiveData at once and posts the web API's DataWrapper into it when
 * the callback arrives.
 */
package ir.bratera.bratera.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.data.source.remote.WebApi
import ir.bratera.bratera.data.source.remote.apiexception.UnknownApiException
import ir.bratera.graphql.GetBulkActionUnsuccessfulProductsQuery
import ir.bratera.graphql.GetBulkActionsQuery

/**
 * The vendor's bulk actions and the products each one failed on, for the older screens that keep
 * the session through the legacy [UserSessionRepository].
 */
class BulkActionRepository(
    private val webApi: WebApi,
    private val sessionRepository: UserSessionRepository
) {

    fun getBulkActionUnsuccessfulProducts(bulkActionId: String?): LiveData<DataWrapper<GetBulkActionUnsuccessfulProductsQuery.Result>> {
        val result = MutableLiveData<DataWrapper<GetBulkActionUnsuccessfulProductsQuery.Result>>()
        // Sent without looking up the session; the id is passed on as given, even if null.
        webApi.getBulkActionUnsuccessfulProducts(bulkActionId) { result.postValue(it) }
        return result
    }

    fun getBulkActions(): LiveData<DataWrapper<GetBulkActionsQuery.Result>> {
        val result = MutableLiveData<DataWrapper<GetBulkActionsQuery.Result>>()
        // The bulk-action list needs the vendor id, so the API call waits for the session lookup.
        sessionRepository.getSession(object : UserSessionRepository.Listener {
            override fun onSuccess(session: UserSession) {
                webApi.getBulkActions(session.vendorId) { result.postValue(it) }
            }

            override fun onFailure() {
                // A session failure still posts a value, an error with no data, so observers are
                // not left waiting.
                result.postValue(DataWrapper(UnknownApiException(), null))
            }
        })
        return result
    }
}
