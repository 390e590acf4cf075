/*
 * Wraps the flow of raw send-report responses so that collectors receive ApiResponse results, with
 * SendReportFlowCollector doing the mapping.
 */
package com.bratera.chat.violence_report.data

import com.bratera.chat.base.ApiResponse
import com.bratera.chat.violence_report.data.model.SendViolenceReportResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class SendReportFlow(
    private val upstream: Flow<Response<SendViolenceReportResponseModel>>,
    private val dataSource: ViolenceReportDataSource
) : Flow<ApiResponse<SendViolenceReportResponseModel>> {
    override suspend fun collect(collector: FlowCollector<ApiResponse<SendViolenceReportResponseModel>>) {
        // A new collector per collect call keeps separate collections independent.
        upstream.collect(SendReportFlowCollector(collector, dataSource))
    }

}
