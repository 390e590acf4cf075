/*
 * Gson model for the reply to a sent report; every field is nullable and defaults to null, so
 * missing JSON keys stay null.
 */
package com.bratera.app.api.report.v1.model.response

import com.google.gson.annotations.SerializedName

data class SendReportResponseModel(
    @SerializedName("data")
    val data: SendReportData? = null
) {
    data class SendReportData(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("message")
        val message: String? = null
    )
}
