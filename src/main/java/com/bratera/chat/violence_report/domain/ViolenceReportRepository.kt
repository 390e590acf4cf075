/*
 * Declares how report reasons are loaded and reports are sent; both calls return a Flow of
 * DomainData, so callers get results by collecting.
 */
package com.bratera.chat.violence_report.domain

import com.bratera.chat.base.DomainData
import com.bratera.chat.violence_report.data.model.SendViolenceReportRequestModel
import com.bratera.chat.violence_report.domain.model.EntityType
import com.bratera.chat.violence_report.domain.model.SendViolenceReportDomainModel
import com.bratera.chat.violence_report.domain.model.ViolenceReportReasonDomainModel
import kotlinx.coroutines.flow.Flow

interface ViolenceReportRepository {

    /**
     * Reasons are requested for one EntityType at a time.
     */
    fun getReasonList(entity: EntityType): Flow<DomainData<List<ViolenceReportReasonDomainModel>>>

    fun sendReport(request: SendViolenceReportRequestModel): Flow<DomainData<SendViolenceReportDomainModel>>
}
