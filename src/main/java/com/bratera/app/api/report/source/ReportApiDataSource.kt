/*
 * Declares the report operations that other layers depend on: fetching the report reasons for an
 * entity id and submitting a report. Each is a suspend call that returns its response inside a
 * DataWrapper.
 */
package com.bratera.app.api.report.source

import com.bratera.app.api.report.v1.model.request.SendReportRequestModel
import com.bratera.app.api.report.v1.model.response.GetReportReasonsResponseModel
import com.bratera.app.api.report.v1.model.response.SendReportResponseModel
import com.bratera.app.common.DataSource
import com.bratera.app.common.DataWrapper

interface ReportApiDataSource : DataSource {
    suspend fun getReportReasonsV1(entityId: Int): DataWrapper<GetReportReasonsResponseModel>

    suspend fun sendReportV1(sendReportRequestModel: SendReportRequestModel): DataWrapper<SendReportResponseModel>
}
