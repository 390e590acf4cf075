/*
 * Checks a reset code through the repository and publishes each stage as a screen state that the
 * fragment collects.
 */
package ir.bratera.bratera.resetpassword.presenter.enterResetPasswordCode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.resetpassword.domain.repo.ResetPasswordRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EnterResetPasswordCodeViewModel(private val repository: ResetPasswordRepository) : ViewModel() {

    /**
     * Starts at Idle. tryEmit on a MutableStateFlow always succeeds, replacing the current value.
     */
    private val _uiState = MutableStateFlow<EnterResetPasswordCodeState>(EnterResetPasswordCodeState.Idle)
    val uiState: StateFlow<EnterResetPasswordCodeState> = _uiState

    fun checkVerificationCode(phoneNumber: String, code: Int) {
        _uiState.tryEmit(EnterResetPasswordCodeState.Loading)
        // Each call starts a new collection in viewModelScope. Success is built from the caller's
        // arguments, not from the response, and other response types leave the state as it is.
        repository.checkVerificationCode(phoneNumber, code)
            .onEach { response ->
                when (response) {
                    is ApiResponse.Failure -> _uiState.tryEmit(EnterResetPasswordCodeState.Failure(response.exception))

                    is ApiResponse.Success -> _uiState.tryEmit(EnterResetPasswordCodeState.Success(phoneNumber, code))

                    else -> Unit
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Returns false for a blank number and also emits Error, so the fragment shows a toast.
     */
    fun isMobileNumberValid(mobileNumber: String): Boolean {
        if (mobileNumber.isBlank()) {
            _uiState.tryEmit(EnterResetPasswordCodeState.Error(R.string.err_mobile_number_not_entered))
            return false
        }
        return true
    }
}
