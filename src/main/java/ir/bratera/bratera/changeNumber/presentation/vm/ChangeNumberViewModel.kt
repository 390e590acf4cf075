/*
 * Drives the change-phone-number flow. Each intent is routed to a repository call whose Flow of
 * ApiResponse values is collected in viewModelScope and mapped to a ChangeNumberState. Before each
 * call the state is set to a loading value, and each emitted response then replaces it with a
 * success state or a failure state carrying the exception. The navigation helpers and updateState
 * set a state directly, without calling the repository.
 */
package ir.bratera.bratera.changeNumber.presentation.vm

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import ir.bratera.bratera.changeNumber.domain.ChangeNumberRepository
import ir.bratera.bratera.changeNumber.presentation.intent.ChangeNumberIntent
import ir.bratera.bratera.changeNumber.presentation.state.ChangeNumberState
import ir.bratera.bratera.common.base.mvi.BaseViewModel
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ChangeNumberViewModel(
    private val repository: ChangeNumberRepository,
) : BaseViewModel<ChangeNumberIntent, ChangeNumberState>() {
    override fun createInitialState(): ChangeNumberState.Initial {
        return ChangeNumberState.Initial
    }

    override fun handleIntent(intent: ChangeNumberIntent) {
        when (intent) {
            is ChangeNumberIntent.RequestChangeNumber -> requestChangeNumber(intent.phoneNumber)
            is ChangeNumberIntent.ConfirmChangeNumber -> confirmChangeNumber(intent.phoneNumber, intent.verificationCode)
            is ChangeNumberIntent.ResendChangeNumber -> resendChangeNumber(intent.phoneNumber)
        }
    }

    /**
     * Sends the first change-number request for the given number.
     */
    private fun requestChangeNumber(phoneNumber: String) {
        // Loading is set before the flow is launched, so the UI shows progress before the first
        // response arrives.
        setState {
            ChangeNumberState.ChangeNumberRequestLoading
        }
        // launchIn starts collection in viewModelScope, so it is cancelled when the ViewModel is
        // cleared. Each call starts a separate collection, so with repeated requests the latest
        // emission decides the state.
        repository.requestChangeNumber(phoneNumber = phoneNumber).onEach { response ->
            when (response) {
                is ApiResponse.Failure -> setState {
                    ChangeNumberState.ChangeNumberRequestFailure(response.exception)
                }

                is ApiResponse.Success -> setState {
                    ChangeNumberState.ChangeNumberRequestSuccess
                }
            }
        }
            .launchIn(viewModelScope)
    }

    /**
     * Sends both the number and the entered verification code, and reports the result through the
     * separate confirm states.
     */
    private fun confirmChangeNumber(phoneNumber: String, verificationCode: String) {
        setState {
            ChangeNumberState.ChangeNumberConfirmLoading
        }
        repository.confirmChangeNumber(phoneNumber = phoneNumber, verificationCode = verificationCode)
            .onEach { response ->
                when (response) {
                    is ApiResponse.Failure -> setState {
                        ChangeNumberState.ChangeNumberConfirmFailure(response.exception)
                    }

                    is ApiResponse.Success -> setState {
                        ChangeNumberState.ChangeNumberConfirmSuccess
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Resending reuses the repository's request call and the request loading and failure states.
     * Only success maps to ChangeNumberResendSuccess, so the UI can tell a resend apart from the
     * first request.
     */
    private fun resendChangeNumber(phoneNumber: String) {
        setState {
            ChangeNumberState.ChangeNumberRequestLoading
        }
        repository.requestChangeNumber(phoneNumber = phoneNumber).onEach { response ->
            when (response) {
                is ApiResponse.Failure -> setState {
                    ChangeNumberState.ChangeNumberRequestFailure(response.exception)
                }

                is ApiResponse.Success -> setState {
                    ChangeNumberState.ChangeNumberResendSuccess
                }
            }
        }
            .launchIn(viewModelScope)
    }

    /**
     * Wraps the bundle in a navigation state for the UI to act on.
     */
    private fun goToSuccessMessageFragment(bundle: Bundle) {
        setState {
            ChangeNumberState.GoToSuccessMessageFragment(bundle)
        }
    }

    private fun finishFragment(phoneNumber: String) {
        setState {
            ChangeNumberState.FinishFragment(phoneNumber)
        }
    }

    private fun goToVerifyPhoneNumberFragment(bundle: Bundle) {
        setState {
            ChangeNumberState.GoToVerifyPhoneNumberFragment(bundle)
        }
    }

    /**
     * Sets any given state as is, outside intent handling.
     */
    fun updateState(state: ChangeNumberState) {
        setState { state }
    }
}
