/*
 * Declares the three suspend POST calls of the password-reset flow, each sending a request model
 * as the body. Each returns the raw Retrofit Response rather than the body, so callers check
 * status and body themselves and non-2xx replies do not throw.
 */
package ir.bratera.bratera.resetpassword.data.remote.api

import ir.bratera.bratera.resetpassword.data.remote.model.CheckVerificationCodeRequestModel
import ir.bratera.bratera.resetpassword.data.remote.model.CheckVerificationCodeResponseModel
import ir.bratera.bratera.resetpassword.data.remote.model.RequestForgotPasswordRequestModel
import ir.bratera.bratera.resetpassword.data.remote.model.RequestForgotPasswordResponseModel
import ir.bratera.bratera.resetpassword.data.remote.model.ResetForgotPasswordRequestModel
import ir.bratera.bratera.resetpassword.data.remote.model.ResetForgotPasswordResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ResetPasswordEndpoint {

    /**
     * Each annotation holds a full URL, so Retrofit ignores the client's base URL for these calls.
     */
    @POST("https://auth.shop.example/check-verification-code")
    suspend fun checkVerificationCode(@Body request: CheckVerificationCodeRequestModel): Response<CheckVerificationCodeResponseModel>

    @POST("https://auth.shop.example/request-forgot-password")
    suspend fun requestForgotPassword(@Body request: RequestForgotPasswordRequestModel): Response<RequestForgotPasswordResponseModel>

    @POST("https://auth.shop.example/reset-forgot-password")
    suspend fun resetForgotPassword(@Body request: ResetForgotPasswordRequestModel): Response<ResetForgotPasswordResponseModel>

}
