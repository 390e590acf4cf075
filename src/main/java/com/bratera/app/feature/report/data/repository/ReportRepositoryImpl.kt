/*
 * Implements the report repository by handing each call unchanged to the report API data source's
 * v1 methods. Results are returned in the same DataWrapper the data source gives back, so callers
 * handle success and failure.
 */
package com.bratera.app.feature.report.data.repository

import com.bratera.app.api.report.source.ReportApiDataSource
import com.bratera.app.api.report.v1.model.request.SendReportRequestModel
import com.bratera.app.api.report.v1.model.response.GetReportReasonsResponseModel
import com.bratera.app.api.report.v1.model.response.SendReportResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.report.domain.repository.ReportRepository
import javax.inject.Inject

class ReportRepositoryImpl @Inject constructor(private val reportApiDataSource: ReportApiDataSource) :
    ReportRepository {

    override suspend fun getReportReasons(entityId: Int): DataWrapper<GetReportReasonsResponseModel> {
        return reportApiDataSource.getReportReasonsV1(entityId)
    }

    override suspend fun sendReport(sendReportRequestModel: SendReportRequestModel): DataWrapper<SendReportResponseModel> {
        return reportApiDataSource.sendReportV1(sendReportRequestModel)
    }
}
