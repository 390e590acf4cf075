/*
 * Retrofit interface for the authentication calls, each a POST to an absolute URL that Retrofit
 * uses in place of any base URL. Every method returns a Call of raw JsonElement, so callers parse
 * the body themselves; logout is the only call sent without a request body.
 */
package ir.bratera.bratera.auth.data

import com.google.gson.JsonElement
import ir.bratera.bratera.auth.data.model.OtpLoginRequestModel
import ir.bratera.bratera.auth.data.model.OtpVerificationCodeRequestModel
import ir.bratera.bratera.data.model.user.SignInRequestModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthEndPoint {

    @POST("https://auth.shop.example/logout")
    fun logout(): Call<JsonElement>

    @POST("https://auth.shop.example/otp-request")
    fun requestOtpCode(@Body request: OtpVerificationCodeRequestModel): Call<JsonElement>

    @POST("https://auth.shop.example/otp-login")
    fun requestOtpLogin(@Body request: OtpLoginRequestModel): Call<JsonElement>

    @POST("https://auth.shop.example/login")
    fun signIn(@Body request: SignInRequestModel): Call<JsonElement>
}
