/*
 * Models every state the authentication dialog can report, as one sealed hierarchy so that a
 * `when` over it can be exhaustive. Objects carry no data, and each failure case carries the
 * Exception that caused it.
 */
package ir.bratera.bratera.authentication.authentication_dialog.presentation.entity

import androidx.annotation.StringRes

sealed class AuthenticationDialogUIState {
    object Loading : AuthenticationDialogUIState()
    object Success : AuthenticationDialogUIState()
    data class Failure(val exception: Exception) : AuthenticationDialogUIState()
    data class VerifyUserSuccess(val showRemoveUserVerifyHistoryLogModal: Boolean) :
        AuthenticationDialogUIState()
    data class VerifyUserFailure(val exception: Exception) : AuthenticationDialogUIState()
    object RemoveUserVerifyHistoryLogLoading : AuthenticationDialogUIState()
    object RemoveUserVerifyHistoryLogSuccess : AuthenticationDialogUIState()
    data class RemoveUserVerifyHistoryLogFailure(val exception: Exception) :
        AuthenticationDialogUIState()

    /**
     * messageId must be a string resource id, and fieldName picks which of the two code fields the
     * message belongs to.
     */
    data class FieldError(
        @StringRes val messageId: Int,
        val fieldName: AuthenticationDialogFieldName
    ) : AuthenticationDialogUIState()
}
