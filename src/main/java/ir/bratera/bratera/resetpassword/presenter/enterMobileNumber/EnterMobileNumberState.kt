/*
 * Lists the states the view model emits and the fragment renders. Error carries a string resource
 * id for local validation, and Failure carries the request's exception.
 */
package ir.bratera.bratera.resetpassword.presenter.enterMobileNumber

import androidx.annotation.StringRes

sealed class EnterMobileNumberState {
    object Idle : EnterMobileNumberState()
    object Loading : EnterMobileNumberState()
    data class Success(val phoneNumber: String) : EnterMobileNumberState()
    data class Failure(val exception: Exception) : EnterMobileNumberState()
    data class Error(@StringRes val message: Int) : EnterMobileNumberState()
}
