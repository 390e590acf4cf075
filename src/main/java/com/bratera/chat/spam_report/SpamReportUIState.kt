/*
 * Screen state pairing a back-navigation flag with the rows to render.
 */
package com.bratera.chat.spam_report

import com.bratera.chat.base.UiState

data class SpamReportUIState(
    val shouldNavigateBack: Boolean = false,
    val spamRows: List<SpamReportRow>
) : UiState {

    companion object {
        /**
         * Starts with only the report form row and no back navigation.
         */
        fun initial() = SpamReportUIState(
            spamRows = listOf(
                SpamReportRow.SpamReportComponent
            )
        )
    }
}
