/*
 * Declares the report operations the domain layer depends on. One fetches the report reasons for
 * an entity id, and the other sends a report, each as a suspending call returning a DataWrapper.
 */
package com.bratera.app.feature.report.domain.repository

import com.bratera.app.api.report.v1.model.request.SendReportRequestModel
import com.bratera.app.api.report.v1.model.response.GetReportReasonsResponseModel
import com.bratera.app.api.report.v1.model.response.SendReportResponseModel
import com.bratera.app.common.DataWrapper

interface ReportRepository {
    suspend fun getReportReasons(entityId: Int): DataWrapper<GetReportReasonsResponseModel>
    suspend fun sendReport(sendReportRequestModel: SendReportRequestModel): DataWrapper<SendReportResponseModel>
}
