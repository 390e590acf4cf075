/*
 * States of the change-number flow: loading, success and failure for the request step and the
 * confirm step, a resend success, idle states, and navigation events between fragments.
 */
package ir.bratera.bratera.changeNumber.presentation.state

import android.os.Bundle
import ir.bratera.bratera.common.base.mvi.UiState

sealed class ChangeNumberState : UiState {
    object Initial : ChangeNumberState()
    object Pause : ChangeNumberState()
    object ChangeNumberRequestLoading : ChangeNumberState()
    object ChangeNumberRequestSuccess : ChangeNumberState()
    /**
     * Holds the exception the request step failed with; the confirm step keeps its own failure
     * state below.
     */
    data class ChangeNumberRequestFailure(val error: Exception) : ChangeNumberState()
    object ChangeNumberResendSuccess : ChangeNumberState()
    object ChangeNumberConfirmLoading : ChangeNumberState()
    object ChangeNumberConfirmSuccess : ChangeNumberState()
    data class ChangeNumberConfirmFailure(val error: Exception) : ChangeNumberState()
    /**
     * Navigation states carry an Android Bundle alongside the target fragment.
     */
    data class GoToVerifyPhoneNumberFragment(val bundle: Bundle) : ChangeNumberState()
    data class GoToSuccessMessageFragment(val bundle: Bundle) : ChangeNumberState()
    object GoToEnterNewNumberFragment : ChangeNumberState()
    /**
     * phoneNumber is nullable, so finishing may carry no number.
     */
    data class FinishFragment(val phoneNumber: String?) : ChangeNumberState()
}
