package com.bratera.chat.violence_report.data.model

import com.google.gson.annotations.SerializedName

/**
 * Action configuration for a violence report reason.
 */
data class ViolenceReportReasonActionResponseModel(
    @SerializedName("type")
    val type: String? = null,

    @SerializedName("data")
    val data: String? = null,
)
