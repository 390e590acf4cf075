/*
 * Describes one report component with text fields and lists of buttons and inputs, and every field
 * has a default, so missing data gives id 0, empty strings and empty lists.
 */
package com.bratera.chat.violence_report.presentation.model

data class ViolenceReportComponentUIModel(
    val id: Int = 0,
    val title: String = "",
    val description: String = "",
    val subDescription: String = "",
    val buttons: List<ViolenceReportReasonButtonUIModel> = listOf(),
    val inputs: List<ViolenceReportReasonInputUIModel> = listOf()
)
