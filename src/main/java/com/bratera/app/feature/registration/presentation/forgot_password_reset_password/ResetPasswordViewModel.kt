/*
 * Drives a reset-password screen: it validates a new password and its confirmation on every edit,
 * sends them with the mobile number and OTP code from the route params, stores the returned tokens
 * and then syncs the current user before signalling navigation. Persistent UI data goes through
 * setState with currentState.copy, while one-shot results such as messages and navigation go
 * through setEffect and are cleared with clearEffect. Two success flags let a retry skip the reset
 * call, and onCleared uses them to delete tokens when the reset succeeded but the sync did not.
 * setInitialParams must run before the reset button is clicked, because the reset call
 * force-unwraps initialParams.
 */
package com.bratera.app.feature.registration.presentation.forgot_password_reset_password

import androidx.lifecycle.viewModelScope
import com.bratera.app.api.auth.v1.model.response.Token
import com.bratera.app.common.features.BaseViewModelMVIWithEffect
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.features.ViewEventManager
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.registration.R
import com.bratera.app.feature.registration.domain.repository.RegistrationRepository
import com.bratera.app.feature.registration.event.model.EventAuthError
import com.bratera.app.feature.registration.event.model.EventAuthForgotPasswordChanged
import com.bratera.app.feature.registration.event.model.EventAuthLoginAfterChangePassword
import com.bratera.app.feature.registration.event.model.EventLogin
import com.bratera.app.feature.registration.util.ValidationUtil
import com.bratera.app.navigation.route.ResetPasswordRoute
import com.bratera.app.network.auth.AuthToken
import com.bratera.app.network.auth.store.AuthTokenStore
import com.bratera.app.tracker.common.EventHelper
import com.bratera.app.uikit.R as UikitR
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ResetPasswordViewModel @Inject constructor(
    private val registrationRepository: RegistrationRepository,
    currentUserManager: CurrentUserManager,
    vEventMapper: ViewEventManager,
    private val vErrorMapper: ViewErrorMapper,
    private val validationUtil: ValidationUtil,
    private val stringUtils: StringUtils,
    private val authTokenStore: AuthTokenStore,
    private val eventHelper: EventHelper,
) : BaseViewModelMVIWithEffect<ResetPasswordState, ResetPasswordEffect?>(
    currentUserManager = currentUserManager,
    viewEventManager = vEventMapper,
    viewErrorMapper = vErrorMapper,
) {

    // Properties --------------------------------------------------------------------------------------------------------------------------------------------------------
    private var changePasswordSucceed = false
    /**
     * Set true only after the sync callback succeeds; together with changePasswordSucceed it
     * decides whether the retry and clear-up paths treat the session as complete.
     */
    private var syncCurrentUserSucceed = false
    /**
     * Stays null until setInitialParams is called; resetPassword dereferences it with !!, so a
     * click before that throws inside the coroutine.
     */
    private var initialParams: ResetPasswordRoute.Params? = null
    /**
     * Raw field text is kept here rather than in ResetPasswordState and read by checkForm and the
     * reset request.
     */
    private var newPassword: String = ""
    private var newPasswordConfirmation: String = ""
    // ------------------------------------------------------------------------------------------------------------------------------------------------------------------

    // Validation --------------------------------------------------------------------------------------------------------------------------------------------------------
    private fun checkForm() {
        // A blank field gets no caption, so an untouched field is not shown as an error; a
        // non-null result from validationUtil is treated as the error text.
        val newPasswordValidationMessage: String? = if (newPassword.isBlank()) {
            null
        } else {
            validationUtil.isNewPasswordValid(newPassword)
        }
        // Confirmation is checked against the current newPassword, and checkForm runs on edits to
        // either field, so changing the first field re-validates the second.
        val newPasswordConfirmationValidationMessage = if (newPasswordConfirmation.isBlank()) {
            null
        } else {
            validationUtil.isNewPasswordConfirmationValid(newPassword, newPasswordConfirmation)
        }
        // The button needs both fields filled and both checks passed; for example, newPassword
        // "abc" with an empty confirmation gives a null confirmation caption but a disabled
        // button.
        val isFormValidValue = newPassword.isNotBlank() &&
                newPasswordConfirmation.isNotBlank() &&
                newPasswordValidationMessage == null &&
                newPasswordConfirmationValidationMessage == null
        setState {
            currentState.copy(
                isNewPasswordValidOrBlank = newPasswordValidationMessage == null,
                newPasswordCaption = newPasswordValidationMessage,
                isNewPasswordConfirmValidOrBlank = newPasswordConfirmationValidationMessage == null,
                newPasswordConfirmCaption = newPasswordConfirmationValidationMessage,
                isResetPasswordButtonEnabled = isFormValidValue,
            )
        }
    }
    // ------------------------------------------------------------------------------------------------------------------------------------------------------------------

    // Api calls ---------------------------------------------------------------------------------------------------------------------------------------------------------
    private fun resetPassword() {
        // Loading is set before the coroutine starts so the button shows progress immediately; it
        // is turned off again in setErrorMessage or after a successful sync.
        setResetPasswordButtonLoading()
        viewModelScope.launch {
            // The request carries the route's mobile number and OTP code plus the typed new
            // password.
            fetchData(
                method = {
                    val params = initialParams!!
                    registrationRepository.resetForgotPassword(
                        mobile = params.mobileNumber,
                        code = params.otpCode,
                        password = newPassword,
                    )
                },
                onSuccess = { response ->
                    // track event
                    val userId = response.user.id
                    val mobileNumber = initialParams!!.mobileNumber
                    eventHelper.trackEvent(
                        EventAuthForgotPasswordChanged(
                            mobile = mobileNumber,
                            userId = userId.toLong(),
                        )
                    )

                    // save token & sync current user
                    changePasswordSucceed = true
                    saveToken(token = response.token)
                    syncCurrentUser()

                    setEffect {
                        // Built after syncCurrentUser has returned and sets only successMessage.
                        ResetPasswordEffect(
                            successMessage = stringUtils.getStringResource(R.string.reset_password_success),
                        )
                    }
                },
                onError = { error ->
                    changePasswordSucceed = false
                    if (error is ViewError.API) {
                        // Only API errors (server message) and lost connection (local string)
                        // produce a message here; changePasswordSucceed is reset so the next click
                        // retries the reset call.
                        setErrorMessage(message = error.message)
                    } else if (error == ViewError.NoNetworkConnection) {
                        val errorMessageFromResource = stringUtils.getStringResource(UikitR.string.no_internet_error)
                        setErrorMessage(message = errorMessageFromResource)
                    }
                }
            )
        }
    }
    // ------------------------------------------------------------------------------------------------------------------------------------------------------------------

    // Utils -------------------------------------------------------------------------------------------------------------------------------------------------------------
    private fun saveToken(token: Token) {
        // The API Token is copied into the network AuthToken, access and refresh token only, so
        // later authenticated calls, including the user sync, can use it.
        authTokenStore.saveToken(
            authToken = AuthToken(
                accessToken = token.accessToken,
                refreshToken = token.refreshToken,
            ),
        )
    }

    /**
     * Shared by reset and sync failures: it ends the loading state and emits a one-shot error
     * effect.
     */
    private fun setErrorMessage(message: String) {
        setState {
            currentState.copy(
                isResetPasswordButtonLoading = false,
            )
        }
        setEffect {
            ResetPasswordEffect(
                errorMessage = message,
            )
        }
    }

    private fun setResetPasswordButtonLoading() {
        setState {
            currentState.copy(
                isResetPasswordButtonLoading = true,
            )
        }
    }

    /**
     * On success it tracks the post-change login and login events, marks the sync done, ends
     * loading and asks for navigation to main; on failure it maps the DataError, tracks
     * EventAuthError and shows a message for API or no-network errors.
     */
    private suspend fun syncCurrentUser() {
        currentUserManager.syncCurrentUser(
            onSuccess = { user ->
                eventHelper.trackEvent(
                    EventAuthLoginAfterChangePassword(
                        mobile = user.mobile,
                    )
                )
                eventHelper.trackEvent(
                    EventLogin(
                        mobile = user.mobile,
                        userId = user.currentUserId,
                        name = user.name,
                    )
                )
                syncCurrentUserSucceed = true
                val userDisplayName = if (user.currentUserId == 0L || user.name.isBlank()) {
                    ""
                } else {
                    "${user.name} ${stringUtils.getStringResource(R.string.logged_in_dot)}"
                }

                setState {
                    currentState.copy(
                        isResetPasswordButtonLoading = false,
                    )
                }
                setEffect {
                    // For a user named "Ana" the message is "Ana " plus the logged_in_dot string;
                    // with currentUserId 0 or a blank name the text is "" and becomes null, so
                    // navigation happens with no success message.
                    ResetPasswordEffect(
                        navigateToMain = true,
                        successMessage = userDisplayName.ifBlank { null },
                    )
                }
            },
            onFailed = { dataError ->
                syncCurrentUserSucceed = false
                val viewError = vErrorMapper.fromDataError(dataError)
                eventHelper.trackEvent(
                    EventAuthError(
                        viewError = viewError,
                    )
                )
                if (viewError is ViewError.API) {
                    // Failure leaves changePasswordSucceed true, so the next button click only
                    // repeats the sync.
                    setErrorMessage(viewError.message)
                } else if (viewError == ViewError.NoNetworkConnection) {
                    val errorMessageFromResource = stringUtils.getStringResource(UikitR.string.no_internet_error)
                    setErrorMessage(message = errorMessageFromResource)
                }
            }
        )
    }
    // ------------------------------------------------------------------------------------------------------------------------------------------------------------------

    // Nexts -------------------------------------------------------------------------------------------------------------------------------------------------------------
    fun clearEffect() {
        // Lets the screen mark the current effect as consumed so it is not handled again.
        setEffect { null }
    }
    // ------------------------------------------------------------------------------------------------------------------------------------------------------------------

    // Events handlers ---------------------------------------------------------------------------------------------------------------------------------------------------
    override fun createInitialState(): ResetPasswordState {
        return ResetPasswordState()
    }

    /**
     * Runs when the view model is destroyed, after the base clean-up.
     */
    override fun onCleared() {
        super.onCleared()
        // If the password was changed and tokens saved but the user sync never succeeded, the
        // stored tokens are removed; for example, reset succeeds, sync fails offline and the user
        // leaves, so no token remains.
        if (changePasswordSucceed && !syncCurrentUserSucceed) {
            authTokenStore.deleteToken()
        }
    }

    /**
     * Every keystroke re-runs the whole form check.
     */
    fun onNewPasswordChanged(newPassword: String) {
        this.newPassword = newPassword
        checkForm()
    }

    fun onNewPasswordConfirmationChanged(newPasswordConfirmation: String) {
        this.newPasswordConfirmation = newPasswordConfirmation
        checkForm()
    }

    /**
     * After a successful reset the same code and password are not sent again; the click only
     * retries the user sync.
     */
    fun onResetPasswordClicked() {
        if (changePasswordSucceed) {
            viewModelScope.launch { syncCurrentUser() }
        } else {
            resetPassword()
        }
    }

    /**
     * Must be called with the route params before onResetPasswordClicked.
     */
    fun setInitialParams(initialParams: ResetPasswordRoute.Params) {
        this@ResetPasswordViewModel.initialParams = initialParams
    }
    // ------------------------------------------------------------------------------------------------------------------------------------------------------------------

    companion object {
        /**
         * Fixed 60-character limit exposed on the companion object.
         */
        const val PASSWORD_MAX_LENGTH = 60
    }
}
