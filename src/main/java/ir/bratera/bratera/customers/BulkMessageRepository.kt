/*
 * Sends one text message to a list of customers through the REST API and reports the outcome as
 * LiveData. The LiveData is returned at once with no value and gets a single Success or Failure
 * when the enqueued call finishes.
 */
package ir.bratera.bratera.customers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.sentry.Sentry
import ir.bratera.bratera.data.model.BulkMessageResponseModel
import ir.bratera.bratera.data.model.customers.CustomerResponseState
import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import ir.bratera.bratera.usersession.UserSessionRepository
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BulkMessageRepository(private val sessionRepository: UserSessionRepository) {

    /**
     * Each id must be a decimal integer, because it is converted with toInt() before the call is
     * enqueued; a non-numeric id throws NumberFormatException here instead of yielding Failure.
     */
    fun sendBulkMessage(customerIds: List<String>, message: String): LiveData<CustomerResponseState<Boolean>> {
        val response = MutableLiveData<CustomerResponseState<Boolean>>()
        // Without a session the token is null and is still passed to the API.
        val token = sessionRepository.session?.accessToken

        val requestBody = message.toRequestBody("text/plain".toMediaTypeOrNull())
        RetrofitBuilder.getRESTApi().sendBulkMessageToCustomers(token,
            requestBody, customerIds.map { it.toInt() })
            .enqueue(object : Callback<BulkMessageResponseModel> {
                override fun onResponse(call: Call<BulkMessageResponseModel>, callResponse: Response<BulkMessageResponseModel>) {
                    // Retrofit gives a null body for non-2xx replies, so those become Failure and
                    // are reported to Sentry with the vendor id.
                    callResponse.body()?.also { response.postValue(CustomerResponseState.Success(it.data)) }
                            ?: let { response.postValue(CustomerResponseState.Failure()); Sentry.captureMessage("CustomerRepository:sendBulkMessage:onResponse:response.body() is null, vendorId = ${sessionRepository.vendorId}") }
                }

                // Network errors post Failure without a Sentry report.
                override fun onFailure(call: Call<BulkMessageResponseModel>, t: Throwable) {
                    response.postValue(CustomerResponseState.Failure())
                }
            })
        return response
    }
}
