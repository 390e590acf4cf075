/*
 * Implements the registration repository by forwarding each call to the auth API datasource. For
 * sign-in, sign-up, OTP and password-reset calls it adds a client id chosen from the configured
 * app. getCaptcha alone reshapes its result, turning the API response into a CaptchaUIModel with
 * decoded image bytes.
 */
package com.bratera.app.feature.registration.data.repository

import android.util.Base64

import com.bratera.app.api.auth.source.AuthApiDatasource
import com.bratera.app.common.Applications
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.registration.FeatureRegistrationModule
import com.bratera.app.feature.registration.domain.repository.RegistrationRepository
import com.bratera.app.feature.registration.presentation.enter_mobile.CaptchaUIModel

import javax.inject.Inject

/**
 * clientID below is evaluated once at construction, so FeatureRegistrationModule.init must run
 * before this instance is created; otherwise the Customer default decides it.
 */
internal class RegistrationRepositoryImpl @Inject constructor(
    private val registrationApiDatasource: AuthApiDatasource,
) : RegistrationRepository {

    // Client id sent to the auth API, depending on which app is running
    private val clientID: Int =
        when (FeatureRegistrationModule.app) {
            // With no else branch this when must cover every Applications value, so a new value
            // needs its own mapping here.
            Applications.Customer -> 14
            Applications.Vendor -> 13
        }

    /**
     * Forwarded unchanged; like forgotPasswordRequest, it sends no client id.
     */
    override suspend fun checkMobileVerificationCode(
        mobile: String,
        code: String,
        isAutoFill: Boolean
    ) = registrationApiDatasource.checkMobileVerificationCode(mobile, code, isAutoFill)


    override suspend fun forgotPasswordRequest(mobile: String) = registrationApiDatasource.forgotPasswordRequest(mobile)

    /**
     * Turns a successful response into UI bytes: a missing hash or image gives EmptyResponse,
     * undecodable Base64 gives JsonParseError, and a missing title becomes an empty string.
     */
    override suspend fun getCaptcha(): DataWrapper<CaptchaUIModel> =
        when (val result = registrationApiDatasource.getCaptcha()) {
            is DataWrapper.Success -> {
                val hash = result.data.hash
                val base64Captcha= result.data.base64Image

                if (hash != null && base64Captcha != null) {
                    try {
                        val captchaBitmapModel = CaptchaUIModel(
                            title=result.data.title.orEmpty(),
                            hash=hash,
                            base64Image = Base64.decode(base64Captcha, Base64.DEFAULT),
                        )
                        DataWrapper.Success(captchaBitmapModel)
                    } catch (e: Exception) {
                        // Base64.decode throws IllegalArgumentException on malformed input; that
                        // and any other exception here are reported as a parse error instead of
                        // escaping.
                        DataWrapper.Failure(DataError.API.JsonParseError)
                    }

                } else
                    DataWrapper.Failure(DataError.API.EmptyResponse)

            }

            is DataWrapper.Failure -> DataWrapper.Failure(result.error)
        }

    override suspend fun resetForgotPassword(
        mobile: String,
        code: String,
        password: String
    ) = registrationApiDatasource.resetForgotPassword(clientID,mobile, code, password)


    override suspend fun sendOtpLoginRequest(
        mobile: String,
        otpCode: String,
        isAutoFill: Boolean
    ) = registrationApiDatasource.sendOtpLoginRequest(clientID,mobile, otpCode, isAutoFill)


    override suspend fun sendOtpRequest(
        mobile: String,
        captchaHash: String?,
        captchaCode: String?,
        isLoginByBackupMobile: Boolean?
    ) = registrationApiDatasource.sendOtpRequest(clientID,mobile, captchaHash, captchaCode,isLoginByBackupMobile)

    override suspend fun signIn(mobile: String, password: String) = registrationApiDatasource.signIn(clientID,mobile, password)


    override suspend fun singUp(
        mobile: String,
        otpCode: String,
        name: String
    ) = registrationApiDatasource.singUp(clientID,mobile, otpCode, name)
}
