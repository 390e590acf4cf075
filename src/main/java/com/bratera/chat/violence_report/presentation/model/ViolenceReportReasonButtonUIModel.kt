/*
 * Describes one report-reason button; with no arguments it is an untitled Filled button with
 * action None and null actionData.
 */
package com.bratera.chat.violence_report.presentation.model

import com.bratera.chat.violence_report.domain.model.ViolenceReportButtonAction

data class ViolenceReportReasonButtonUIModel(
    val title: String = "",
    val variant: ViolenceReportButtonVariant = ViolenceReportButtonVariant.Filled,
    val action: ViolenceReportButtonAction = ViolenceReportButtonAction.None,
    val actionData: String? = null
)
