/*
 * Gson model of one reason button, with a title and a nested action; either is null when its JSON
 * key is absent.
 */
package com.bratera.chat.violence_report.data.model

import com.google.gson.annotations.SerializedName

data class ViolenceReportReasonButtonResponseModel(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("action")
    val action: ViolenceReportReasonButtonActionResponseModel? = null
)
