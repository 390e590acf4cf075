/*
 * Holds the screen's state and runs the reset request, mapping each repository ApiResponse to
 * Failure or Success. The validators return a Boolean and, when they fail, also publish an Error
 * with its message resource.
 */
package ir.bratera.bratera.resetpassword.presenter.enterNewPassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.misc.RegexValidator
import ir.bratera.bratera.resetpassword.domain.repo.ResetPasswordRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EnterNewPasswordViewModel(
    private val repository: ResetPasswordRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow<EnterNewPasswordState>(EnterNewPasswordState.Idle)
    /**
     * A read-only view of _uiState; it starts at Idle, and only this class changes it.
     */
    val uiState: StateFlow<EnterNewPasswordState> = _uiState

    fun resetPassword(
        mobileNumber: String,
        resetCode: Int,
        newPassword: String
    ) {
        // tryEmit on a MutableStateFlow never suspends and always sets the value, so Loading is in
        // place before the request starts.
        _uiState.tryEmit(EnterNewPasswordState.Loading)
        // Each call starts a new collection in viewModelScope, which is cancelled when the
        // ViewModel is cleared, and every response the flow emits updates the state.
        repository
            .resetForgotPassword(
                mobileNumber = mobileNumber,
                verificationCode = resetCode,
                newPassword = newPassword
            )
        .onEach { response: ApiResponse<UserSession> ->
            when (response) {
                is ApiResponse.Failure -> {
                    _uiState.tryEmit(EnterNewPasswordState.Failure(response.exception))
                }
                is ApiResponse.Success -> {
                    _uiState.tryEmit(EnterNewPasswordState.Success)
                }
            }

        }.launchIn(viewModelScope)
    }

    fun isMobileNumberValid(mobileNumber: String): Boolean {
        if (mobileNumber.isBlank()) {
            _uiState.tryEmit(EnterNewPasswordState.Error(R.string.err_mobile_number_not_entered))
            return false
        }
        return true
    }

    fun isVerifyCodeValid(verifyCode: Int): Boolean {
        // Zero and negative codes count as not entered, including the 0 the fragment uses when the
        // argument is absent.
        if (verifyCode <= 0) {
            _uiState.tryEmit(EnterNewPasswordState.Error(R.string.err_verification_code_not_entered))
            return false
        }
        return true
    }

    fun isPasswordValid(password: String): Boolean {
        if (password.isBlank()) {
            _uiState.tryEmit(EnterNewPasswordState.Error(R.string.err_enter_password))
            return false
        }

        // This runs after the blank test, so "abc" (3 characters) gets the too-short message while
        // an empty input gets the enter-password one.
        if (password.length < 6) {
            _uiState.tryEmit(EnterNewPasswordState.Error(R.string.err_password_too_short))
            return false
        }

        // Rejects passwords containing characters the validator does not allow.
        if (!RegexValidator.isPasswordValid(password = password)) {
            _uiState.tryEmit(EnterNewPasswordState.Error(R.string.err_illegal_characters_in_password))
            return false
        }
        return true
    }
}
