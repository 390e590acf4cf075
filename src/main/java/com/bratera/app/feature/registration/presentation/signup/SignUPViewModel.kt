/*
 * Runs a sign-up screen that registers a user by name, mobile number and OTP code, stores the
 * returned tokens, then syncs the current user and tells the UI to navigate on. setInitialParams
 * must run before any submit, because signUp force-unwraps the params. onNameChanged keeps the
 * name and the submit state current, and onSubmitClicked either registers or, once registration
 * has succeeded, retries only the user sync. Two success flags are shared by these paths and by
 * onCleared, which deletes the stored token when registration succeeded but the sync did not.
 * Results reach the UI as one-shot effects that clearEffect resets to null.
 */
package com.bratera.app.feature.registration.presentation.signup

import androidx.lifecycle.viewModelScope
import com.bratera.app.api.auth.v1.model.response.Token
import com.bratera.app.common.features.BaseViewModelMVIWithEffect
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.features.ViewEventManager
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.registration.domain.repository.RegistrationRepository
import com.bratera.app.feature.registration.event.model.EventAuthError
import com.bratera.app.feature.registration.event.model.EventAuthRegistrationView
import com.bratera.app.feature.registration.event.model.EventAuthSignUp
import com.bratera.app.feature.registration.event.model.EventLogin
import com.bratera.app.navigation.route.SignUPRoute
import com.bratera.app.network.auth.AuthToken
import com.bratera.app.network.auth.store.AuthTokenStore
import com.bratera.app.tracker.common.EventHelper
import com.bratera.app.feature.registration.R
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SignUPViewModel @Inject constructor(
    private val registrationRepository: RegistrationRepository,
    private val eventHelper: EventHelper,
    private val authTokenStore: AuthTokenStore,
    vEventMapper: ViewEventManager,
    currentUserManager: CurrentUserManager,
    private val vErrorMapper: ViewErrorMapper,
    private val stringUtils: StringUtils,
) : BaseViewModelMVIWithEffect<SignUPState, SignUPEffect?>(
    currentUserManager,
    vEventMapper,
    vErrorMapper,
) {

    private var initialParams: SignUPRoute.Params? = null
    /**
     * Once true, a submit skips a second singUp call and retries only syncCurrentUser.
     */
    private var signUPRequestSucceed = false
    private var syncCurrentUserSucceed = false
    /**
     * Holds the last non-blank name, trimmed; blank input leaves the earlier value here.
     */
    private var name = ""

    /**
     * Stops the spinner before the error effect is emitted, so the user can submit again.
     */
    private fun setErrorMessage(message: String) {
        setState { currentState.copy(isSubmitButtonLoading = false) }
        setEffect { SignUPEffect(errorMessage = message) }
    }

    private fun setSubmitButtonLoading() {
        setState { currentState.copy(isSubmitButtonLoading = true) }
    }

    /**
     * Throws NullPointerException if setInitialParams has not been called, because of the !! on
     * initialParams.
     */
    private fun signUp() {
        setSubmitButtonLoading()
        viewModelScope.launch {
            fetchData(
                {
                    registrationRepository.singUp(
                        mobile = initialParams!!.mobileNumber,
                        otpCode = initialParams!!.otpCode,
                        name = name,
                    )
                },
                {
                    // userId is sent as 0; the real id is tracked later in EventLogin after the
                    // sync.
                    eventHelper.trackEvent(
                        EventAuthSignUp(
                            mobile = initialParams?.mobileNumber.orEmpty(),
                            userId = 0,
                            name = name,
                        )
                    )
                    // The token is stored and the flag set before syncing, so a failed sync leaves
                    // a token that onCleared deletes and that a later submit reuses by retrying
                    // only the sync.
                    saveToken(it.token)
                    signUPRequestSucceed = true
                    syncCurrentUser()
                },
                {
                    signUPRequestSucceed = false
                    when (it) {
                        is ViewError.API -> {
                            setErrorMessage(it.message)
                        }

                        ViewError.NoNetworkConnection -> {
                            setErrorMessage(
                                stringUtils.getStringResource(
                                    com.bratera.app.uikit.R.string.no_internet_error
                                )
                            )
                        }
                    }
                },
            )
        }
    }

    private suspend fun syncCurrentUser() {
        setSubmitButtonLoading()
        currentUserManager.syncCurrentUser(
            {
                eventHelper.trackEvent(EventLogin(it.mobile, it.currentUserId, it.name))
                syncCurrentUserSucceed = true
                // For example, name "Ana" with id 42 gives "Ana " plus the logged_in_dot string;
                // id 0 or a blank name gives "", which ifBlank turns into a null successMessage.
                val message = if (it.currentUserId != 0L && it.name.isNotBlank()) {
                    "${it.name} ${stringUtils.getStringResource(R.string.logged_in_dot)}"
                } else {
                    ""
                }
                setState { currentState.copy(isSubmitButtonLoading = false) }
                setEffect {
                    SignUPEffect(
                        successMessage = message.ifBlank { null },
                        navigateToMainActivity = true,
                    )
                }
            },
            {
                syncCurrentUserSucceed = false
                // This callback receives a data-layer error, so it is mapped to a ViewError here
                // before tracking and display.
                val vError = vErrorMapper.fromDataError(it)
                eventHelper.trackEvent(
                    EventAuthError(viewError = vError)
                )
                when (vError) {
                    is ViewError.API -> {
                        setErrorMessage(vError.message)
                    }

                    ViewError.NoNetworkConnection -> {
                        setErrorMessage(
                            stringUtils.getStringResource(
                                com.bratera.app.uikit.R.string.no_internet_error
                            )
                        )
                    }
                }
            },
        )
    }

    /**
     * Emits a null effect, so an effect the UI has already handled is not acted on again.
     */
    fun clearEffect() {
        setEffect { null }
    }

    override fun onCleared() {
        super.onCleared()
        // Drop the token of a sign-up whose user sync never completed
        if (signUPRequestSucceed && !syncCurrentUserSucceed) {
            authTokenStore.deleteToken()
        }
    }

    private fun saveToken(token: Token) {
        authTokenStore.saveToken(
            AuthToken(
                token.accessToken,
                token.refreshToken,
            )
        )
    }

    fun onNameChanged(name: String) {
        // Example: "  Ana " stores "Ana" and enables submit; "   " disables submit but keeps the
        // previous name.
        val isNameValid = name.isNotBlank()
        if (isNameValid) {
            this.name = name.trim()
        }
        setState { currentState.copy(isNameValid = isNameValid, isSubmitButtonEnabled = isNameValid) }
    }

    fun onSubmitClicked() {
        // This is the retry path after a successful registration with a failed user sync.
        if (signUPRequestSucceed) {
            viewModelScope.launch {
                syncCurrentUser()
            }
        } else {
            signUp()
        }
    }

    /**
     * Must be called before onSubmitClicked; it also records the registration-view event for this
     * mobile number.
     */
    fun setInitialParams(initialParams: SignUPRoute.Params) {
        this.initialParams = initialParams
        eventHelper.trackEvent(
            EventAuthRegistrationView(mobile = initialParams.mobileNumber)
        )
    }

    override fun createInitialState(): SignUPState {
        return SignUPState()
    }
}
