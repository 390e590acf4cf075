/*
 * Declares the Retrofit calls for vendor signup data: reading the vendor record, updating it from
 * a request model, and requesting mobile or sheba verification.
 */
package ir.bratera.bratera.authentication.authentication_signup.data

import ir.bratera.bratera.authentication.authentication_signup.data.model.UpdateVendorAuthenticationSignupRequestModel
import ir.bratera.bratera.authentication.authentication_signup.data.model.UpdateVendorAuthenticationSignupResponseModel
import ir.bratera.bratera.authentication.authentication_signup.data.model.VendorSignupResponseModel
import ir.bratera.bratera.authentication.authentication_signup.data.model.VerifyRequestAuthenticationSignupResponseModel

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface AuthenticationSignupEndpoint {

    /**
     * Suspends until the reply arrives, and because the result is a Response, non-2xx statuses
     * come back for inspection instead of being thrown.
     */
    @GET("https://api.vendor-shop.example/api_v2/vendor")
    suspend fun readVendor(
    ): Response<VendorSignupResponseModel>

    /**
     * The request model is turned into the body by the configured converter, and the reply is
     * wrapped in a Response.
     */
    @PUT("https://api.vendor-shop.example/api_v2/vendor")
    suspend fun updateVendor(
        @Body request: UpdateVendorAuthenticationSignupRequestModel
    ): Response<UpdateVendorAuthenticationSignupResponseModel>

    /**
     * Both flags are sent as query parameters, for example verify_mobile=true&verify_sheba=false
     * to ask for mobile verification only.
     */
    @POST("https://api.vendor-shop.example/api_v2/vendor/verify-request")
    suspend fun verifyRequest(
        @Query("verify_mobile") verifyMobile: Boolean,
        @Query("verify_sheba") verifySheba: Boolean
    ): Response<VerifyRequestAuthenticationSignupResponseModel>

}
