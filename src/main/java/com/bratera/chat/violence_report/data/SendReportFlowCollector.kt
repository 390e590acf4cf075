/*
 * Converts each send-report Response into a single ApiResponse and emits it downstream, asking the
 * data source to describe any error.
 */
package com.bratera.chat.violence_report.data

import com.bratera.chat.base.ApiResponse
import com.bratera.chat.violence_report.data.model.SendViolenceReportResponseModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class SendReportFlowCollector(
    private val downstream: FlowCollector<ApiResponse<SendViolenceReportResponseModel>>,
    private val dataSource: ViolenceReportDataSource
) : FlowCollector<Response<SendViolenceReportResponseModel>> {
    override suspend fun emit(value: Response<SendViolenceReportResponseModel>) {
        // Success needs both a 2xx status and a non-null body; a 2xx with no body falls through to
        // Failure like an error status.
        val response: ApiResponse<SendViolenceReportResponseModel> = if (value.isSuccessful) {
            value.body()?.let {
                ApiResponse.Success(it)
            } ?: ApiResponse.Failure(dataSource.analyzeError(value))
        } else ApiResponse.Failure(dataSource.analyzeError(value))
        downstream.emit(response)
    }

}
