/*
 * Declares the Retrofit calls for the authentication settings: fetching an enumeration's child
 * entries from the feature-flag host, updating the vendor's financial details, clearing the mobile
 * verification history, and submitting a verification request. Every method is a suspend function
 * that returns Retrofit's Response, so callers check the HTTP status and body themselves instead
 * of getting an exception for non-2xx replies.
 */
package ir.bratera.bratera.authentication.authentication_settings.data

import ir.bratera.bratera.authentication.authentication_settings.data.model.RemoveUserVerifyHistoryLogAuthenticationSettingsResponseModel
import ir.bratera.bratera.authentication.authentication_settings.data.model.UpdateVendorFinancialSettingsRequestModel
import ir.bratera.bratera.authentication.authentication_settings.data.model.UpdateVendorFinancialSettingsResponseModel
import ir.bratera.bratera.authentication.authentication_settings.data.model.VerifyRequestAuthenticationSettingsResponseModel
import ir.bratera.bratera.featureflags.data.model.EnumerationChildrenResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AuthenticationSettingsEndpoint {

    /**
     * An absolute URL overrides any base URL set on the Retrofit instance, so this call goes to a
     * different host than the other three.
     */
    @GET("https://feature-flag.marketplace.example/api_v1.0/enumerations/{enumeration_id}/children")
    suspend fun getEnumerationChildren(
        @Path("enumeration_id") enumerationId: String
    ): Response<List<EnumerationChildrenResponse>>

    @PUT("https://core.marketplace.example/api_v2/vendor")
    suspend fun updateVendorFinancialSettings(
        @Body request: UpdateVendorFinancialSettingsRequestModel
    ): Response<UpdateVendorFinancialSettingsResponseModel>

    @DELETE("https://core.marketplace.example/api_v2/vendor/mobile-verify-history")
    suspend fun removeUserVerifyHistoryLog(): Response<RemoveUserVerifyHistoryLogAuthenticationSettingsResponseModel>

    /**
     * Both flags are sent in the query string, e.g. verify_mobile=true&verify_sheba=false, and the
     * request has no body.
     */
    @POST("https://core.marketplace.example/api_v2/vendor/verify-request")
    suspend fun verifyRequest(
        @Query("verify_mobile") verifyMobile: Boolean,
        @Query("verify_sheba") verifySheba: Boolean
    ): Response<VerifyRequestAuthenticationSettingsResponseModel>
}
