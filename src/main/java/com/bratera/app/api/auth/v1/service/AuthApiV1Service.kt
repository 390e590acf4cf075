/*
 * Declares Retrofit suspend calls for captcha, OTP, login, logout, password reset and
 * registration. Each call gets its full address from a defaulted @Url argument built on
 * BaseHosts.authHost, so the client's base URL does not set these paths. Every reply comes wrapped
 * in DataWrapper, and every call except signOut sends the NoAuth: true header.
 */
package com.bratera.app.api.auth.v1.service

import com.bratera.app.api.auth.source.OtpRequestModel
import com.bratera.app.api.auth.v1.model.request.SignUpRequestModel
import com.bratera.app.api.auth.v1.model.response.AuthResponse
import com.bratera.app.api.auth.v1.model.response.OtpResponse
import com.bratera.app.api.auth.v1.model.response.OtpResponseModel
import com.bratera.app.api.auth.v1.model.response.ResultResponse
import com.bratera.app.api.auth.v1.model.response.SimpleMessageResponse
import com.bratera.app.api_registration.v1.model.response.GetCaptchaResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.network.BaseHosts
import com.google.gson.JsonObject

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface AuthApiV1Service {

    // Captcha
    @GET
    @Headers(
        "NoAuth: true",
        "Accept:application/json",
    )
    /**
     * Fetches captcha data with GET; callers can leave out url to use the default /captcha path.
     */
    suspend fun getCaptcha(
        @Url url: String = BaseHosts.authHost + "/captcha",
    ): DataWrapper<GetCaptchaResponseModel>

    /**
     * Sends the OtpRequestModel as a body that the client's converter serializes, not as form
     * fields.
     */
    @POST
    @Headers("NoAuth: true")
    suspend fun sendOtpRequest(
        @Body requestBody: OtpRequestModel,
        @Url url: String = BaseHosts.authHost + "/captcha/otp-request",
    ): DataWrapper<OtpResponse>

    // Login
    @FormUrlEncoded
    @POST
    @Headers("NoAuth: true")
    suspend fun signIn(
        @Field("mobile") mobile: String,
        @Field("password") password: String,
        @Field("client_id") clientId: Int,
        @Url url: String = BaseHosts.authHost + "/login",
    ): DataWrapper<AuthResponse>

    /**
     * Only the mobile number is sent, and the reply is a plain message rather than tokens.
     */
    @FormUrlEncoded
    @POST
    @Headers("NoAuth: true")
    suspend fun forgotPasswordRequest(
        @Field("mobile") mobile: String,
        @Url url: String = BaseHosts.authHost + "/request-forgot-password",
    ): DataWrapper<SimpleMessageResponse>

    /**
     * This is the only call here without the NoAuth header, and it sends no body or fields.
     */
    @POST
    suspend fun signOut(
        @Url url: String = BaseHosts.authHost + "/logout",
    ): DataWrapper<SimpleMessageResponse>

    @FormUrlEncoded
    @POST
    @Headers(
        "NoAuth: true",
        "Accept:application/json",
    )
    /**
     * isAutoFill goes into the form as true or false, next to the mobile and code.
     */
    suspend fun checkMobileVerificationCode(
        @Field("mobile") mobile: String,
        @Field("verification_code") code: String,
        @Field("isAutoFill") isAutoFill: Boolean,
        @Url url: String = BaseHosts.authHost + "/check-verification-code",
    ): DataWrapper<ResultResponse>

    @FormUrlEncoded
    @POST
    @Headers(
        "NoAuth: true",
        "Accept:application/json",
    )
    /**
     * Sends the same mobile and verification_code fields as checkMobileVerificationCode, plus the
     * new password and client_id, and returns an AuthResponse like signIn.
     */
    suspend fun resetForgotPassword(
        @Field("mobile") mobile: String,
        @Field("verification_code") code: String,
        @Field("password") password: String,
        @Field("client_id") clientId: Int,
        @Url url: String = BaseHosts.authHost + "/reset-forgot-password",
    ): DataWrapper<AuthResponse>

    @POST
    @Headers(
        "NoAuth: true",
        "Accept:application/json",
    )
    /**
     * Takes a raw JsonObject, so the fields sent to /otp-login are whatever the caller puts in it.
     */
    suspend fun sendOtpLoginRequest(
        @Body body: JsonObject,
        @Url url: String = BaseHosts.authHost + "/otp-login",
    ): DataWrapper<OtpResponseModel>

    @POST
    @Headers(
        "NoAuth: true",
        "Accept:application/json",
    )
    /**
     * Sends SignUpRequestModel as the body and returns the same AuthResponse type as signIn.
     */
    suspend fun signUp(
       @Body request: SignUpRequestModel,
        @Url url: String = BaseHosts.authHost + "/register",
    ): DataWrapper<AuthResponse>
}
