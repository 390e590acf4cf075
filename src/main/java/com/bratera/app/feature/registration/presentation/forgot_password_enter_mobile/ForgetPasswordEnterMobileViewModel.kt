/*
 * Runs a forgot-password screen where the user enters a mobile number. Each change is checked and
 * stored in state, and submit sends the stored number to the repository. Submit first sets the
 * button's loading flag. Success and the handled error cases clear that flag again. One-off
 * results go out as a nullable effect, which the screen can reset with clearEffect.
 */
package com.bratera.app.feature.registration.presentation.forgot_password_enter_mobile

import androidx.lifecycle.viewModelScope
import com.bratera.app.common.features.BaseViewModelMVIWithEffect
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.features.ViewEventManager
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.registration.domain.repository.RegistrationRepository
import com.bratera.app.feature.registration.event.model.EventAuthError
import com.bratera.app.feature.registration.event.model.EventResetPasswordView
import com.bratera.app.feature.registration.util.ValidationUtil
import com.bratera.app.tracker.common.EventHelper
import com.bratera.app.uikit.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ForgetPasswordEnterMobileViewModel @Inject constructor(
    private val registrationRepository: RegistrationRepository,
    private val eventHelper: EventHelper,
    private val validationUtil: ValidationUtil,
    val stringUtils: StringUtils,
    currentUserManager: CurrentUserManager,
    vEventMapper: ViewEventManager,
    vErrorMapper: ViewErrorMapper
) : BaseViewModelMVIWithEffect<ForgetPasswordEnterMobileState, ForgetPasswordEnterMobileEffect?>
    (
    currentUserManager,
    vEventMapper, vErrorMapper
) {

    override fun createInitialState(): ForgetPasswordEnterMobileState {
        return ForgetPasswordEnterMobileState()
    }

    init {
        // Tracked once for each ViewModel instance, when it is created.
        eventHelper.trackEvent(EventResetPasswordView())
    }

    private fun forgotPasswordRequest() {
        setLoading()

        viewModelScope.launch {
            // fetchData sends a successful response to onSuccess and a mapped ViewError to
            // onError.
            fetchData(method = {
                registrationRepository.forgotPasswordRequest(currentState.mobileNumber)
            }, onSuccess = { response ->
                setState {
                    currentState.copy(isSubmitButtonLoading = false)
                }
                setEffect {
                    // A success effect carries true and the server's message, with no error text.
                    ForgetPasswordEnterMobileEffect(
                        true, null, response.message
                    )
                }
            }, onError = {
                eventHelper.trackEvent(EventAuthError(it))
                if (it is ViewError.API) {
                    // Validation errors are shown under the field as its caption and mark the
                    // number invalid. They are not sent as an effect.
                    if (it is ViewError.API.Validation)
                    {
                        setState {
                            currentState.copy(
                                isMobileNumberValid = false, mobileNumberCaption = it.message, isSubmitButtonLoading = false
                            )
                        }
                    } else {
                        setErrorState(it.message)
                    }
                } else if (it == ViewError.NoNetworkConnection) {
                    // With no network, the message comes from a string resource rather than from
                    // the error.
                    setErrorState(stringUtils.getStringResource(R.string.no_internet_error))
                }
            })


        }

    }

    /**
     * Shared failure path for API errors other than validation and for no-network. It stops the
     * loading state and sends a false effect with the message.
     */
    private fun setErrorState(errorMessage: String) {
        setState {
            currentState.copy(isSubmitButtonLoading = false)
        }
        setEffect {
            ForgetPasswordEnterMobileEffect(
                false, errorMessage
            )
        }
    }

    private fun setLoading() {
        setState { currentState.copy(isSubmitButtonLoading = true) }
    }

    /**
     * Sets the effect back to null, the empty value the nullable effect type allows.
     */
    fun clearEffect(){
        setEffect {
            null
        }
    }


    fun onMobileNumberChanged(mobileNumber: String) {
        // Returns null for a valid number, otherwise the caption text. So null gives a valid
        // field, no caption and an enabled button.
        var mobileNumberErrorCheck =
            validationUtil.checkMobileNumberValidation(mobileNumber)
        setState {
            currentState.copy(
                mobileNumber = mobileNumber,
                isMobileNumberValid = mobileNumberErrorCheck == null,
                mobileNumberCaption = mobileNumberErrorCheck,
                isSubmitButtonEnabled = (mobileNumberErrorCheck == null)

            )
        }
    }

    /**
     * Sends whatever number onMobileNumberChanged last stored in state.
     */
    fun onSubmitClicked() {
        forgotPasswordRequest()
    }


}
