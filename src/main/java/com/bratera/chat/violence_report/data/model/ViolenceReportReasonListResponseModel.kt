/*
 * Wraps the reason list. reasonList reads the JSON key "data" and stays null when that key is
 * absent.
 */
package com.bratera.chat.violence_report.data.model

import com.google.gson.annotations.SerializedName

data class ViolenceReportReasonListResponseModel(
    @SerializedName("data")
    val reasonList: List<ViolenceReportReasonResponseModel>? = null
)
