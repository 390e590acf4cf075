/*
 * Declares the Retrofit API for changing a user's mobile number through two request-and-confirm
 * endpoint pairs, one for the current mobile and one for the new mobile. Every method is a suspend
 * POST returning a Retrofit Response, so non-2xx HTTP codes come back as a value to inspect rather
 * than as a thrown exception.
 */
package ir.bratera.bratera.changeUserMobile.data

import ir.bratera.bratera.changeUserMobile.data.model.RequestOtpForCurrentMobileResponseModel
import ir.bratera.bratera.changeUserMobile.data.model.RequestOtpForNewMobileRequestModel
import ir.bratera.bratera.changeUserMobile.data.model.RequestOtpForNewMobileResponseModel
import ir.bratera.bratera.changeUserMobile.data.model.VerifyOtpForCurrentMobileRequestModel
import ir.bratera.bratera.changeUserMobile.data.model.VerifyOtpForCurrentMobileResponseModel
import ir.bratera.bratera.changeUserMobile.data.model.VerifyOtpForNewMobileRequestModel
import ir.bratera.bratera.changeUserMobile.data.model.VerifyOtpForNewMobileResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ChangeUserMobileEndpoint {

    /**
     * Absolute URLs in these annotations override any base URL set on the Retrofit instance.
     */
    @POST("https://core.market.example/api_v2/user/confirm_current_user_mobile/request")
    suspend fun requestOtpForCurrentMobile(): Response<RequestOtpForCurrentMobileResponseModel>

    @POST("https://core.market.example/api_v2/user/confirm_current_user_mobile/confirm")
    suspend fun verifyOtpForCurrentMobile(
        @Body request: VerifyOtpForCurrentMobileRequestModel
    ): Response<VerifyOtpForCurrentMobileResponseModel>

    /**
     * Unlike the current-mobile request, this call sends a body.
     */
    @POST("https://core.market.example/api_v2/user/change_mobile/request")
    suspend fun requestOtpForNewMobile(
        @Body request: RequestOtpForNewMobileRequestModel
    ): Response<RequestOtpForNewMobileResponseModel>

    @POST("https://core.market.example/api_v2/user/change_mobile/confirm")
    suspend fun verifyOtpForNewMobile(
        @Body request: VerifyOtpForNewMobileRequestModel
    ): Response<VerifyOtpForNewMobileResponseModel>
}
