/*
 * Runs the callback once for each ReportSent row in the state. Two such rows trigger it twice, and
 * an empty or ReportSent-free list triggers nothing.
 */
package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.spam_report.SpamReportRow
import com.bratera.chat.spam_report.SpamReportUIState

internal fun handleSpamReportState(
    state: SpamReportUIState,
    reportActionCallBack: () -> Unit
) {
    state.spamRows.forEach { row ->
        when (row) {
            is SpamReportRow.ReportSent -> {
                reportActionCallBack()
            }

            else -> Unit
        }
    }
}
