/*
 * Maps a full report reason from the response into the domain model. It flattens the nested
 * metadata and hands each button and each input to the two smaller mappers held as fields.
 */
package com.bratera.chat.violence_report.data.mapper

import com.bratera.chat.base.Mapper
import com.bratera.chat.base.listMap
import com.bratera.chat.violence_report.data.model.ViolenceReportReasonResponseModel
import com.bratera.chat.violence_report.domain.model.ViolenceReportReasonAction
import com.bratera.chat.violence_report.domain.model.ViolenceReportReasonDomainModel

class ViolenceReportReasonResponseDomainMapper :
    Mapper<ViolenceReportReasonResponseModel, ViolenceReportReasonDomainModel> {

    /**
     * Each mapper instance is created once per reason mapper and reused through listMap on every
     * call.
     */
    private val buttonMapper = ViolenceReportReasonButtonResponseDomainMapper()
    private val inputMapper = ViolenceReportReasonInputResponseDomainMapper()

    /**
     * With no metadata, every field read from it becomes empty and both lists are empty. A null id
     * becomes 0.
     */
    override fun mapFrom(from: ViolenceReportReasonResponseModel): ViolenceReportReasonDomainModel =
        ViolenceReportReasonDomainModel(
            id = from.id ?: 0,
            title = from.title.orEmpty(),
            description = from.metadata?.description.orEmpty(),
            subDescription = from.metadata?.subDescription.orEmpty(),
            action = ViolenceReportReasonAction.fromString(from.metadata?.action?.type.orEmpty()),
            actionData = from.metadata?.action?.data.orEmpty(),
            buttons = buttonMapper.listMap(from.metadata?.buttons.orEmpty()),
            inputs = inputMapper.listMap(from.metadata?.inputs.orEmpty()),
        )
}
