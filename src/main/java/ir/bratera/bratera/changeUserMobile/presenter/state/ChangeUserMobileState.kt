/*
 * Defines the closed set of UI states for changing a user's mobile number. It covers loading,
 * failure and success states for requesting, resending and verifying a one-time code, for both the
 * current number and the new one, plus navigation states. Because the class is sealed, a `when`
 * over it can be exhaustive, and adding a state makes every exhaustive `when` handle it.
 */
package ir.bratera.bratera.changeUserMobile.presenter.state

import android.os.Bundle
import ir.bratera.bratera.common.base.mvi.UiState

sealed class ChangeUserMobileState : UiState {

    object Initial : ChangeUserMobileState()
    object Pause : ChangeUserMobileState()

    object RequestOtpForCurrentMobileLoading : ChangeUserMobileState()
    /**
     * Failure states carry the raised exception. Loading and success states hold no data and are
     * singleton objects.
     */
    data class RequestOtpForCurrentMobileFailed(val error: Exception) : ChangeUserMobileState()
    object RequestOtpForCurrentMobileSuccess : ChangeUserMobileState()

    /**
     * Resending has only a success state, with no separate loading or failure variant.
     */
    object ResendOtpForCurrentMobileSuccess : ChangeUserMobileState()

    object VerifyOtpForCurrentMobileLoading : ChangeUserMobileState()
    data class VerifyOtpForCurrentMobileFailed(val error: Exception) : ChangeUserMobileState()
    object VerifyOtpForCurrentMobileSuccess : ChangeUserMobileState()

    object RequestOtpForNewMobileLoading : ChangeUserMobileState()
    data class RequestOtpForNewMobileFailed(val error: Exception) : ChangeUserMobileState()
    object RequestOtpForNewMobileSuccess : ChangeUserMobileState()

    object ResendOtpForNewMobileSuccess : ChangeUserMobileState()

    object VerifyOtpForNewMobileLoading : ChangeUserMobileState()
    data class VerifyOtpForNewMobileFailed(val error: Exception) : ChangeUserMobileState()
    object VerifyOtpForNewMobileSuccess : ChangeUserMobileState()

    object GoToEnterNewMobileFragment : ChangeUserMobileState()
    /**
     * The navigation states here carry an Android Bundle of arguments, while
     * GoToEnterNewMobileFragment carries none.
     */
    data class GoToVerifyNewMobileFragment( val bundle: Bundle) : ChangeUserMobileState()
    data class GoToSuccessNewMobileFragment( val bundle: Bundle) : ChangeUserMobileState()
    /**
     * phoneNumber is nullable, so this state can be created without a number.
     */
    data class FinishFragment(val phoneNumber: String?) : ChangeUserMobileState()

}
