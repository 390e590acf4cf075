/*
 * Wraps two WebApi parcel-collection calls so that each returns observable LiveData. Each method
 * makes a fresh MutableLiveData, starts the request and returns at once; the callback later uses
 * postValue, so the response can arrive on any thread and reaches observers on the main thread.
 */
package ir.bratera.bratera.order.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.data.source.remote.WebApi
import ir.bratera.bratera.usersession.UserSessionRepository

class OrderRepository(
    private val webApi: WebApi,
    private val sessionRepository: UserSessionRepository,

    ) {


    fun requestParcelCollection(
        orderId: String,
        uri: String
    ): LiveData<DataWrapper<Void?>> {
        val x =
            MutableLiveData<DataWrapper<Void?>>()

        // WebApi takes uri before orderId, the reverse of this method's parameter order.
        webApi.requestParcelCollection(uri, orderId) { response ->
            x.postValue(response)
        }
        return x
    }

    fun submitParcelCollection(
        orderId: String,
        uri: String
    ): LiveData<DataWrapper<Void?>> {
        val x =
            MutableLiveData<DataWrapper<Void?>>()

        webApi.submitParcelCollection(uri, orderId) { response ->
            x.postValue(response)
        }
        return x
    }

}
