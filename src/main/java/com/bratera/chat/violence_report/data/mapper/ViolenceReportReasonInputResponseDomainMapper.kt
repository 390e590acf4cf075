/*
 * Maps the description of a reason's text input from the response into the domain model, keeping
 * only its title and hint.
 */
package com.bratera.chat.violence_report.data.mapper

import com.bratera.chat.base.Mapper
import com.bratera.chat.violence_report.data.model.ViolenceReportReasonInputResponseModel
import com.bratera.chat.violence_report.domain.model.ViolenceReportReasonInputDomainModel

class ViolenceReportReasonInputResponseDomainMapper :
    Mapper<ViolenceReportReasonInputResponseModel, ViolenceReportReasonInputDomainModel> {
    /**
     * A null title or hint becomes an empty string, so the domain model never holds null here.
     */
    override fun mapFrom(from: ViolenceReportReasonInputResponseModel): ViolenceReportReasonInputDomainModel =
        ViolenceReportReasonInputDomainModel(
            title = from.title.orEmpty(),
            hint = from.hint.orEmpty(),
        )
}
