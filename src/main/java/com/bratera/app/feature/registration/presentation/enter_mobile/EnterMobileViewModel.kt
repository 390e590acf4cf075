/*
 * Backs a screen where the user enters a mobile number, and sometimes a captcha, to request a
 * one-time code. Typing in either field revalidates the form and decides whether the submit button
 * is enabled. Retry fetches a new captcha from the repository. Submit sends the number, the
 * captcha hash and the typed code to the repository, then either emits a navigation effect or
 * turns the error into field captions and error messages. All methods read and write one shared
 * state object through the base class's currentState and setState. One-shot messages go out
 * through setEffect, and clearEffect resets them to null.
 */
package com.bratera.app.feature.registration.presentation.enter_mobile

import androidx.lifecycle.viewModelScope
import com.bratera.app.common.Applications
import com.bratera.app.common.features.BaseViewModelMVIWithEffect
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.features.ViewEventManager
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.registration.FeatureRegistrationModule
import com.bratera.app.feature.registration.R
import com.bratera.app.feature.registration.domain.repository.RegistrationRepository
import com.bratera.app.feature.registration.event.model.EventAuthEnterMobile
import com.bratera.app.feature.registration.event.model.EventAuthError
import com.bratera.app.feature.registration.event.model.EventAuthLoginByPasswordClicked
import com.bratera.app.feature.registration.event.model.EventAuthView
import com.bratera.app.feature.registration.util.ValidationUtil
import com.bratera.app.tracker.common.EventHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The effect type parameter is nullable, which is what allows clearEffect to set the effect to
 * null.
 */
@HiltViewModel
class EnterMobileViewModel @Inject constructor(
    private val registrationRepository: RegistrationRepository,
    private val eventHelper: EventHelper,
    private val validationUtil: ValidationUtil,
    val stringUtils: StringUtils,
    currentUserManager: CurrentUserManager,
    vEventMapper: ViewEventManager,
    vErrorMapper: ViewErrorMapper,
) : BaseViewModelMVIWithEffect<EnterMobileState, EnterMobileEffect?>(
    currentUserManager,
    vEventMapper,
    vErrorMapper,
) {

    /**
     * Runs once per view model instance, so the page view is tracked when the instance is created,
     * not each time the screen is redrawn.
     */
    init {
        // Track the page view
        eventHelper.trackEvent(
            event = EventAuthView(
                type = "page"
            )
        )
    }

    override fun createInitialState(): EnterMobileState = EnterMobileState()


    /**
     * Resets the pending one-time effect, such as a message or navigation flag, to null.
     */
    fun clearEffect() {
        setEffect { null }
    }

    /**
     *- Handle refresh button
     */
    fun onRetryCaptchaClick(byRetryButtonInsideTextField: Boolean) {
        // The flag picks between two separate sets of captcha flags. True uses isImageLoading,
        // isImageError and showRetryButton, shown inside the text field. False uses isLoading and
        // isError, which cover the whole captcha block.
        getCaptcha(byRetryButtonInsideTextField)
    }


    fun onMobileNumberChanged(mobileNumber: String) {
        // A blank number is treated as having no error, so an empty field shows no caption, but it
        // still cannot enable the button because of the isNotBlank checks below.
        val mobileNumberValidationErrorMessage =
            if (mobileNumber.isBlank()) null else validationUtil.checkMobileNumberValidation(
                mobileNumber
            )
        val isValidMobile = mobileNumberValidationErrorMessage == null
        // The button can be enabled in two ways. Example: a valid number with captchaState null
        // enables it. Once any captcha fetch has started, captchaState is non-null, so the same
        // number also needs a non-blank captchaCode.
        val shouldEnableButtonBecauseNoCaptchaDisplayed =
            isValidMobile && mobileNumber.isNotBlank() && (currentState.captchaState == null)
        val shouldEnableButtonBecauseCaptchaDisplayedAndShouldBeValidated =
            isValidMobile && mobileNumber.isNotBlank() && !currentState.captchaCode.isNullOrBlank()
        setState {
            currentState.copy(
                mobileNumber = mobileNumber,
                isMobileNumberValid = mobileNumberValidationErrorMessage == null,
                mobileNumberCaption = mobileNumberValidationErrorMessage,
                isSubmitButtonEnabled = shouldEnableButtonBecauseNoCaptchaDisplayed ||
                        shouldEnableButtonBecauseCaptchaDisplayedAndShouldBeValidated
            )
        }
    }

    /**
     * Unlike onMobileNumberChanged, this does not special-case a blank number. Whether a blank
     * number disables the button here depends only on what checkMobileNumberValidation returns for
     * it.
     */
    fun onCaptchaValueChanged(captcha: String) {
        val isValidMobile = validationUtil.checkMobileNumberValidation(
            currentState.mobileNumber
        ) == null
        val isFormValid = isValidMobile && captcha.isNotBlank()
        setState {
            currentState.copy(captchaCode = captcha, isSubmitButtonEnabled = isFormValid)
        }
    }

    /**
     *- Handle Send OTP button
     */
    fun onSubmitClicked() {
        // requestOTP only launches a coroutine, so the tracking call below runs before the request
        // completes.
        requestOTP()
        eventHelper.trackEvent(
            EventAuthEnterMobile(
                mobile = currentState.mobileNumber,
                comesFrom = "login"
            )
        )
    }

    /**
     * The stored flag is only sent to the server when the app is the Vendor application (see
     * requestOTP).
     */
    fun checkLoginByBackupMobile(isCheck: Boolean) {
        setState {
            currentState.copy(isLoginByBackupMobile = isCheck)
        }
    }

    /**
     * Only records analytics for the password-login tap.
     */
    fun onLoginByPasswordClicked() {
        eventHelper.trackEvent(event = EventAuthLoginByPasswordClicked())
    }


    private fun getCaptcha(byRetryButtonInsideTextField: Boolean) {
        /**
        - Set loading state
         */
        if (byRetryButtonInsideTextField) {
            // Creates a default captcha state if none exists yet. The old title, hash and image
            // are blanked so the stale image is not shown while the new one loads. If there was no
            // model, it stays null. The typed code is cleared and the button disabled because the
            // old code belonged to the old hash.
            val captchaUiState = currentState.captchaState ?: EnterMobileState.CaptchaUIState()
            val captchaUIModel = captchaUiState.captchaUIModel
            setState {
                currentState.copy(
                    captchaState = captchaUiState.copy(
                        showRetryButton = false,
                        isImageLoading = true, //Set loading for icon
                        isImageError = false,
                        captchaUIModel = captchaUIModel?.copy(
                            title = "",
                            hash = "",
                            base64Image = ByteArray(0)
                        )
                    ),
                    captchaCode = "",
                    isSubmitButtonEnabled = false,
                )
            }
        } else {
            // The full-block loading path also clears isSubmitButtonLoading. This matters when
            // getCaptcha(false) is reached from a failed OTP request, because it stops the submit
            // spinner.
            val captchaState = currentState.captchaState ?: EnterMobileState.CaptchaUIState()
            setState {
                currentState.copy(
                    captchaState = captchaState.copy(
                        isLoading = true,
                        isError = false
                    ),
                    captchaCode = "", //Initiate captchaString state
                    isSubmitButtonEnabled = false,
                    isSubmitButtonLoading = false
                )
            }
        }
        // fetchData comes from the base class and reports the repository result through the
        // onSuccess or onError lambda.
        viewModelScope.launch {
            fetchData(
                method = {
                    registrationRepository.getCaptcha()
                },
                onSuccess = {
                    val captchaState = currentState.captchaState
                    if (byRetryButtonInsideTextField) {
                        // captchaState is read again when the result arrives, so flags set after
                        // the loading step are kept. A blank title from the server falls back to
                        // the captcha_title string resource.
                        setState {
                            currentState.copy(
                                captchaState = captchaState?.copy(
                                    isImageError = false,
                                    isImageLoading = false,
                                    showRetryButton = false,
                                    captchaUIModel = CaptchaUIModel(
                                        title = it.title.ifBlank {
                                            stringUtils.getStringResource(R.string.captcha_title)
                                        },
                                        hash = it.hash,
                                        base64Image = it.base64Image
                                    )
                                )
                            )
                        }
                    } else {
                        // Same model build as the retry path, but it clears the block-level
                        // loading and error flags instead of the image-level ones.
                        setState {
                            currentState.copy(
                                captchaState = captchaState?.copy(
                                    isLoading = false,
                                    captchaUIModel = CaptchaUIModel(
                                        title = it.title.ifBlank {
                                            stringUtils.getStringResource(R.string.captcha_title)
                                        },
                                        hash = it.hash,
                                        base64Image = it.base64Image
                                    ),
                                    isError = false
                                )
                            )
                        }
                    }
                },
                onError = { error ->
                    eventHelper.trackEvent(
                        event = EventAuthError(viewError = error)
                    )
                    /**
                    - Handle error UI state
                     */
                    val captchaState = currentState.captchaState
                    if (byRetryButtonInsideTextField) {
                        // A failed retry shows the retry button inside the text field again, so
                        // the user can call onRetryCaptchaClick(true) once more.
                        setState {
                            currentState.copy(
                                captchaState = captchaState?.copy(
                                    isImageLoading = false,
                                    showRetryButton = true,
                                    isImageError = true
                                )
                            )
                        }
                    } else {
                        // A failed first load marks the whole captcha block as errored.
                        setState {
                            currentState.copy(
                                captchaState = captchaState?.copy(
                                    isError = true,
                                    isLoading = false
                                )
                            )
                        }
                    }
                }

            )
        }
    }

    /**
     *- Sent Request of OTP to server and deal with result
     */
    private fun requestOTP(): Job {
        // The returned Job lets a caller wait for or cancel the request.
        return viewModelScope.launch {
            // The spinner is set inside the coroutine, before the request is made.
            setRequestOTPLoading()
            // The arguments are read from currentState when the request lambda runs, so they
            // reflect the latest typed values. For non-Vendor apps the backup flag is sent as null
            // instead of false.
            fetchData(
                method = {
                    registrationRepository.sendOtpRequest(
                        mobile = currentState.mobileNumber,
                        captchaHash = currentState.captchaState?.captchaUIModel?.hash,
                        captchaCode = currentState.captchaCode,
                        isLoginByBackupMobile = if (FeatureRegistrationModule.app == Applications.Vendor) currentState.isLoginByBackupMobile else null
                    )
                },
                onSuccess = { sendOtpResponse ->
                    setState {
                        // The masked backup number from the response is kept in state for later
                        // screens, and the spinner stops.
                        currentState.copy(
                            backupMobileNumber = sendOtpResponse.maskedBackupPhone,
                            isSubmitButtonLoading = false
                        )
                    }
                    setEffect {
                        // The server's message travels with the navigation flag, so the screen can
                        // show it while moving to OTP entry.
                        EnterMobileEffect(
                            successMessage = sendOtpResponse.message,
                            navigateToEnterOtp = true,
                        )
                    }
                },
                onError = { error ->
                    eventHelper.trackEvent(
                        event = EventAuthError(viewError = error)
                    )

                    when (error) {
                        is ViewError.API -> {
                            // Only these two API subtypes get special handling. All other API
                            // errors only show their message.
                            when (error) {
                                is ViewError.API.BadRequest -> {
                                    // The wrong-captcha message is shown only if the user had
                                    // typed a code. In both cases a fresh captcha is loaded
                                    // through the block-level path, which also clears the code,
                                    // disables the button and stops the spinner.
                                    if (!currentState.captchaCode.isNullOrBlank()) {
                                        setEffect {
                                            EnterMobileEffect(
                                                errorMessage = stringUtils.getStringResource(R.string.captcha_code_wrong)
                                            )
                                        }
                                    }
                                    getCaptcha(false)
                                }

                                is ViewError.API.Validation -> {
                                    // Errors on the "mobile" field are shown under the input,
                                    // using the overall error message rather than the field's
                                    // own text. Errors on other fields only show that message.
                                    if (error.errors.none { it.field == "mobile" }) {
                                        setErrorState(error.message)
                                    }
                                    // Example: errors on "mobile" and "name" skip setErrorState,
                                    // and the mobile caption shows error.message. Several "mobile"
                                    // entries each write the same state, so the result is the same
                                    // as for one.
                                    for (validationError in error.errors) {
                                        if (validationError.field == "mobile") {
                                            setState {
                                                currentState.copy(
                                                    isMobileNumberValid = false,
                                                    mobileNumberCaption = error.message,
                                                    isSubmitButtonLoading = false,
                                                )
                                            }
                                        }
                                    }
                                }

                                else -> {
                                    // Covers API errors other than BadRequest and Validation.
                                    setErrorState(error.message)
                                }
                            }
                        }

                        // The no-internet text comes from the shared UI kit resources, not this
                        // feature's resources.
                        ViewError.NoNetworkConnection -> {
                            setErrorState(
                                stringUtils.getStringResource(com.bratera.app.uikit.R.string.no_internet_error)
                            )
                        }

                        else -> {
                            // Any other error only stops the spinner, with no message or effect.
                            setState {
                                currentState.copy(
                                    isSubmitButtonLoading = false
                                )
                            }
                        }
                    }
                }
            )
        }
    }


    /**
     * Every path that shows an error message through here also stops the submit spinner first.
     */
    private fun setErrorState(errorMessage: String) {
        setState {
            currentState.copy(
                isSubmitButtonLoading = false
            )
        }
        setEffect {
            EnterMobileEffect(
                errorMessage = errorMessage
            )
        }
    }

    /**
     * Only turns the spinner on. Each success and error branch of requestOTP is responsible for
     * turning it off.
     */
    private fun setRequestOTPLoading() {
        setState {
            currentState.copy(
                isSubmitButtonLoading = true,
            )
        }
    }

    companion object {
        const val KEY_REFRESH_CAPTCHA = "refresh_captcha"
    }
}
