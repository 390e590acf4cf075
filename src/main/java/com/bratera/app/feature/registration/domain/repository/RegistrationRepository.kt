/*
 * Declares the registration feature's auth operations as suspend functions, each returning its
 * payload or error inside a DataWrapper rather than a bare response.
 */
package com.bratera.app.feature.registration.domain.repository

import com.bratera.app.api.auth.v1.model.response.AuthResponse
import com.bratera.app.api.auth.v1.model.response.OtpResponse
import com.bratera.app.api.auth.v1.model.response.OtpResponseModel
import com.bratera.app.api.auth.v1.model.response.ResultResponse
import com.bratera.app.api.auth.v1.model.response.SimpleMessageResponse
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.registration.presentation.enter_mobile.CaptchaUIModel

interface RegistrationRepository {
    suspend fun checkMobileVerificationCode(mobile: String, code: String, isAutoFill: Boolean): DataWrapper<ResultResponse>
    suspend fun forgotPasswordRequest(mobile: String): DataWrapper<SimpleMessageResponse>
    /**
     * Yields the captcha already decoded into image bytes along with its hash, not the raw API
     * model.
     */
    suspend fun getCaptcha(): DataWrapper<CaptchaUIModel>
    suspend fun resetForgotPassword(mobile: String, code: String, password: String): DataWrapper<AuthResponse>
    suspend fun sendOtpLoginRequest(mobile: String, otpCode: String, isAutoFill: Boolean): DataWrapper<OtpResponseModel>
    /**
     * RegistrationRepositoryImpl passes the nullable captcha and backup-mobile arguments to the
     * datasource as given, without substituting defaults for null.
     */
    suspend fun sendOtpRequest(mobile: String, captchaHash: String?, captchaCode: String?, isLoginByBackupMobile: Boolean?): DataWrapper<OtpResponse>
    suspend fun signIn(mobile: String, password: String): DataWrapper<AuthResponse>
    /**
     * Named singUp as declared; implementations must keep that spelling to override it.
     */
    suspend fun singUp(mobile: String, otpCode: String, name: String): DataWrapper<AuthResponse>
}
