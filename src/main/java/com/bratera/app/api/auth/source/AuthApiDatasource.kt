/*
 * Declares the auth operations: captcha fetch, OTP request and OTP login, code verification,
 * password sign-in and reset, sign-up and sign-out. Each is a suspend call that returns a
 * DataWrapper.
 */
package com.bratera.app.api.auth.source

import com.bratera.app.api.auth.v1.model.response.AuthResponse
import com.bratera.app.api.auth.v1.model.response.OtpResponse
import com.bratera.app.api.auth.v1.model.response.OtpResponseModel
import com.bratera.app.api.auth.v1.model.response.ResultResponse
import com.bratera.app.api.auth.v1.model.response.SimpleMessageResponse
import com.bratera.app.api_registration.v1.model.response.GetCaptchaResponseModel
import com.bratera.app.common.DataSource
import com.bratera.app.common.DataWrapper

interface AuthApiDatasource : DataSource {
    suspend fun checkMobileVerificationCode(
        mobile: String,
        code: String,
        isAutoFill: Boolean
    ): DataWrapper<ResultResponse>

    suspend fun forgotPasswordRequest(mobile: String): DataWrapper<SimpleMessageResponse>

    suspend fun getCaptcha(): DataWrapper<GetCaptchaResponseModel>

    /**
     * In the sign-in, reset, OTP and sign-up calls, clientID is the first parameter;
     * AuthApiDataSourceImpl moves it to last place for the service.
     */
    suspend fun resetForgotPassword(
        clientID: Int,
        mobile: String,
        code: String,
        password: String
    ): DataWrapper<AuthResponse>


    suspend fun sendOtpLoginRequest(
        clientID: Int,
        mobile: String,
        otpCode: String,
        isAutoFill: Boolean
    ): DataWrapper<OtpResponseModel>

    /**
     * captchaHash, captchaCode and isLoginByBackupMobile are nullable, so callers may pass null
     * for any of them, and the value reaches OtpRequestModel unchanged.
     */
    suspend fun sendOtpRequest(
        clientID: Int,
        mobile: String,
        captchaHash: String?,
        captchaCode: String?,
        isLoginByBackupMobile: Boolean?
    ): DataWrapper<OtpResponse>

    suspend fun signIn(clientID: Int, mobile: String, password: String): DataWrapper<AuthResponse>

    suspend fun signOut(): DataWrapper<SimpleMessageResponse>

    suspend fun singUp(
        clientID: Int,
        mobile: String,
        verifyCode: String,
        name: String
    ): DataWrapper<AuthResponse>
}
