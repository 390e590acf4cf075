/*
 * Copies a domain reason button's title, variant, action and actionData one-to-one into the UI
 * model; ViolenceReportReasonDomainUIMapper applies it to each button of a reason through listMap.
 */
package com.bratera.chat.violence_report.presentation.mapper

import com.bratera.chat.base.Mapper
import com.bratera.chat.violence_report.domain.model.ViolenceReportReasonButtonDomainModel
import com.bratera.chat.violence_report.presentation.model.ViolenceReportReasonButtonUIModel

class ViolenceReportReasonButtonDomainUIMapper : Mapper<ViolenceReportReasonButtonDomainModel, ViolenceReportReasonButtonUIModel> {
    override fun mapFrom(from: ViolenceReportReasonButtonDomainModel): ViolenceReportReasonButtonUIModel =
        ViolenceReportReasonButtonUIModel(
            title = from.title,
            variant = from.variant,
            action = from.action,
            actionData = from.actionData,
        )
}
