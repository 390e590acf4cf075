/*
 * Sealed set of states for an authentication-settings screen. It has Idle and a shared Loading
 * state, then success and failure pairs for loading the bank list, updating a vendor, verifying a
 * user, verifying a vendor and removing the user verification history log, which has its own
 * loading state. The remaining cases report one invalid input field each.
 */
package ir.bratera.bratera.authentication.authentication_settings.presentation.state

import androidx.annotation.StringRes
import ir.bratera.bratera.authentication.authentication_settings.domain.VerifyRequestModel
import ir.bratera.bratera.authentication.authentication_settings.presentation.model.BankUIModel

/**
 * Because the class is sealed, an exhaustive `when` over it needs no else branch, and adding a
 * subclass makes every such `when` fail to compile until the new case is handled.
 */
sealed class AuthenticationSettingsUIState {
    object Idle : AuthenticationSettingsUIState()

    object Loading : AuthenticationSettingsUIState()

    /**
     * Data-class states compare by value, so two instances holding equal lists or the same
     * exception are equal.
     */
    data class BankListSuccess(val banks: List<BankUIModel>) : AuthenticationSettingsUIState()

    data class BankListFailure(val exception: Exception) : AuthenticationSettingsUIState()

    data class UpdateVendorSuccess(val vendorID: Long) :
        AuthenticationSettingsUIState()

    data class UpdateVendorFailure(val exception: Exception) : AuthenticationSettingsUIState()

    data class VerifyUserSuccess(val result: VerifyRequestModel) : AuthenticationSettingsUIState()

    data class VerifyUserFailure(val exception: Exception) : AuthenticationSettingsUIState()

    data class VerifyVendorSuccess(val result: VerifyRequestModel) : AuthenticationSettingsUIState()

    data class VerifyVendorFailure(val exception: Exception) : AuthenticationSettingsUIState()

    object RemoveUserVerifyHistoryLogLoading : AuthenticationSettingsUIState()

    data class RemoveUserVerifyHistoryLogSuccess(val boolean: Boolean) :
        AuthenticationSettingsUIState()

    data class RemoveUserVerifyHistoryLogFailure(val exception: Exception) :
        AuthenticationSettingsUIState()

    data class NationalCodeFieldError(@StringRes val messageId: Int) :
        AuthenticationSettingsUIState()

    data class ForeignCitizenCodeFieldError(@StringRes val messageId: Int) :
        AuthenticationSettingsUIState()

    data class BirthdayFieldError(@StringRes val messageId: Int) :
        AuthenticationSettingsUIState()

    data class CardNumberFieldError(@StringRes val messageId: Int) :
        AuthenticationSettingsUIState()

    data class ShebaNumberFieldError(@StringRes val messageId: Int) :
        AuthenticationSettingsUIState()

    data class BankIDFieldError(@StringRes val messageId: Int) :
        AuthenticationSettingsUIState()

    data class ShebaOwnerFieldError(@StringRes val messageId: Int) :
        AuthenticationSettingsUIState()
}
