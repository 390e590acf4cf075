/*
 * Declares the two Retrofit calls behind violence reporting: fetching the reason list for an
 * entity and posting a report, each returning the raw Response so callers can inspect status and
 * body.
 */
package com.bratera.chat.violence_report.data

import com.bratera.chat.violence_report.data.model.SendViolenceReportRequestModel
import com.bratera.chat.violence_report.data.model.SendViolenceReportResponseModel
import com.bratera.chat.violence_report.data.model.ViolenceReportReasonListResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ViolenceReportEndPoint {

    /**
     * Full URLs in the annotations override any Retrofit base URL for these calls.
     */
    @GET("https://report.shop.example/api_v1.0/report/reasons")
    suspend fun getReasonList(
        @Header("Authorization") token: String,
        @Query("entity") entity: Int
    ): Response<ViolenceReportReasonListResponseModel>

    @POST("https://report.shop.example/api_v1.0/report")
    suspend fun sendReport(
        @Header("Authorization") token: String,
        @Body request: SendViolenceReportRequestModel
    ): Response<SendViolenceReportResponseModel>

}
