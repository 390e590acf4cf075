/*
 * Exposes the stored user session's vendor id and access token to a print-invoice screen as
 * LiveData. Each fetchData call creates a new LiveData, asks the session repository for the
 * session, and posts either a Data value or an error wrapper when the listener is called.
 */
package ir.bratera.bratera.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.repository.UserSessionRepository
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.data.source.remote.WebApi
import ir.bratera.bratera.data.source.remote.apiexception.UnknownApiException

class PrintPostInvoiceViewModel(application: Application) : AndroidViewModel(application) {
    data class Data(val vendorId: String, val token: String)
    private val sessionRepository = UserSessionRepository(
        WebApi.getInstance(application),
        UserSessionSharedPrefs(application)
    )

    fun fetchData(): LiveData<DataWrapper<Data>> {
        val result = MutableLiveData<DataWrapper<Data>>()
        sessionRepository.getSession(object : UserSessionRepository.Listener {
            override fun onSuccess(session: UserSession) {
                // A missing vendor id or token becomes an empty string, so Data never holds null
                // fields.
                result.postValue(DataWrapper(null, Data(
                    vendorId = session.vendorId.orEmpty(),
                    token = session.accessToken.orEmpty()
                )))
            }

            override fun onFailure() {
                // The listener gets no failure detail, so a generic UnknownApiException is
                // reported; postValue lets either callback run on any thread.
                result.postValue(DataWrapper(UnknownApiException(), null))
            }
        })
        return result
    }
}
