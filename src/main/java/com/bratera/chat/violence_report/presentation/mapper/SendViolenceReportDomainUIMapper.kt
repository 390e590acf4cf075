/*
 * Converts a sent-report domain result into its UI model, copying the title unchanged and renaming
 * the domain message field to comment.
 */
package com.bratera.chat.violence_report.presentation.mapper

import com.bratera.chat.base.Mapper
import com.bratera.chat.violence_report.domain.model.SendViolenceReportDomainModel
import com.bratera.chat.violence_report.presentation.model.SendViolenceReportUIModel

class SendViolenceReportDomainUIMapper : Mapper<SendViolenceReportDomainModel, SendViolenceReportUIModel> {
    override fun mapFrom(from: SendViolenceReportDomainModel): SendViolenceReportUIModel =
        SendViolenceReportUIModel(
            title = from.title,
            comment = from.message,
        )
}
