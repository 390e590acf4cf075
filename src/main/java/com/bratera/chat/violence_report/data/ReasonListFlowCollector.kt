/*
 * Maps each raw reason-list Response to exactly one ApiResponse and forwards it downstream,
 * handing error analysis to the data source.
 */
package com.bratera.chat.violence_report.data

import com.bratera.chat.base.ApiResponse
import com.bratera.chat.violence_report.data.model.ViolenceReportReasonListResponseModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class ReasonListFlowCollector(
    private val downstream: FlowCollector<ApiResponse<ViolenceReportReasonListResponseModel>>,
    private val dataSource: ViolenceReportDataSource
) : FlowCollector<Response<ViolenceReportReasonListResponseModel>> {
    override suspend fun emit(value: Response<ViolenceReportReasonListResponseModel>) {
        // A 2xx status with a null body, such as an empty 204, still becomes Failure, using the
        // same analyzeError path as non-2xx statuses.
        val response: ApiResponse<ViolenceReportReasonListResponseModel> = if (value.isSuccessful) {
            value.body()?.let {
                ApiResponse.Success(it)
            } ?: ApiResponse.Failure(dataSource.analyzeError(value))
        } else ApiResponse.Failure(dataSource.analyzeError(value))
        downstream.emit(response)
    }

}
