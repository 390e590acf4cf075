/*
 * Runs a sign-in screen where the user enters a mobile number and a password. Each change to
 * either field stores the new text and revalidates the form, which updates the captions and
 * whether the submit button is enabled. Submitting sends a sign-in request through fetchData; on
 * success the tokens are saved and the current user is synced, which tracks a login event and
 * emits a navigation effect with an optional welcome toast. Failures clear the loading flag and
 * emit an error-message effect, and a failed user sync also deletes the saved token.
 */
package com.bratera.app.feature.registration.presentation.enter_password

import androidx.lifecycle.viewModelScope
import com.bratera.app.api.auth.v1.model.response.AuthResponse
import com.bratera.app.common.features.BaseViewModelMVIWithEffect
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.features.ViewEventManager
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.registration.R
import com.bratera.app.feature.registration.domain.repository.RegistrationRepository
import com.bratera.app.feature.registration.event.model.EventAuthError
import com.bratera.app.feature.registration.event.model.EventAuthForgotPasswordClicked
import com.bratera.app.feature.registration.event.model.EventAuthLoginByPasswordView
import com.bratera.app.feature.registration.event.model.EventLogin
import com.bratera.app.feature.registration.util.ValidationUtil
import com.bratera.app.network.auth.AuthToken
import com.bratera.app.network.auth.store.AuthTokenStore
import com.bratera.app.tracker.common.EventHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class EnterPasswordViewModel @Inject constructor(
    private val registrationRepository: RegistrationRepository,
    private val eventHelper: EventHelper,
    private val authTokenStore: AuthTokenStore,
    private val validationUtil: ValidationUtil,
    private val stringUtils: StringUtils,
    vEventMapper: ViewEventManager,
    currentUserManager: CurrentUserManager,
    private val vErrorMapper: ViewErrorMapper
) : BaseViewModelMVIWithEffect<EnterPasswordState, EnterPasswordEffect?>(
    currentUserManager,
    vEventMapper,
    vErrorMapper
) {
    /**
     * The latest raw input from the two fields; signIn reads these when the request runs, so it
     * sends whatever was last typed.
     */
    var mobile = ""
    var password = ""

    /**
     * Tracks the view event once, when this ViewModel is constructed.
     */
    init {
        eventHelper.trackEvent(EventAuthLoginByPasswordView())
    }

    /**
     * A blank field skips validation, so it shows no error caption and counts as valid for its
     * isValid flag, while isFormValid still needs both fields non-blank. For example, with mobile
     * "" and password "abc" the mobile caption is null and isMobileValid is true, but submit stays
     * disabled.
     */
    private fun checkForm() {
        val mobileNumberValidationErrorMessage =
            if (mobile.isNotBlank()) validationUtil.checkMobileNumberValidation(mobile) else null
        val passwordValidationErrorMessage =
            if (password.isNotBlank()) validationUtil.checkPasswordValidation(password) else null

        val isFormValid =
            mobile.isNotBlank() && password.isNotBlank() && mobileNumberValidationErrorMessage == null
                    && passwordValidationErrorMessage == null

        // The password caption is stored as an empty string when there is no error, while the
        // mobile caption stays null.
        setState {
            currentState.copy(
                mobileNumber = mobile,
                isMobileValid = mobileNumberValidationErrorMessage == null,
                mobileNumberCaption = mobileNumberValidationErrorMessage,

                isPasswordValid = passwordValidationErrorMessage == null,
                passwordCaption = passwordValidationErrorMessage.orEmpty(),
                isSubmitButtonEnabled = isFormValid
            )
        }
    }

    override fun createInitialState(): EnterPasswordState {
        return EnterPasswordState()
    }

    /**
     * Called before syncCurrentUser, so the access and refresh tokens from the response are
     * already stored when the user sync starts.
     */
    private fun saveToken(response: AuthResponse) {
        authTokenStore.saveToken(
            AuthToken(
                accessToken = response.token.accessToken,
                refreshToken = response.token.refreshToken
            )
        )
    }

    /**
     * Loading is set before the coroutine starts so the button shows progress at once; the
     * validation-error branch, setErrorMessage and a successful user sync each turn it off again.
     */
    private fun signIn() {
        setLoading()
        viewModelScope.launch {
            fetchData(
                method = {
                    registrationRepository.signIn(
                        mobile = mobile,
                        password = password
                    )
                },
                onSuccess = {
                    saveToken(it)
                    syncCurrentUser()
                },
                onError = {
                    when (it) {
                        is ViewError.API -> {
                            // An API validation error is shown inline as a fixed password caption
                            // and marks the password invalid, while every other API error shows
                            // its own message through an effect.
                            when (it) {
                                is ViewError.API.Validation -> {
                                    setState {
                                        currentState.copy(
                                            passwordCaption = stringUtils.getStringResource(
                                                R.string.mobile_number_password_validation_error
                                            ),
                                            isPasswordValid = false,
                                            isSubmitButtonLoading = false,
                                        )
                                    }
                                }
                                else -> {
                                    setErrorMessage(it.message)
                                }
                            }
                        }
                        // The no-network case shows a local string resource instead of any message
                        // from the error.
                        ViewError.NoNetworkConnection -> {
                            setErrorMessage(stringUtils.getStringResource(com.bratera.app.uikit.R.string.no_internet_error))
                        }
                    }
                }
            )
        }
    }

    /**
     * Runs inside fetchData's success callback after the tokens are saved; if the sync fails,
     * onFailed deletes those tokens, tracks an auth error event and shows the mapped error.
     */
    private suspend fun syncCurrentUser() {
        currentUserManager.syncCurrentUser(
            onSuccess = {
                eventHelper.trackEvent(
                    EventLogin(
                        mobile = it.mobile,
                        userId = it.currentUserId,
                        name = it.name
                    )
                )

                // A welcome toast is shown only for a known user with a name
                val toastMessage = if (it.currentUserId == 0L || it.name.isBlank()) {
                    ""
                } else {
                    "${it.name} ${stringUtils.getStringResource(R.string.logged_in_dot)}"
                }

                setState {
                    currentState.copy(isSubmitButtonLoading = false)
                }
                setEffect {
                    // A blank toast becomes null, so the screen gets no toast but still navigates;
                    // for example, a user with currentUserId 0 gets "" here and then null.
                    EnterPasswordEffect(
                        successMessage = toastMessage
                            .takeIf { it.isNotBlank() },
                        navigateToMainActivity = true
                    )
                }
            },
            onFailed = { error ->
                authTokenStore.deleteToken()
                val viewError = vErrorMapper.fromDataError(error)

                eventHelper.trackEvent(
                    EventAuthError(
                        viewError = viewError
                    )
                )
                when (viewError) {
                    is ViewError.API -> {
                        setErrorMessage(viewError.message)
                    }
                    ViewError.NoNetworkConnection -> {
                        setErrorMessage(stringUtils.getStringResource(com.bratera.app.uikit.R.string.no_internet_error))
                    }
                }
            }
        )
    }

    /**
     * Resets the effect to null, which the nullable effect type allows.
     */
    fun clearEffect() {
        setEffect { null }
    }

    /**
     * Only records an analytics event; nothing in this method changes state or navigates.
     */
    fun onForgotPasswordClicked() {
        eventHelper.trackEvent(EventAuthForgotPasswordClicked())
    }

    private fun setLoading() {
        setState { currentState.copy(isSubmitButtonLoading = true) }
    }

    /**
     * Turns off loading first, then emits an effect that sets only errorMessage, leaving the other
     * effect fields at their constructor defaults.
     */
    private fun setErrorMessage(message: String) {
        setState {
            currentState.copy(isSubmitButtonLoading = false)
        }
        setEffect {
            EnterPasswordEffect(
                errorMessage = message
            )
        }
    }

    fun onMobileNumberChanged(mobile: String) {
        // The qualified name is needed because the parameter shadows the property of the same
        // name.
        this@EnterPasswordViewModel.mobile = mobile
        checkForm()
    }

    fun onPasswordChanged(password: String) {
        this@EnterPasswordViewModel.password = password
        checkForm()
    }

    /**
     * Calls signIn directly with the stored mobile and password; the enabled flag from checkForm
     * is not checked here.
     */
    fun onSubmitClicked() {
        signIn()
    }
}
