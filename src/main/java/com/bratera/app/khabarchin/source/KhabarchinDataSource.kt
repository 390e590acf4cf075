/*
 * Contract for sending tracking data to the remote V1 service. It covers event batches with or
 * without a token, webview page statistics and load-status logs, per-event capture and error
 * capture, and fetching an events validation model. Every call is suspend and returns a
 * DataWrapper.
 */
package com.bratera.app.khabarchin.source

import com.bratera.app.common.DataSource
import com.bratera.app.common.DataWrapper
import com.bratera.app.khabarchin.v1.model.request.EventDataModel
import com.bratera.app.khabarchin.v1.model.request.SubmitEventDataRequestModel
import com.bratera.app.khabarchin.v1.model.request.SubmitWebviewPageStatisticsRequestModel
import com.bratera.app.khabarchin.v1.model.request.WlsLogRequestModel
import com.bratera.app.khabarchin.v1.model.response.GetEventsValidationModel

interface KhabarchinDataSource : DataSource {

    suspend fun submitEventLogsV1(body: SubmitEventDataRequestModel): DataWrapper<String>

    suspend fun submitEventLogsWithoutTokenV1(body: SubmitEventDataRequestModel): DataWrapper<String>

    suspend fun submitWebViewPageStatisticsLogsV1(body: SubmitWebviewPageStatisticsRequestModel): DataWrapper<String>

    suspend fun getEventsValidationModel(): DataWrapper<GetEventsValidationModel>

    suspend fun webViewPageLoadStatusLogs(body: WlsLogRequestModel): DataWrapper<String>

    suspend fun captureEvent(eventName: String, body: EventDataModel): DataWrapper<String>

    /**
     * The event name and error type come apart from the body so that both can shape the request.
     */
    suspend fun captureError(
        eventName: String,
        errorType: String,
        body: EventDataModel
    ): DataWrapper<String>
}
