/*
 * Validates a mobile number and requests a password-reset code from the repository, publishing
 * each outcome through a StateFlow that starts at Idle. A failed validation emits Error with a
 * message resource. A request emits Loading, then Failure or Success for each response the
 * repository's flow delivers, and that flow is collected in viewModelScope.
 */
package ir.bratera.bratera.resetpassword.presenter.enterMobileNumber

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.misc.RegexValidator
import ir.bratera.bratera.resetpassword.domain.repo.ResetPasswordRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EnterMobileNumberViewModel(private val repository: ResetPasswordRepository) : ViewModel() {
    private val _uiState = MutableStateFlow<EnterMobileNumberState>(EnterMobileNumberState.Idle)
    val uiState: StateFlow<EnterMobileNumberState> = _uiState

    fun isMobileNumberValid(mobileNumber: String): Boolean {
        // The empty check comes before the regex, so a blank field gets the "enter number" message
        // rather than the "invalid number" one.
        if (mobileNumber.isEmpty()) {
            _uiState.tryEmit(EnterMobileNumberState.Error(R.string.err_enter_mobile_number))
            return false
        }
        if (!RegexValidator.isMobileNumberValid(mobileNumber)) {
            _uiState.tryEmit(EnterMobileNumberState.Error((R.string.err_invalid_mobile_number)))
            return false
        }
        return true
    }

    fun requestChangeNumber(phoneNumber: String) {
        // tryEmit on a MutableStateFlow never suspends, so Loading is set before the request
        // starts. Each call starts a new collection, and it is cancelled when the view model is
        // cleared.
        _uiState.tryEmit(EnterMobileNumberState.Loading)
        repository.requestForgotPassword(phoneNumber).onEach {
            when (it) {
                is ApiResponse.Failure -> {
                    _uiState.tryEmit(EnterMobileNumberState.Failure(it.exception))
                }
                is ApiResponse.Success -> {
                    // Success carries the number passed in, not any value from the response.
                    _uiState.tryEmit(EnterMobileNumberState.Success(phoneNumber))
                }

            }
        }.launchIn(viewModelScope)
    }
}
