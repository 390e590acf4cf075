/*
 * Declares the Retrofit calls behind the authentication dialog. They request mobile and/or
 * verify_sheba verification, delete the mobile verification history, and update the vendor's
 * national or foreign-citizen code. Every endpoint gives an absolute URL, which Retrofit uses
 * as-is instead of the base URL. Results come back wrapped in Response, so callers must check the
 * HTTP status and error body themselves.
 */
package ir.bratera.bratera.authentication.authentication_dialog.data

import ir.bratera.bratera.authentication.authentication_dialog.domain.model.UpdateVendorForeignCitizenCodeResponseModel
import ir.bratera.bratera.authentication.authentication_dialog.domain.model.UpdateVendorForeignCitizenRequestModel
import ir.bratera.bratera.authentication.authentication_dialog.domain.model.UpdateVendorNationalCodeRequestModel
import ir.bratera.bratera.authentication.authentication_dialog.domain.model.UpdateVendorNationalCodeResponseModel
import ir.bratera.bratera.authentication.authentication_settings.data.model.RemoveUserVerifyHistoryLogAuthenticationSettingsResponseModel
import ir.bratera.bratera.authentication.authentication_settings.data.model.VerifyRequestAuthenticationSettingsResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface AuthenticationDialogEndPoint {
    /**
     * Both flags are sent as query parameters with no request body, for example
     * verify_mobile=true&verify_sheba=false.
     */
    @POST("https://core.shop.example/api_v2/vendor/verify-request")
    suspend fun verifyRequest(
        @Query(value = "verify_mobile") verifyMobile: Boolean,
        @Query(value = "verify_sheba") verifySheba: Boolean
    ): Response<VerifyRequestAuthenticationSettingsResponseModel>

    @DELETE("https://core.shop.example/api_v2/vendor/mobile-verify-history")
    suspend fun removeUserVerifyHistoryLog(): Response<RemoveUserVerifyHistoryLogAuthenticationSettingsResponseModel>

    /**
     * Both update calls PUT to the same vendor resource and differ only in the single JSON field
     * the body carries.
     */
    @PUT("https://core.shop.example/api_v2/vendor")
    suspend fun updateVendorNationalCode(@Body updateVendorNationalCodeRequestModel: UpdateVendorNationalCodeRequestModel)
            : Response<UpdateVendorNationalCodeResponseModel>

    @PUT("https://core.shop.example/api_v2/vendor")
    suspend fun updateVendorForeignCitizenCode(@Body updateVendorForeignCitizenRequestModel: UpdateVendorForeignCitizenRequestModel)
            : Response<UpdateVendorForeignCitizenCodeResponseModel>

}
