/*
 * Gson model of one report reason, with a numeric id, a title and nested metadata. Any absent key,
 * including id, leaves its field null.
 */
package com.bratera.chat.violence_report.data.model

import com.google.gson.annotations.SerializedName

data class ViolenceReportReasonResponseModel(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("metadata")
    val metadata: ViolenceReportReasonMetaDataResponseModel? = null,
    @SerializedName("title")
    val title: String? = null
)
