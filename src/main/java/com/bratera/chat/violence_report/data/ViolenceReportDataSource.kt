/*
 * Builds the report flows: each method wraps a single endpoint call in a cold flow, applies
 * handleExceptions, then hands it with this data source to a wrapper that maps responses to
 * ApiResponse.
 */
package com.bratera.chat.violence_report.data

import com.bratera.chat.accessToken
import com.bratera.chat.base.ApiResponse
import com.bratera.chat.base.BaseFetcher
import com.bratera.chat.base.handleExceptions
import com.bratera.chat.violence_report.data.model.SendViolenceReportRequestModel
import com.bratera.chat.violence_report.data.model.SendViolenceReportResponseModel
import com.bratera.chat.violence_report.data.model.ViolenceReportReasonListResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ViolenceReportDataSource(private val endPoint: ViolenceReportEndPoint) : BaseFetcher() {

    fun getReasonList(entity: Int): Flow<ApiResponse<ViolenceReportReasonListResponseModel>> {
        return ReasonListFlow(
            flow {
                // The call runs only when the returned flow is collected, and accessToken is read
                // at that moment, not when getReasonList is called.
                emit(endPoint.getReasonList(accessToken, entity))
            }.handleExceptions(),
            this
        )
    }

    fun sendReport(request: SendViolenceReportRequestModel): Flow<ApiResponse<SendViolenceReportResponseModel>> {
        return SendReportFlow(
            flow { emit(endPoint.sendReport(accessToken, request)) }.handleExceptions(),
            this
        )
    }

}
