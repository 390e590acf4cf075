/*
 * One button offered for a reason: its label, action, optional action data and display variant.
 */
package com.bratera.chat.violence_report.domain.model

import com.bratera.chat.violence_report.presentation.model.ViolenceReportButtonVariant

data class ViolenceReportReasonButtonDomainModel(
    val title: String = "",
    val action: ViolenceReportButtonAction,
    val actionData: String? = null,
    val variant: ViolenceReportButtonVariant,
)
