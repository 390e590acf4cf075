/*
 * Implements ReportApiDataSource by passing each call straight to the Retrofit-built
 * ReportApiV1Service, with no mapping or error handling, so the returned DataWrapper is exactly
 * what the service gives.
 */
package com.bratera.app.api.report.source

import com.bratera.app.api.report.v1.model.request.SendReportRequestModel
import com.bratera.app.api.report.v1.model.response.GetReportReasonsResponseModel
import com.bratera.app.api.report.v1.model.response.SendReportResponseModel
import com.bratera.app.api.report.v1.service.ReportApiV1Service
import com.bratera.app.common.DataWrapper
import javax.inject.Inject

class ReportApiDataSourceImpl @Inject constructor(
    private val apiService: ReportApiV1Service,
) : ReportApiDataSource {

    /**
     * The interface's entityId is bound to the service's entity parameter by name.
     */
    override suspend fun getReportReasonsV1(entityId: Int): DataWrapper<GetReportReasonsResponseModel> {
        return apiService.getReportReasons(entity = entityId)
    }

    override suspend fun sendReportV1(sendReportRequestModel: SendReportRequestModel): DataWrapper<SendReportResponseModel> {
        return apiService.sendReport(sendReportRequestModel)
    }
}
