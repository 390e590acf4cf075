/*
 * Wraps a flow of raw Retrofit responses for the reason list so that collectors receive
 * ApiResponse values instead.
 */
package com.bratera.chat.violence_report.data

import com.bratera.chat.base.ApiResponse
import com.bratera.chat.violence_report.data.model.ViolenceReportReasonListResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class ReasonListFlow(
    private val upstream: Flow<Response<ViolenceReportReasonListResponseModel>>,
    private val dataSource: ViolenceReportDataSource
) : Flow<ApiResponse<ViolenceReportReasonListResponseModel>> {
    override suspend fun collect(collector: FlowCollector<ApiResponse<ViolenceReportReasonListResponseModel>>) {
        // Each collect builds a new collector and re-runs the cold upstream, so nothing is shared
        // between collections.
        upstream.collect(ReasonListFlowCollector(collector, dataSource))
    }
}
