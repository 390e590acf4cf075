/*
 * Builds a reason's UI model from its domain model and nests a component model inside it. The
 * component repeats the reason's id and title alongside its descriptions, buttons and inputs, and
 * the buttons and inputs go through their own mappers via listMap.
 */
package com.bratera.chat.violence_report.presentation.mapper

import com.bratera.chat.base.Mapper
import com.bratera.chat.base.listMap
import com.bratera.chat.violence_report.domain.model.ViolenceReportReasonDomainModel
import com.bratera.chat.violence_report.presentation.model.ViolenceReportComponentUIModel
import com.bratera.chat.violence_report.presentation.model.ViolenceReportReasonUIModel

class ViolenceReportReasonDomainUIMapper : Mapper<ViolenceReportReasonDomainModel, ViolenceReportReasonUIModel?> {
    /**
     * Both child mappers are created once per instance and reused for every reason this mapper
     * converts.
     */
    private val buttonMapper = ViolenceReportReasonButtonDomainUIMapper()
    private val inputMapper = ViolenceReportReasonInputDomainUIMapper()

    /**
     * The return type is nullable, but this body always returns a non-null model.
     */
    override fun mapFrom(from: ViolenceReportReasonDomainModel): ViolenceReportReasonUIModel? =
        ViolenceReportReasonUIModel(
            title = from.title,
            id = from.id,
            action = from.action,
            actionData = from.actionData,
            componentUIModel =
                ViolenceReportComponentUIModel(
                    id = from.id,
                    title = from.title,
                    description = from.description,
                    subDescription = from.subDescription,
                    buttons = buttonMapper.listMap(from.buttons),
                    inputs = inputMapper.listMap(from.inputs),
                ),
        )
}
