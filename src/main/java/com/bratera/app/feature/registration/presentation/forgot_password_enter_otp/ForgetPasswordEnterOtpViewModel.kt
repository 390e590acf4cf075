/*
 * Drives the forgot-password code entry screen. Entered code, validity, timer and loading flags
 * live in state, while navigation, error and success messages go out as one-off effects. A code
 * arrives either by typing through onOTPChanged or from the SMS retriever, which fills it in and
 * submits it at once. Submitting sends the stored mobile number and the current code to the
 * repository, and resending asks for a new code and restarts the timer. setMobile must run before
 * either request, because both read mobileNumber.
 */
package com.bratera.app.feature.registration.presentation.forgot_password_enter_otp

import android.content.Context

import androidx.lifecycle.viewModelScope

import com.bratera.app.api.auth.v1.model.response.ResultResponse
import com.bratera.app.api.auth.v1.model.response.SimpleMessageResponse
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.BaseViewModelMVIWithEffect
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.features.ViewEventManager
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.registration.domain.repository.RegistrationRepository
import com.bratera.app.feature.registration.event.model.EventResetPasswordVerificationView
import com.bratera.app.feature.registration.event.model.EventVerificationRetry
import com.bratera.app.feature.registration.util.startSMSRetrieverClient
import com.bratera.app.feature.registration.util.ValidationUtil
import com.bratera.app.tracker.common.EventHelper

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class ForgetPasswordEnterOtpViewModel @Inject constructor(
    private val registrationRepository: RegistrationRepository,
    currentUserManager: CurrentUserManager,
    vEventMapper: ViewEventManager,
    vErrorMapper: ViewErrorMapper,
    private val validationUtil: ValidationUtil,
    private val stringUtils: StringUtils,
    private val eventHelper: EventHelper,
    @ApplicationContext val context: Context,
) : BaseViewModelMVIWithEffect<
    ForgetPasswordEnterOtpState,
    ForgetPasswordEnterOtpEffect?,
    >(
    currentUserManager = currentUserManager,
    viewEventManager = vEventMapper,
    viewErrorMapper = vErrorMapper,
) {

    /**
     * Starts empty and is set only through setMobile; both requests send whatever value it holds
     * at that moment.
     */
    var mobileNumber: String = ""

    override fun createInitialState() = ForgetPasswordEnterOtpState()

    init {
        // Listen for the verification SMS so the code can be filled in and submitted automatically
        startSMSRetrieverClient(context) {
            onOTPAutoFill(it)
        }
        mobileNumber = ""
    }

    /**
     * The code is written into state first because the request reads currentState.otp, not this
     * argument. Submission then follows whether or not validation accepted the code.
     */
    private fun onOTPAutoFill(otpCode: String) {
        onOTPChanged(otpCode)
        onSubmitClicked(isAutoFill = true)
    }

    /**
     * Loading is shown before the coroutine starts, so the button reacts at once. The autoFill
     * flag is passed on to the repository unchanged.
     */
    private fun sendOtpVerificationRequest(autoFill: Boolean) {
        showSubmitButtonLoading()
        viewModelScope.launch {
            fetchData(
                method = {
                    val response: DataWrapper<ResultResponse> = registrationRepository
                        .checkMobileVerificationCode(
                            mobileNumber,
                            currentState.otp,
                            autoFill,
                        )
                    response
                },
                onSuccess = {
                    setEffect { ForgetPasswordEnterOtpEffect(navigateToResetPassword = true) }
                    setState { currentState.copy(isTimerRunning = false, isSubmitButtonLoading = false) }
                },
                onError = { error ->
                    if (error is ViewError.API) {
                        // An API error shows the server's own message. After any error the SMS
                        // listener is started again, so a newly received code can still be filled
                        // in and submitted automatically.
                        setErrorMessage(error.message)
                    } else if (error == ViewError.NoNetworkConnection) {
                        setErrorMessage(stringUtils.getStringResource(com.bratera.app.uikit.R.string.no_internet_error))
                    }
                    startSMSRetrieverClient(context) {
                        onOTPAutoFill(it)
                    }
                },
            )
        }
    }

    /**
     * Shared by the submit and resend failure paths, so it clears both loading flags and stops the
     * timer in one state update before emitting the message.
     */
    private fun setErrorMessage(error: String) {
        setState { currentState.copy(isTimerRunning = false, isSubmitButtonLoading = false, isResendOtpCodeButtonLoading = false) }
        setEffect { ForgetPasswordEnterOtpEffect(errorMessage = error) }
    }

    private fun setResendOTPLoading() {
        setState { currentState.copy(isResendOtpCodeButtonLoading = true) }
    }

    private fun showSubmitButtonLoading() {
        setState { currentState.copy(isSubmitButtonLoading = true) }
    }

    /**
     * Resets the effect to null, which the nullable effect type allows, so no effect is pending
     * afterwards.
     */
    fun clearEffect() {
        setEffect { null }
    }

    /**
     * The raw text is stored even when invalid. The submit button is enabled exactly when
     * validationUtil accepts the code.
     */
    fun onOTPChanged(otp: String) {
        val isValidOTP = validationUtil.checkOTPValidation(otp)
        setState {
            currentState.copy(
                otp = otp,
                isOTPValid = isValidOTP,
                isSubmitButtonEnabled = isValidOTP,
            )
        }
    }

    fun onSubmitClicked(isAutoFill: Boolean) {
        sendOtpVerificationRequest(isAutoFill)
    }

    /**
     * Once the countdown ends, the resend control is shown.
     */
    fun onTimerEnd() {
        setState {
            currentState.copy(showResendOTPCode = true,
                isTimerRunning = false)
        }
    }

    /**
     * The retry event is tracked before the request, so it is counted even when the request fails.
     * On success the resend control is hidden again and the timer restarts.
     */
    fun resendForgotPasswordRequest() {
        eventHelper.trackEvent(event = EventVerificationRetry(mobile = mobileNumber, comesFrom = "forgot_password"))
        setResendOTPLoading()
        viewModelScope.launch {
            fetchData(
                method = {
                    val response: DataWrapper<SimpleMessageResponse> = registrationRepository
                        .forgotPasswordRequest(mobileNumber)
                    response
                },
                onSuccess = { simpleMessageResponse ->
                    setState { currentState.copy(showResendOTPCode = false, isTimerRunning = true, isResendOtpCodeButtonLoading = false) }
                    setEffect { ForgetPasswordEnterOtpEffect(successMessage = simpleMessageResponse.message) }
                },
                onError = { error ->
                    if (error is ViewError.API) {
                        setErrorMessage(error.message)
                    } else if (error == ViewError.NoNetworkConnection) {
                        setErrorMessage(stringUtils.getStringResource(com.bratera.app.uikit.R.string.no_internet_error))
                    }
                },
            )
        }
    }

    /**
     * The view event is tracked only when the number changes. Calling setMobile("a") twice logs
     * one event, and setMobile("b") afterwards logs a second one.
     */
    fun setMobile(mobile: String) {
        if (mobileNumber != mobile)
            eventHelper.trackEvent(EventResetPasswordVerificationView(mobile = mobile))

        mobileNumber = mobile
    }
}
