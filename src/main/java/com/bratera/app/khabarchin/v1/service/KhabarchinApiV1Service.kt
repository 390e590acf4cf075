/*
 * Declares Retrofit suspend endpoints that send events, errors and log batches to the khabarchin
 * host and fetch the event validation model. Every call returns a DataWrapper. Because each takes
 * an @Url argument, callers can replace the full request address, though most calls default to a
 * path on BaseHosts.khabarchinHost.
 */
package com.bratera.app.khabarchin.v1.service

import com.bratera.app.common.DataWrapper
import com.bratera.app.khabarchin.v1.model.request.EventDataErrorModel
import com.bratera.app.khabarchin.v1.model.request.EventDataModel
import com.bratera.app.khabarchin.v1.model.request.SubmitEventDataRequestModel
import com.bratera.app.khabarchin.v1.model.response.GetEventsValidationModel
import com.bratera.app.network.BaseHosts
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface KhabarchinApiV1Service {
    /**
     * captureEvent and captureError have no default URL, so the caller must supply the complete
     * target address for every call.
     */
    @POST
    @Headers("NoAuth: true")
    suspend fun captureEvent(@Body body: EventDataModel, @Url url: String): DataWrapper<String>

    @POST
    @Headers("NoAuth: true")
    suspend fun captureError(@Body body: EventDataErrorModel, @Url url: String): DataWrapper<String>

    /**
     * The default URL is built when the call is made, so it follows whatever
     * BaseHosts.khabarchinHost holds at that moment.
     */
    @GET
    @Headers("NoAuth: true")
    suspend fun getEventsValidationModel(
        @Url url: String = BaseHosts.khabarchinHost + "/v1/events",
    ): DataWrapper<GetEventsValidationModel>


    /**
     * Same body and default URL as submitEventLogsWithoutToken; the only difference is that this
     * variant does not send the NoAuth header.
     */
    @POST
    suspend fun submitEventLogs(
        @Body body: SubmitEventDataRequestModel,
        @Url url: String = BaseHosts.khabarchinHost + "/api_v1.0/action/logs",
    ): DataWrapper<String>

    @POST
    @Headers("NoAuth: true")
    suspend fun submitEventLogsWithoutToken(
        @Body body: SubmitEventDataRequestModel,
        @Url url: String = BaseHosts.khabarchinHost + "/api_v1.0/action/logs",
    ): DataWrapper<String>

    /**
     * Takes an already built String body rather than a model object.
     */
    @POST
    suspend fun submitWebviewPageStatisticsLogs(
        @Body body: String,
        @Url url: String = BaseHosts.khabarchinHost + "/api_v1.0/logs/statistics",
    ): DataWrapper<String>

    companion object {
        const val ORGANIZATION_ENVIRONMENT_SECRET = "YOUR_ORGANIZATION_ENVIRONMENT_SECRET"
    }
}
