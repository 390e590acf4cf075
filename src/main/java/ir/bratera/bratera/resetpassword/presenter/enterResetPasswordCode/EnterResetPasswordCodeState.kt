/*
 * Closed set of states the reset-code screen renders. Idle is the starting value, and Success
 * carries the number and code on to the next step.
 */
package ir.bratera.bratera.resetpassword.presenter.enterResetPasswordCode

import androidx.annotation.StringRes

sealed class EnterResetPasswordCodeState {
    object Idle : EnterResetPasswordCodeState()
    object Loading : EnterResetPasswordCodeState()
    data class Success(val phoneNumber: String, val code: Int) : EnterResetPasswordCodeState()
    data class Failure(val exception: Exception) : EnterResetPasswordCodeState()
    data class Error(@StringRes val message: Int) : EnterResetPasswordCodeState()
}
