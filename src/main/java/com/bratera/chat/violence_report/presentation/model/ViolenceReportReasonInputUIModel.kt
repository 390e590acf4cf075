/*
 * Holds an input's title and hint, both defaulting to empty strings.
 */
package com.bratera.chat.violence_report.presentation.model

data class ViolenceReportReasonInputUIModel(
    val title: String = "",
    val hint:String = ""
)
