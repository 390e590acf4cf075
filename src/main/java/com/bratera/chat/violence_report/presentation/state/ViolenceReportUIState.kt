/*
 * Holds one immutable snapshot of the report screen: the reason rows, a back-navigation flag, a
 * web-view URL and action data.
 */
package com.bratera.chat.violence_report.presentation.state

import com.bratera.chat.base.UiState
import com.bratera.chat.violence_report.presentation.model.ViolenceReasonRow

data class ViolenceReportUIState(
    val reasonRows: List<ViolenceReasonRow>,
    val shouldNavigateBack: Boolean = false,
    val webViewUrlString: String = "",
    val actionData: String = ""
) : UiState {
    companion object {
        /**
         * Starts with no rows and no back navigation, and actionData falls back to its constructor
         * default.
         */
        fun initial(): ViolenceReportUIState {
            val thisList = emptyList<ViolenceReasonRow>()
            return ViolenceReportUIState(thisList, shouldNavigateBack = false, webViewUrlString = "")
        }
    }
}
