/*
 * Describes one report reason; callers must pass action and componentUIModel, while id defaults to
 * 0 and actionData to null.
 */
package com.bratera.chat.violence_report.presentation.model

import com.bratera.chat.violence_report.domain.model.ViolenceReportReasonAction

data class ViolenceReportReasonUIModel(
    val id : Int = 0,
    val title: String = "",
    val action: ViolenceReportReasonAction,
    val actionData : String? = null,
    val componentUIModel: ViolenceReportComponentUIModel
)
