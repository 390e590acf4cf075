/*
 * Models the phases of the violence-report screen as a closed set of states: loading, success and
 * failure for fetching reasons and for sending a report, plus showing a button, an input or a web
 * view. Every state except CancelClicked, Idle and ShowWebView carries the full reason-row list,
 * so the list can be redrawn in any phase.
 */
package com.bratera.chat.violence_report.presentation.state

import com.bratera.chat.base.UiState
import com.bratera.chat.violence_report.presentation.model.ViolenceReasonRow

/**
 * Being sealed lets a when over these states be exhaustive without an else branch.
 */
sealed class ViolenceReportActionState : UiState {
    object CancelClicked : ViolenceReportActionState()
    object Idle : ViolenceReportActionState()
    data class ReasonListLoading(val rows: List<ViolenceReasonRow>) :
        ViolenceReportActionState()

    data class ReasonListSucceed(val rows: List<ViolenceReasonRow>) :
        ViolenceReportActionState()

    data class ReasonListFailed(val rows: List<ViolenceReasonRow>) :
        ViolenceReportActionState()

    data class SendReportLoading(val rows: List<ViolenceReasonRow>) :
        ViolenceReportActionState()

    /**
     * Only this state carries a result string alongside the rows.
     */
    data class SendReportSucceed(
        val rows: List<ViolenceReasonRow>,
        val reportActionData: String
    ) :
        ViolenceReportActionState()

    data class SendReportFailed(val rows: List<ViolenceReasonRow>) :
        ViolenceReportActionState()

    data class ShowButtonComponent(val rows: List<ViolenceReasonRow>) :
        ViolenceReportActionState()

    data class ShowInputComponent(val rows: List<ViolenceReasonRow>) :
        ViolenceReportActionState()

    data class ShowWebView(val urlString: String) : ViolenceReportActionState()
}
