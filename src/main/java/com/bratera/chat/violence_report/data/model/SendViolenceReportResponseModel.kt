package com.bratera.chat.violence_report.data.model

import com.google.gson.annotations.SerializedName

/**
 * Response for the violence report submission endpoint.
 */
data class SendViolenceReportResponseModel(
    @SerializedName("data")
    val data: SendViolenceReportDataResponseModel? = null,
)
