/*
 * Converts the report-submission response into a domain result that holds a title and a message.
 */
package com.bratera.chat.violence_report.data.mapper

import com.bratera.chat.base.Mapper
import com.bratera.chat.violence_report.data.model.SendViolenceReportResponseModel
import com.bratera.chat.violence_report.domain.model.SendViolenceReportDomainModel

class SendViolenceReportResponseDomainMapper :
    Mapper<SendViolenceReportResponseModel, SendViolenceReportDomainModel> {
    /**
     * When the data wrapper or either of its fields is null, the value becomes an empty string, so
     * the result never holds null.
     */
    override fun mapFrom(from: SendViolenceReportResponseModel): SendViolenceReportDomainModel =
        SendViolenceReportDomainModel(
            title = from.data?.title.orEmpty(),
            message = from.data?.message.orEmpty(),
        )
}
