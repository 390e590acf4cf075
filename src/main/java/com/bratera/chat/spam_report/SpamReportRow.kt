/*
 * Rows the spam report screen can show: the report form, a sent confirmation, an error, or a
 * loading indicator.
 */
package com.bratera.chat.spam_report

import com.bratera.chat.search.presentation.model.ErrorMessageUIModel
import com.bratera.chat.violence_report.presentation.model.SendViolenceReportUIModel

sealed class SpamReportRow {
    object SpamReportComponent : SpamReportRow()
    /**
     * Reuses the violence report's sent-report model for the confirmation.
     */
    data class ReportSent(val sendReportUIModel: SendViolenceReportUIModel) : SpamReportRow()
    data class Error(val rowError: ErrorMessageUIModel) : SpamReportRow()
    object Loading : SpamReportRow()
}
