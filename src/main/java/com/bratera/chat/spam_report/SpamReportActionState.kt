/*
 * Lists the outcomes of user actions on the spam report, and the three send states each carry the
 * row list to show for that step.
 */
package com.bratera.chat.spam_report

import com.bratera.chat.base.UiState

sealed class SpamReportActionState : UiState {
    object Idle : SpamReportActionState()
    object CancelClicked : SpamReportActionState()
    data class SendReportLoading(val rows: List<SpamReportRow>) : SpamReportActionState()
    data class SendReportSucceed(val rows: List<SpamReportRow>) : SpamReportActionState()
    data class SendReportFailed(val rows: List<SpamReportRow>) : SpamReportActionState()
}
