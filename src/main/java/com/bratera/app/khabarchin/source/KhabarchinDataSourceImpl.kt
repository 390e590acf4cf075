/*
 * Implements the data source by forwarding each call to the Retrofit service. Batch submissions
 * pass their bodies straight through. The webview logs are first turned into a JSON string with a
 * new default Gson rather than the injected tracker one. The capture calls build a full URL from
 * BaseHosts.khabarchinHost and the event name and pass it to the service.
 */
package com.bratera.app.khabarchin.source

import com.bratera.app.common.DataWrapper
import com.bratera.app.common.ResponseWrapper
import com.bratera.app.khabarchin.v1.model.request.EventDataErrorModel
import com.bratera.app.khabarchin.v1.model.request.EventDataModel
import com.bratera.app.khabarchin.v1.model.request.SubmitEventDataRequestModel
import com.bratera.app.khabarchin.v1.model.request.SubmitWebviewPageStatisticsRequestModel
import com.bratera.app.khabarchin.v1.model.request.WlsLogRequestModel
import com.bratera.app.khabarchin.v1.model.response.GetEventsValidationModel
import com.bratera.app.khabarchin.v1.service.KhabarchinApiV1Service
import com.bratera.app.network.BaseHosts
import com.google.gson.Gson
import javax.inject.Inject
import retrofit2.Response

class KhabarchinDataSourceImpl @Inject constructor(
    private val api: KhabarchinApiV1Service,
) : KhabarchinDataSource {

    /**
     * Only delegates to the DataSource default, leaving its header handling as it is.
     */
    override suspend fun <T : Any?> callApiWithHeaders(function: suspend () -> Response<T>): ResponseWrapper<out T> {
        return super.callApiWithHeaders(function)
    }

    override suspend fun submitEventLogsV1(body: SubmitEventDataRequestModel): DataWrapper<String> {
        return api.submitEventLogs(
            body = body
        )
    }

    override suspend fun submitEventLogsWithoutTokenV1(body: SubmitEventDataRequestModel): DataWrapper<String> {
        return api.submitEventLogsWithoutToken(
            body = body
        )
    }


    override suspend fun submitWebViewPageStatisticsLogsV1(body: SubmitWebviewPageStatisticsRequestModel): DataWrapper<String> {
        // The service method takes a JSON string, so the model is serialized here with a fresh
        // default Gson.
        val json = Gson().toJson(body)
        return api.submitWebviewPageStatisticsLogs(json)
    }

    override suspend fun webViewPageLoadStatusLogs(body: WlsLogRequestModel): DataWrapper<String> {
        val json = Gson().toJson(body)
        // Posts through the same service method as the page statistics call, with the load-status
        // model serialized the same way.
        return api.submitWebviewPageStatisticsLogs(json)
    }

    override suspend fun getEventsValidationModel(): DataWrapper<GetEventsValidationModel> {
        return api.getEventsValidationModel()
    }

    override suspend fun captureEvent(eventName: String, body: EventDataModel): DataWrapper<String> {
        // For eventName login, the URL ends in /events/login/capture under the khabarchin host.
        val eventUrl = "${BaseHosts.khabarchinHost}/v1/organizations/khabarchin/events/$eventName/capture"
        return api.captureEvent(
            body = body,
            url = eventUrl
        )
    }

    override suspend fun captureError(
        eventName: String,
        errorType: String,
        body: EventDataModel
    ): DataWrapper<String> {
        // Example: eventName login and errorType timeout give a path ending in
        // /events/login/errors/timeout/capture; the body is rebuilt as an EventDataErrorModel that
        // carries both values.
        val eventErrorUrl = "${BaseHosts.khabarchinHost}/v1/organizations/khabarchin/events/$eventName/errors/$errorType/capture"
        return api.captureError(
            body = EventDataErrorModel.from(body, eventName, errorType),
            url = eventErrorUrl
        )
    }
}
