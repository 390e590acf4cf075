package com.bratera.chat.violence_report.data.model

import com.google.gson.annotations.SerializedName

/**
 * Action configuration inside a button.
 */
data class ViolenceReportReasonButtonActionResponseModel(
    @SerializedName("type")
    val type: String? = null,

    @SerializedName("data")
    val data: String? = null,

    @SerializedName("variant")
    val variant: String? = null,
)
