/*
 * Runs the vendor calls asynchronously through Retrofit's enqueue and reports every outcome to a
 * ResponseListener as a DataWrapper, with the error in the first slot or the data in the second.
 * Non-success responses go through BaseFetcher's analyzeError. Transport failures become an
 * IOException that keeps only the throwable's message. readVendor also records the owner's ban
 * state in UserSessionSharedPrefs before calling the listener, so code reacting to the listener
 * already reads the new ban flags.
 */
package ir.bratera.bratera.data.source.remote.vendor

import ir.bratera.bratera.common.base.BaseFetcher
import ir.bratera.bratera.data.model.vendor.create.CreateVendorRequestModel
import ir.bratera.bratera.data.model.vendor.create.CreateVendorResponseModel
import ir.bratera.bratera.data.model.vendor.read.ReadVendorResponseModel
import ir.bratera.bratera.data.model.vendor.update.UpdateVendorRequestModel
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.data.source.remote.ResponseListener

import java.io.IOException

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VendorFetcher @Inject constructor(
    private val endPoint: VendorEndPoint,
    private val userSessionSharedPrefs: UserSessionSharedPrefs
) : BaseFetcher() {

    fun readVendor(
        listener: ResponseListener<ReadVendorResponseModel>
    ) {
        return endPoint.readVendor().enqueue(object : Callback<ReadVendorResponseModel> {
            override fun onResponse(
                call: Call<ReadVendorResponseModel>,
                response: Response<ReadVendorResponseModel>
            ) {
                // A successful response with an empty body also goes to analyzeError and is not
                // treated as success.
                if (response.isSuccessful && response.body() != null) {
                    val model = response.body()
                    // A missing owner or userBanState passes null, which clears both stored ban
                    // flags.
                    userSessionSharedPrefs.updateUserBanInfo(model?.owner?.userBanState)
                    listener.onResponse(DataWrapper(null, model))
                } else {
                    listener.onResponse(DataWrapper(analyzeError(response), null))
                }
            }

            override fun onFailure(call: Call<ReadVendorResponseModel>, t: Throwable) {
                // The listener sees an IOException for every transport failure; t itself is not
                // attached.
                listener.onResponse(DataWrapper(IOException(t.message), null))
            }
        })
    }

    /**
     * Sends the changed vendor fields (null ones are left out of the body); the listener gets true
     * once the server has taken them.
     */
    fun updateVendor(request: UpdateVendorRequestModel, listener: ResponseListener<Boolean>) {
        endPoint.updateVendor(request).enqueue(object : Callback<ReadVendorResponseModel> {
            override fun onResponse(
                call: Call<ReadVendorResponseModel>,
                response: Response<ReadVendorResponseModel>
            ) {
                // The response body is ignored; any 2xx response counts as success, even an empty
                // one.
                if (response.isSuccessful)
                    listener.onResponse(DataWrapper(null, true))
                else
                    listener.onResponse(DataWrapper(analyzeError(response), null))
            }

            override fun onFailure(call: Call<ReadVendorResponseModel>, t: Throwable) {
                listener.onResponse(DataWrapper(IOException(t.message), null))
            }
        })
    }

    /** Opens the signed-in user's shop; the listener gets the new vendor. */
    fun createVendor(request: CreateVendorRequestModel, listener: ResponseListener<CreateVendorResponseModel>) {
        endPoint.createVendor(request).enqueue(object : Callback<CreateVendorResponseModel> {
            override fun onResponse(
                call: Call<CreateVendorResponseModel>,
                response: Response<CreateVendorResponseModel>
            ) {
                // As in readVendor, an empty successful body is passed to analyzeError.
                if (response.isSuccessful && response.body() != null)
                    listener.onResponse(DataWrapper(null, response.body()))
                else
                    listener.onResponse(DataWrapper(analyzeError(response), null))
            }

            override fun onFailure(call: Call<CreateVendorResponseModel>, t: Throwable) {
                listener.onResponse(DataWrapper(IOException(t.message), null))
            }
        })
    }
}
