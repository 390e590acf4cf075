/*
 * Gson model of one reason input, with a title and hint text; either may be null.
 */
package com.bratera.chat.violence_report.data.model

import com.google.gson.annotations.SerializedName

data class ViolenceReportReasonInputResponseModel(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("hint")
    val hint: String? = null
)
