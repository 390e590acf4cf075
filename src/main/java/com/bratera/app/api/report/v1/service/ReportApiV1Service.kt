/*
 * Retrofit endpoints for fetching report reasons and submitting a report, each returning its
 * result wrapped in DataWrapper.
 */
package com.bratera.app.api.report.v1.service

import com.bratera.app.api.report.v1.model.request.SendReportRequestModel
import com.bratera.app.api.report.v1.model.response.GetReportReasonsResponseModel
import com.bratera.app.api.report.v1.model.response.SendReportResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.network.BaseHosts
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ReportApiV1Service {

    @GET
    suspend fun getReportReasons(
        @Url url: String = BaseHosts.reportHost + "/api_v1.0/report/reasons",
        @Query("entity")
        entity: Int
    ): DataWrapper<GetReportReasonsResponseModel>

    /**
     * The body comes first, so callers can omit url and keep the default address.
     */
    @POST
    suspend fun sendReport(
        @Body sendReportRequestModel: SendReportRequestModel, @Url url: String = BaseHosts.reportHost + "/api_v1.0/report",
    ): DataWrapper<SendReportResponseModel>
}
