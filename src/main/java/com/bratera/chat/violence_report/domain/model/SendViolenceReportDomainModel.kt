/*
 * Result of sending a report: a title and message, both empty by default.
 */
package com.bratera.chat.violence_report.domain.model

data class SendViolenceReportDomainModel(
    val title: String = "",
    val message: String = "",
)
