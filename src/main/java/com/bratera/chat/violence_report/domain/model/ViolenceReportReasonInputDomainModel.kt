/*
 * Title and hint for one input field; both default to empty.
 */
package com.bratera.chat.violence_report.domain.model

data class ViolenceReportReasonInputDomainModel(
    val title: String = "",
    val hint: String = ""
)
