/*
 * Enumerates every state the signup flow can report: idle, loading, the read mobile number, bank
 * list results, vendor update and user verification outcomes, and per-field validation errors.
 * Because the class is sealed, a when over it can be exhaustive.
 */
package ir.bratera.bratera.authentication.authentication_signup.presentation.state

import androidx.annotation.StringRes
import ir.bratera.bratera.authentication.authentication_settings.presentation.model.BankUIModel

sealed class AuthenticationSignupUIState {
	object Idle : AuthenticationSignupUIState()
	object Loading : AuthenticationSignupUIState()
	data class ReadVendorSuccess(val userMobile: String) : AuthenticationSignupUIState()
	data class Failure(val exception: Exception) : AuthenticationSignupUIState()
	data class BankListSuccess(val banks: List<BankUIModel>) : AuthenticationSignupUIState()
	/**
	 * Bank list errors have their own state, separate from the general Failure.
	 */
	data class BankListFailure(val exception: Exception) : AuthenticationSignupUIState()
	object UpdateVendorSuccess : AuthenticationSignupUIState()
	/**
	 * The field error states carry a string resource id rather than text, so the message is looked
	 * up when it is shown.
	 */
	data class NationalCodeFieldError(@StringRes val messageId: Int) : AuthenticationSignupUIState()
	data class ForeignCitizenCodeFieldError(@StringRes val messageId: Int) : AuthenticationSignupUIState()
	data class ShebaFieldError(@StringRes val messageId: Int) : AuthenticationSignupUIState()
	/**
	 * The verification outcomes carry no data.
	 */
	object VerifyUserRequestFailure : AuthenticationSignupUIState()
	object VerifyUserRequestSuccess : AuthenticationSignupUIState()
}
