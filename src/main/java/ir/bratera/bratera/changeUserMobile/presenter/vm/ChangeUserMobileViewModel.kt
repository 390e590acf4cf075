/*
 * Drives the flow for changing the user's mobile number by one-time code. The screen sends
 * intents, and handleIntent routes each one to a private method. Each method sets a loading state,
 * collects one repository flow and maps its ApiResponse to a success or failed state. Codes are
 * requested and verified separately for the current number and for the new one. Every collection
 * is launched in viewModelScope, so it is cancelled when the ViewModel is cleared. Calls are not
 * serialized: a second intent sent while one is in flight starts another collection, and the two
 * may interleave their states.
 */
package ir.bratera.bratera.changeUserMobile.presenter.vm

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.bratera.bratera.changeUserMobile.domain.ChangeUserMobileRepository
import ir.bratera.bratera.changeUserMobile.presenter.intent.ChangeUserMobileIntent
import ir.bratera.bratera.changeUserMobile.presenter.state.ChangeUserMobileState
import ir.bratera.bratera.common.base.mvi.BaseViewModel
import ir.bratera.bratera.common.base.mvi.api.ApiResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt supplies the repository through the injected constructor, and the repository is the only
 * collaborator.
 */
@HiltViewModel
class ChangeUserMobileViewModel @Inject constructor(
    private val repository: ChangeUserMobileRepository
) :
    BaseViewModel<ChangeUserMobileIntent, ChangeUserMobileState>() {

    /**
     * Loading is set before the collection is launched, so it stays visible until the flow emits.
     * A Failure passes the repository's exception into the failed state unchanged.
     */
    private fun requestOtpForCurrentMobile() {
        setState{ ChangeUserMobileState.RequestOtpForCurrentMobileLoading }
        repository.requestOtpForCurrentMobile().onEach { result ->
            when (result) {
                is ApiResponse.Failure ->
                    setState {
                        ChangeUserMobileState.RequestOtpForCurrentMobileFailed(
                            result.exception
                        )
                    }

                is ApiResponse.Success ->
                    setState { ChangeUserMobileState.RequestOtpForCurrentMobileSuccess }
            }
        }.launchIn(viewModelScope)
    }


    private fun requestOtpForNewMobile(mobile: String) {
        setState{ ChangeUserMobileState.RequestOtpForNewMobileLoading }
        repository.requestOtpForNewMobile(mobile).onEach { result ->
            when (result) {
                is ApiResponse.Failure ->
                    setState {
                        ChangeUserMobileState.RequestOtpForNewMobileFailed(
                            result.exception
                        )
                    }

                is ApiResponse.Success ->
                    setState { ChangeUserMobileState.RequestOtpForNewMobileSuccess }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Uses the same repository call, loading state and failed state as a first code request for
     * the current number. Only the success state differs, so the screen can tell a resend apart
     * from a first request.
     */
    private fun resendOtpForCurrentMobile() {
        setState{ ChangeUserMobileState.RequestOtpForCurrentMobileLoading }
        repository.requestOtpForCurrentMobile().onEach { result ->
            when (result) {
                is ApiResponse.Failure ->
                    setState {
                        ChangeUserMobileState.RequestOtpForCurrentMobileFailed(
                            result.exception
                        )
                    }

                is ApiResponse.Success ->
                    setState { ChangeUserMobileState.ResendOtpForCurrentMobileSuccess }
            }
        }.launchIn(viewModelScope)
    }


    /**
     * Same pattern for the new number: the mobile is forwarded unchanged, and success maps to
     * ResendOtpForNewMobileSuccess rather than RequestOtpForNewMobileSuccess.
     */
    private fun resendOtpForNewMobile(mobile: String) {
        setState{ ChangeUserMobileState.RequestOtpForNewMobileLoading }
        repository.requestOtpForNewMobile(mobile).onEach { result ->
            when (result) {
                is ApiResponse.Failure ->
                    setState {
                        ChangeUserMobileState.RequestOtpForNewMobileFailed(
                            result.exception
                        )
                    }

                is ApiResponse.Success ->
                    setState { ChangeUserMobileState.ResendOtpForNewMobileSuccess }
            }
        }.launchIn(viewModelScope)
    }


    private fun verifyOtpForCurrentMobile(verificationCode: String) {
        setState{ ChangeUserMobileState.VerifyOtpForCurrentMobileLoading }
        repository.verifyOtpForCurrentMobile(verificationCode).onEach { result ->
            when (result) {
                is ApiResponse.Failure ->
                    setState {
                        ChangeUserMobileState.VerifyOtpForCurrentMobileFailed(
                            result.exception
                        )
                    }

                is ApiResponse.Success ->
                    setState { ChangeUserMobileState.VerifyOtpForCurrentMobileSuccess }
            }
        }.launchIn(viewModelScope)
    }


    /**
     * Both the new number and the code go to the repository as given; neither is checked or
     * trimmed here.
     */
    private fun verifyOtpForNewMobile(mobile: String, verificationCode: String) {
        setState{ ChangeUserMobileState.VerifyOtpForNewMobileLoading }
        repository.verifyOtpForNewMobile(mobile,verificationCode).onEach { result ->
            when (result) {
                is ApiResponse.Failure ->
                    setState {
                        ChangeUserMobileState.VerifyOtpForNewMobileFailed(
                            result.exception
                        )
                    }

                is ApiResponse.Success ->
                    setState { ChangeUserMobileState.VerifyOtpForNewMobileSuccess }
            }
        }.launchIn(viewModelScope)
    }



    /**
     * The screen starts from Initial before any intent arrives.
     */
    override fun createInitialState() = ChangeUserMobileState.Initial

    /**
     * Each intent triggers exactly one repository call. Object intents such as
     * ResendOtpForCurrentMobile are matched by equality; data intents are matched by type and have
     * their fields forwarded.
     */
    override fun handleIntent(intent: ChangeUserMobileIntent) {
        when (intent) {
            is ChangeUserMobileIntent.RequestOtpForNewMobile -> requestOtpForNewMobile(intent.mobile)
            ChangeUserMobileIntent.ResendOtpForCurrentMobile -> resendOtpForCurrentMobile()
            is ChangeUserMobileIntent.ResendOtpForNewMobile -> resendOtpForNewMobile(intent.mobile)
            is ChangeUserMobileIntent.VerifyOtpForCurrentMobile  -> verifyOtpForCurrentMobile(intent.verificationCode)
            is ChangeUserMobileIntent.VerifyOtpForNewMobile  -> verifyOtpForNewMobile(intent.mobile,intent.verificationCode)
        }
    }

    /**
     * Sets FinishFragment carrying the given number as the new state.
     */
    private fun finishFragment(phoneNumber: String){
        setState{ChangeUserMobileState.FinishFragment(phoneNumber)}
    }


    /**
     * Lets the screen push any state directly, without going through the repository or an intent.
     */
    fun updateState(state: ChangeUserMobileState){
        setState{state}
    }
}
