/*
 * Keeps the signup screen's state in a StateFlow and runs the signup request. The screen first
 * stores the mobile number and verification code through setParams. Each field check emits an
 * Error state and returns false on bad input, so callers can stop early. setEnable switches the
 * submit control between Enable and Disable. signup sets Loading, sends a CreateUserInput built
 * from the stored values plus the given name and rules flag, and turns the repository's Success or
 * Failure into the matching state.
 */
package ir.bratera.bratera.signup.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.UiText
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.common.extension.isValid
import ir.bratera.bratera.common.extension.isValidInt
import ir.bratera.bratera.common.extension.isValidMobileNumber
import ir.bratera.bratera.signup.domain.model.CreateUserInput
import ir.bratera.bratera.signup.domain.repo.SignupRepository
import ir.bratera.bratera.usersession.UserSessionRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class SignupViewModel @Inject constructor(val repository: SignupRepository, val userSessionRepository: UserSessionRepository) : ViewModel() {

    /**
     * These stay empty until setParams is called. isMobileNumberValid, isVerificationCodeValid and
     * signup read these stored values rather than taking arguments.
     */
    var mobileNumber: String = ""
    var verificationCode: String = ""

    /**
     * Starts at Idle. As a StateFlow, it drops a value equal to the current one, so emitting the
     * same Error twice in a row does not notify collectors again.
     */
    private val _uiState = MutableStateFlow<SignupUiState>(SignupUiState.Idle)
    val uiState: StateFlow<SignupUiState> = _uiState

    fun isFullNameValid(userFullName: String): Boolean {
        return if (userFullName.isValid() == false) {
            // tryEmit on a MutableStateFlow never suspends and always replaces the value, so these
            // checks can run outside a coroutine.
            _uiState.tryEmit(
                SignupUiState.Error(
                    message = UiText.StringResource(R.string.err_enter_full_name)
                )
            )
            false
        } else {
            true
        }
    }

    fun isMobileNumberValid(): Boolean {
        return if (mobileNumber.isValidMobileNumber().not()) {
            _uiState.tryEmit(
                SignupUiState.Error(message = UiText.StringResource(R.string.enter_your_phone_number))
            )
            false
        } else {
            true
        }
    }

    fun isRulesAcceptedTrue(rulesAccepted: Boolean): Boolean {
        return if (rulesAccepted.not()) {
            _uiState.tryEmit(
                SignupUiState.Error(
                    message = UiText.StringResource(R.string.err_accept_user_creation_rules)
                )
            )
            false
        } else {
            true
        }
    }

    fun isVerificationCodeValid(): Boolean {
        return if (verificationCode.isValidInt().not()) {
            _uiState.tryEmit(
                SignupUiState.Error(message = UiText.StringResource(R.string.enter_your_verification_code))
            )
            false
        } else {
            true
        }
    }

    /**
     * Only the name and the rules flag decide this. The mobile number and verification code are
     * not checked here.
     */
    fun setEnable(userName: String, rulesAccepted: Boolean) {
        if (userName.isValid() && rulesAccepted) {
            _uiState.tryEmit(SignupUiState.Enable)
        } else {
            _uiState.tryEmit(SignupUiState.Disable)
        }
    }

    fun setParams(mobileNumber: String, verificationCode: String) {
        this.mobileNumber = mobileNumber
        this.verificationCode = verificationCode
    }

    fun signup(userFullName: String, rulesAccepted: Boolean) {
        _uiState.tryEmit(SignupUiState.Loading)
        repository.signup(CreateUserInput(userFullName, mobileNumber, verificationCode, rulesAccepted))
            .onEach {
                // Only Failure and Success change the state, and any other response leaves Loading
                // in place. Collection runs in viewModelScope and stops when the ViewModel is
                // cleared.
                when (it) {
                    is ApiResponse.Failure -> {
                        _uiState.emit(SignupUiState.Failure(it.exception))
                    }
                    is ApiResponse.Success -> {
                        _uiState.emit(SignupUiState.Success)
                    }
                    else -> Unit
                }
            }
            .launchIn(viewModelScope)
    }
}
