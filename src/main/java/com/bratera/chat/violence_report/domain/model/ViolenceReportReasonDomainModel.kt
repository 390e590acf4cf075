/*
 * One report reason: its text, an action choosing the next step, and optional buttons and inputs.
 */
package com.bratera.chat.violence_report.domain.model

data class ViolenceReportReasonDomainModel(
    val id: Int = 0,
    val title: String = "",
    val description: String = "",
    val subDescription: String = "",
    val action: ViolenceReportReasonAction,
    val actionData: String = "",
    val buttons: List<ViolenceReportReasonButtonDomainModel> = emptyList(),
    val inputs: List<ViolenceReportReasonInputDomainModel> = emptyList(),
)
