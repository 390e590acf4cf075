package com.bratera.chat.violence_report.data.model

import com.google.gson.annotations.SerializedName

/**
 * Response data wrapper.
 */
data class SendViolenceReportDataResponseModel(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("message")
    val message: String? = null,
)
