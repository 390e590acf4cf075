/*
 * Applies a violence report state to the chat fragment. It opens a web view through the listener
 * when a URL is present, and passes any action data to the optional callback.
 */
package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.violence_report.presentation.state.ViolenceReportUIState

internal fun ChatFragment.handleViolenceReportState(
    violenceReportUIState: ViolenceReportUIState,
    reportActionCallBack: ((String) -> Unit)?
){
    // A blank URL is skipped, and both branches can run for the same state.
    if (violenceReportUIState.webViewUrlString.isNotBlank()) {
        listener?.showWebView(violenceReportUIState.webViewUrlString)
    }
    if(violenceReportUIState.actionData.isNotEmpty()){
        reportActionCallBack?.invoke(violenceReportUIState.actionData)
    }
}
