/*
 * Retrofit interface with two suspending POST calls for changing a vendor's mobile number: the
 * first asks for a one-time code and the second confirms it. Both return the raw Response, so
 * callers must check the status and body themselves.
 */
package ir.bratera.bratera.changeNumber.data

import ir.bratera.bratera.changeNumber.data.model.ChangeMobileConfirmRequestModel
import ir.bratera.bratera.changeNumber.data.model.ChangeMobileConfirmResponseModel
import ir.bratera.bratera.changeNumber.data.model.ChangeMobileRequestRequestModel
import ir.bratera.bratera.changeNumber.data.model.ChangeMobileRequestResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ChangeNumberEndpoint {

    /**
     * A full URL here overrides any Retrofit base URL for this call.
     */
    @POST("https://core.shop.example/api_v2/vendor/change_mobile/request")
    suspend fun requestOtpChangePhoneNumber(
        @Body request: ChangeMobileRequestRequestModel
    ): Response<ChangeMobileRequestResponseModel>

    @POST("https://core.shop.example/api_v2/vendor/change_mobile/confirm")
    suspend fun verifyOtpChangePhoneNumber(
        @Body request: ChangeMobileConfirmRequestModel
    ): Response<ChangeMobileConfirmResponseModel>
}
