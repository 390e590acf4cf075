/*
 * Copies a domain input's title and hint into the UI model; ViolenceReportReasonDomainUIMapper
 * uses it for each input of a reason.
 */
package com.bratera.chat.violence_report.presentation.mapper

import com.bratera.chat.base.Mapper
import com.bratera.chat.violence_report.domain.model.ViolenceReportReasonInputDomainModel
import com.bratera.chat.violence_report.presentation.model.ViolenceReportReasonInputUIModel

class ViolenceReportReasonInputDomainUIMapper : Mapper<ViolenceReportReasonInputDomainModel, ViolenceReportReasonInputUIModel> {
    override fun mapFrom(from: ViolenceReportReasonInputDomainModel): ViolenceReportReasonInputUIModel =
        ViolenceReportReasonInputUIModel(
            title = from.title,
            hint = from.hint,
        )
}
