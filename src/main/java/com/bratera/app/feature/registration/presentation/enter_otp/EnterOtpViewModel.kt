/*
 * Runs the OTP step of sign-in. It keeps an EnterOtpState, emits one-shot EnterOtpEffect values,
 * and calls RegistrationRepository to verify or resend codes. A code can be typed, through
 * onOTPChanged and then onSubmitClicked, or come from the SMS retriever started in init, which
 * enters and submits it in one step while autofillEnabled is true. A successful verification saves
 * the token pair, syncs the current user, and then emits navigation to the main screen; failures
 * become error effects, or navigation to sign-up or back to mobile entry. mobileNumber starts
 * empty and every request and tracked event reads it, so setMobile is expected to be called before
 * any submit or resend.
 */
package com.bratera.app.feature.registration.presentation.enter_otp

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.bratera.app.api.auth.v1.model.response.OtpResponseModel
import com.bratera.app.common.features.BaseViewModelMVIWithEffect
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.features.ViewEventManager
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.registration.R
import com.bratera.app.feature.registration.domain.repository.RegistrationRepository
import com.bratera.app.feature.registration.event.model.EventAuthError
import com.bratera.app.feature.registration.event.model.EventAuthVerificationView
import com.bratera.app.feature.registration.event.model.EventAuthVerified
import com.bratera.app.feature.registration.event.model.EventLogin
import com.bratera.app.feature.registration.event.model.EventVerificationRetry
import com.bratera.app.feature.registration.util.ValidationUtil
import com.bratera.app.feature.registration.util.startSMSRetrieverClient
import com.bratera.app.network.auth.AuthToken
import com.bratera.app.network.auth.store.AuthTokenStore
import com.bratera.app.tracker.common.EventHelper
import com.bratera.app.uikit.R as UiKitR
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects all dependencies. currentUserManager, vEventMapper and vErrorMapper are passed to
 * the base class, which supplies currentState, setState, setEffect and fetchData as used below.
 * The effect type is nullable so that clearEffect can reset it.
 */
@HiltViewModel
class EnterOtpViewModel @Inject constructor(
    private val registrationRepository: RegistrationRepository,
    private val eventHelper: EventHelper,
    private val authTokenStore: AuthTokenStore,
    currentUserManager: CurrentUserManager,
    vEventMapper: ViewEventManager,
    private val vErrorMapper: ViewErrorMapper,
    private val validationUtil: ValidationUtil,
    private val stringUtils: StringUtils,
    @ApplicationContext val context: Context,
) : BaseViewModelMVIWithEffect<EnterOtpState, EnterOtpEffect?>(
    currentUserManager,
    vEventMapper,
    vErrorMapper
) {

    override fun createInitialState(): EnterOtpState {
        return EnterOtpState()
    }

    /**
     * Gates the SMS retriever callbacks. disableAutoFill turns it off, and resendOTPRequest turns
     * it back on.
     */
    private var autofillEnabled = true
    var mobileNumber: String = ""

    init {
        // The callback reads autofillEnabled when a code is delivered, not when it is registered,
        // so calling disableAutoFill later still suppresses the autofill.
        startSMSRetrieverClient(context) { otpCode ->
            if (autofillEnabled) {
                onOTPAutoFill(otpCode)
            }
        }
    }

    private fun setResendOTPLoading() {
        setState {
            currentState.copy(
                isResendOtpCodeButtonLoading = true
            )
        }
    }

    private fun setSubmitButtonLoading() {
        setState {
            currentState.copy(
                isSubmitButtonLoading = true
            )
        }
    }

    /**
     * Emits null as the effect, which the nullable EnterOtpEffect? type allows, so the last
     * one-shot effect is cleared.
     */
    fun clearEffect() {
        setEffect {
            null
        }
    }

    fun setMobile(mobile: String) {
        mobileNumber = mobile
        eventHelper.trackEvent(EventAuthVerificationView(mobileNumber))
    }

    fun disableAutoFill() {
        autofillEnabled = false
    }

    fun onTimerEnd() {
        // Timer finished: show the resend option and hide the countdown
        setState {
            currentState.copy(
                showResendOTPCode = true,
                isTimerRunning = false
            )
        }
    }

    fun onOTPChanged(otp: String) {
        // The raw input is stored even when it fails validation, and the submit button is enabled
        // exactly when checkOTPValidation passes.
        val isOTPValid = validationUtil.checkOTPValidation(otp)
        setState {
            currentState.copy(
                otp = otp,
                isOTPValid = isOTPValid,
                isSubmitButtonEnabled = isOTPValid
            )
        }
    }

    private fun onOTPAutoFill(otpCode: String) {
        // Runs first so that currentState.otp holds the received code when the request lambda in
        // sendOtpLoginRequest reads it.
        onOTPChanged(otpCode)
        // Passes true, which reaches the repository as isSmsExtracted; a manual submit from the
        // screen can pass false.
        onSubmitClicked(true)
    }

    fun onSubmitClicked(isAutoFill: Boolean) {
        sendOtpLoginRequest(isAutoFill)
    }

    /**
     * Maps a failed verification to the screen. Validation errors are inspected field by field,
     * other API errors show the server message, and no-network shows a local string.
     */
    private fun handleOtpVerificationError(viewError: ViewError) {
        when (viewError) {
            is ViewError.API.Validation -> {
                // Each error entry is handled in turn, so a response with both a mobile entry and
                // an otp_code entry runs both branches and emits an effect for each.
                viewError.errors.forEach { apiError ->
                    when (apiError.field) {
                        "mobile" -> {
                            when (apiError.code) {
                                1 -> {
                                    // Mobile code 1 shows the server message. Other mobile codes
                                    // apart from 2 also show it.
                                    setErrorMessage(viewError.message)
                                }
                                // Mobile code 2 is not shown as an error. It tracks a verified
                                // event, stops the submit spinner and emits navigation to sign-up,
                                // with the server message passed as a success message.
                                2 -> {
                                    eventHelper.trackEvent(EventAuthVerified(mobileNumber))
                                    setState {
                                        currentState.copy(isSubmitButtonLoading = false)
                                    }
                                    setEffect {
                                        EnterOtpEffect(
                                            navigateToSignUP = true,
                                            successMessage = viewError.message
                                        )
                                    }
                                }
                                else -> {
                                    setErrorMessage(viewError.message)
                                }
                            }
                        }
                        "otp_code" -> {
                            // For otp_code errors, a local wrong-code string is shown instead of
                            // the server text.
                            setErrorMessage(stringUtils.getStringResource(R.string.wrong_otp_code))
                        }
                        else -> {
                            setErrorMessage(viewError.message)
                        }
                    }
                }
            }
            is ViewError.API -> {
                setErrorMessage(viewError.message)
            }
            ViewError.NoNetworkConnection -> {
                setErrorMessage(stringUtils.getStringResource(UiKitR.string.no_internet_error))
            }
        }
    }

    /**
     * Re-enables autofill so the new SMS can be picked up, tracks a retry event and shows the
     * resend spinner. It then requests a new code for mobileNumber with the other three arguments
     * null.
     */
    fun resendOTPRequest() {
        autofillEnabled = true
        eventHelper.trackEvent(EventVerificationRetry(mobileNumber, "otp"))
        setResendOTPLoading()
        viewModelScope.launch {
            fetchData(
                method = {
                    registrationRepository.sendOtpRequest(mobileNumber, null, null, null)
                },
                onSuccess = {
                    // Code resent: hide the resend option and restart the countdown
                    setState {
                        currentState.copy(
                            showResendOTPCode = false,
                            isTimerRunning = true,
                            isResendOtpCodeButtonLoading = false
                        )
                    }
                    setEffect {
                        // The text from the resend response is passed on as the success message.
                        EnterOtpEffect(successMessage = it.message)
                    }
                },
                onError = { error ->

                    eventHelper.trackEvent(EventAuthError(error))
                    when (error) {
                        is ViewError.API -> {

                            // BadRequest is tested inside the API branch before the generic
                            // message case, so it sends the user back to mobile entry with a
                            // captcha refresh instead of showing text.
                            if (error is ViewError.API.BadRequest) {
                                setEffect {
                                    EnterOtpEffect(navigateToEnterMobileAndRefreshCaptcha = true)
                                }

                            } else {
                                setErrorMessage(error.message)
                            }
                        }
                        ViewError.NoNetworkConnection -> {
                            setErrorMessage(stringUtils.getStringResource(UiKitR.string.no_internet_error))
                        }
                    }

                }
            )
        }
    }

    /**
     * Shows the submit spinner before launching the request. On success the token is stored before
     * syncCurrentUser runs, and that sync's failure path deletes it again. On error, the failure
     * is mapped and the SMS retriever is started again so that a newly received code can still
     * autofill.
     */
    private fun sendOtpLoginRequest(isSmsExtracted: Boolean) {
        setSubmitButtonLoading()
        viewModelScope.launch {

            fetchData(
                method = {
                    registrationRepository.sendOtpLoginRequest(
                        mobileNumber,
                        currentState.otp,
                        isSmsExtracted
                    )
                },
                onSuccess = {
                    eventHelper.trackEvent(EventAuthVerified(mobileNumber))
                    saveToken(it.token)
                    syncCurrentUser()
                },
                onError = { error ->
                    eventHelper.trackEvent(EventAuthError(error))
                    handleOtpVerificationError(error)
                    startSMSRetrieverClient(context) { otpCode ->
                        if (autofillEnabled) {
                            onOTPAutoFill(otpCode)
                        }
                    }
                }

            )
        }
    }


    /**
     * Loads the signed-in user through the base class's currentUserManager. On success it tracks a
     * login event, stops the spinner and emits navigation to the main screen. On failure it
     * deletes the stored token, maps the data error and shows a message.
     */
    private suspend fun syncCurrentUser() {
        currentUserManager.syncCurrentUser(onSuccess = { currentUser ->

            eventHelper.trackEvent(
                EventLogin(
                    mobile = currentUser.mobile,
                    userId = currentUser.currentUserId,
                    name = currentUser.name
                )
            )

            val loginSuccessfulMessage = if (currentUser.currentUserId != 0L && currentUser.name.isNotBlank()) {
                "${currentUser.name} ${stringUtils.getStringResource(R.string.logged_in_dot)}"
            } else {
                ""
            }

            setState {
                currentState.copy(isSubmitButtonLoading = false)
            }
            setEffect {
                EnterOtpEffect(
                    navigateToMainActivity = true,
                    successMessage = loginSuccessfulMessage.ifBlank {
                        null
                    }
                )
            }

        }, onFailed = {
            authTokenStore.deleteToken()
            val error = vErrorMapper.fromDataError(it)
            eventHelper.trackEvent(EventAuthError(error))
            when (error) {
                is ViewError.API -> {
                    // This runs after the token saved by saveToken has been deleted, so a failed
                    // user sync leaves no stored token.
                    setErrorMessage(error.message)
                }
                ViewError.NoNetworkConnection -> {
                    setErrorMessage(stringUtils.getStringResource(UiKitR.string.no_internet_error))
                }
            }
        })
    }



    /**
     * Copies only the access and refresh tokens from the response into an AuthToken and hands it
     * to authTokenStore.
     */
    private fun saveToken(token: OtpResponseModel.Token) {
        authTokenStore.saveToken(
            AuthToken(
                accessToken = token.accessToken,
                refreshToken = token.refreshToken
            )
        )
    }


    /**
     * Resets both spinners because this is reached from the verify, resend and user-sync paths,
     * and any of them may have set a loading flag. The error text is then emitted as a one-shot
     * effect.
     */
    private fun setErrorMessage(message: String) {
        setState {
            currentState.copy(
                isSubmitButtonLoading = false,
                isResendOtpCodeButtonLoading = false
            )
        }
        setEffect {
            EnterOtpEffect(errorMessage = message)
        }
    }
}
