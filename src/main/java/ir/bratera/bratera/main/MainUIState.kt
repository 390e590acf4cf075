/*
 * Main screen states around logout: ShowLogoutDialog, LogoutLoading, LogoutSuccess, LogoutFailure
 * carrying a ViewError, and Idle.
 */
package ir.bratera.bratera.main

import com.bratera.app.common.features.ViewError

sealed class MainUIState {
    data object LogoutLoading : MainUIState()
    data class LogoutFailure(val error: ViewError) : MainUIState()
    data object LogoutSuccess : MainUIState()
    data object Idle : MainUIState()
    data object ShowLogoutDialog : MainUIState()
}
