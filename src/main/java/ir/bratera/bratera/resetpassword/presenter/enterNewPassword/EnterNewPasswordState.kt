/*
 * UI states of the new-password screen; Failure carries a request exception, and Error carries a
 * string resource id from an input check.
 */
package ir.bratera.bratera.resetpassword.presenter.enterNewPassword

import androidx.annotation.StringRes

sealed class EnterNewPasswordState {
    object Idle : EnterNewPasswordState()
    object Loading : EnterNewPasswordState()
    object Success : EnterNewPasswordState()
    data class Failure(val exception: Exception) : EnterNewPasswordState()
    data class Error(@StringRes val message: Int) : EnterNewPasswordState()
}
