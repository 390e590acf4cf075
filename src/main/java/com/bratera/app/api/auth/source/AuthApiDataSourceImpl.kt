/*
 * Implements AuthApiDatasource by forwarding each call to AuthApiV1Service with no caching or
 * error handling, so each result is the service's DataWrapper unchanged. Most methods pass their
 * arguments straight through. Some reorder them or build a request body first, so the interface's
 * parameter order need not match the service's.
 */
package com.bratera.app.api.auth.source

import com.bratera.app.api.auth.v1.model.request.SignUpRequestModel
import com.bratera.app.api.auth.v1.model.response.AuthResponse
import com.bratera.app.api.auth.v1.model.response.OtpResponse
import com.bratera.app.api.auth.v1.model.response.OtpResponseModel
import com.bratera.app.api.auth.v1.model.response.ResultResponse
import com.bratera.app.api.auth.v1.model.response.SimpleMessageResponse
import com.bratera.app.api.auth.v1.service.AuthApiV1Service
import com.bratera.app.api_registration.v1.model.response.GetCaptchaResponseModel
import com.bratera.app.common.DataWrapper
import com.google.gson.JsonObject
import javax.inject.Inject

class AuthApiDataSourceImpl @Inject constructor(private val apiV1Service: AuthApiV1Service) :
    AuthApiDatasource {
    override suspend fun checkMobileVerificationCode(
        mobile: String,
        code: String,
        isAutoFill: Boolean
    ): DataWrapper<ResultResponse> =
        apiV1Service.checkMobileVerificationCode(mobile, code, isAutoFill)

    override suspend fun forgotPasswordRequest(mobile: String): DataWrapper<SimpleMessageResponse> =
        apiV1Service.forgotPasswordRequest(mobile)

    override suspend fun getCaptcha(): DataWrapper<GetCaptchaResponseModel> =
        apiV1Service.getCaptcha()

    /**
     * clientID comes first here but is passed last to the service, after mobile, code and
     * password.
     */
    override suspend fun resetForgotPassword(
        clientID: Int,
        mobile: String,
        code: String,
        password: String
    ): DataWrapper<AuthResponse> =
        apiV1Service.resetForgotPassword(mobile, code, password, clientID)

    override suspend fun sendOtpLoginRequest(
        clientID: Int,
        mobile: String,
        otpCode: String,
        isAutoFill: Boolean
    ): DataWrapper<OtpResponseModel> {
        // The OTP login body is a raw JsonObject with the snake_case keys mobile, client_id,
        // otp_code and otp_autofill; renaming a key here changes the JSON the server receives.
        return apiV1Service.sendOtpLoginRequest(JsonObject().apply {
            addProperty("mobile", mobile)
            addProperty("client_id", clientID)
            addProperty("otp_code", otpCode)
            addProperty("otp_autofill", isAutoFill)
        })
    }

    override suspend fun sendOtpRequest(
        clientID: Int,
        mobile: String,
        captchaHash: String?,
        captchaCode: String?,
        isLoginByBackupMobile: Boolean?
    ): DataWrapper<OtpResponse> {
        // OtpRequestModel takes its arguments by position: clientID moves to fourth place, and the
        // nullable captcha values and backup flag pass through as given.
        return apiV1Service.sendOtpRequest(
            OtpRequestModel(
                mobile,
                captchaHash,
                captchaCode,
                clientID,
                isLoginByBackupMobile
            )
        )
    }

    /**
     * Same reordering as resetForgotPassword: clientID goes last.
     */
    override suspend fun signIn(
        clientID: Int,
        mobile: String,
        password: String
    ): DataWrapper<AuthResponse> =
        apiV1Service.signIn(mobile, password, clientID)

    override suspend fun signOut(): DataWrapper<SimpleMessageResponse> = apiV1Service.signOut()

    /**
     * Wraps the arguments in a SignUpRequestModel, with clientID placed last.
     */
    override suspend fun singUp(
        clientID: Int,
        mobile: String,
        verifyCode: String,
        name: String
    ): DataWrapper<AuthResponse> =
        apiV1Service.signUp(SignUpRequestModel(mobile, verifyCode, name, clientID))
}
