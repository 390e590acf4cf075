/*
 * Maps one reason button from the response into the domain button. The action type string and the
 * variant string are each resolved through their own fromString lookups.
 */
package com.bratera.chat.violence_report.data.mapper

import com.bratera.chat.base.Mapper
import com.bratera.chat.violence_report.data.model.ViolenceReportReasonButtonResponseModel
import com.bratera.chat.violence_report.domain.model.ViolenceReportButtonAction
import com.bratera.chat.violence_report.domain.model.ViolenceReportReasonButtonDomainModel
import com.bratera.chat.violence_report.presentation.model.ViolenceReportButtonVariant

class ViolenceReportReasonButtonResponseDomainMapper :
    Mapper<ViolenceReportReasonButtonResponseModel, ViolenceReportReasonButtonDomainModel> {
    /**
     * With no action object, the type, data and variant all fall back to empty strings. Both
     * fromString calls then receive an empty string, and whatever they return for that input is
     * used.
     */
    override fun mapFrom(from: ViolenceReportReasonButtonResponseModel): ViolenceReportReasonButtonDomainModel =
        ViolenceReportReasonButtonDomainModel(
            title = from.title.orEmpty(),
            action = ViolenceReportButtonAction.fromString(from.action?.type ?: ""),
            actionData = from.action?.data ?: "",
            variant = ViolenceReportButtonVariant.fromString(from.action?.variant.orEmpty()),
        )
}
