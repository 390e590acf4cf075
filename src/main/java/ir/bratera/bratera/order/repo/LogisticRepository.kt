/*
 * Sends a tracking code, company id and order id to the logistic endpoint for validation and
 * reports the outcome to a caller-supplied listener as a DataWrapper. The Retrofit call is
 * enqueued, so the listener runs later from Retrofit's callback, not before validateTrackingCode
 * returns. A response with a body yields its data and no error. A network failure, or a response
 * without a body, yields an exception and null data.
 */
package ir.bratera.bratera.order.repo

import ir.bratera.bratera.common.base.ErrorBody
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import ir.bratera.bratera.data.source.remote.apiexception.UnknownApiException
import ir.bratera.bratera.order.model.ValidateTrackingCode
import ir.bratera.bratera.order.model.ValidateTrackingCodeData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LogisticRepository {

    fun validateTrackingCode(trackingCode: String, companyId: Int, orderId: String, listener: (result: DataWrapper<ValidateTrackingCodeData>) -> Unit) {
        RetrofitBuilder.logisticEndpoint.validateTrackingCode(trackingCode, companyId, orderId).enqueue(object :
                Callback<ValidateTrackingCode> {
            override fun onFailure(call: Call<ValidateTrackingCode>, t: Throwable) {
                // Transport and conversion failures land here; the original Throwable is kept as
                // the cause for the listener.
                listener(DataWrapper(Exception("Api Failed", t), null))
            }

            override fun onResponse(
                    call: Call<ValidateTrackingCode>,
                    response: Response<ValidateTrackingCode>
            ) {
                // Retrofit leaves the body null for non-2xx statuses, so HTTP errors take the else
                // branch and are read from the error body instead.
                if (response.body() != null) {
                    listener(DataWrapper(null, response.body()!!.data))
                } else {
                    // The error body can be read only once, so it is turned into a string here and
                    // parsed a single time.
                    val errorBody = ErrorBody.get(response.errorBody()?.string())
                    // first server message, or an empty text when the error has none
                    val errorHandler =
                            if (errorBody.error?.messages.isNullOrEmpty().not()) errorBody.error?.messages?.get(0)?.text else ""
                    listener(
                            DataWrapper(
                                    UnknownApiException(
                                            errorHandler
                                    ), null
                            )
                    )
                }
            }

        })
    }
}
