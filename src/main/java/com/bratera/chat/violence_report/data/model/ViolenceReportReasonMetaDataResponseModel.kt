/*
 * Gson model of a reason's details: two description texts, an action, and lists of buttons and
 * inputs. A missing key leaves null, not an empty list.
 */
package com.bratera.chat.violence_report.data.model

import com.google.gson.annotations.SerializedName

/**
 * subDescription is read from the JSON key "sub_description".
 */
data class ViolenceReportReasonMetaDataResponseModel(
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("sub_description")
    val subDescription: String? = null,
    @SerializedName("action")
    val action: ViolenceReportReasonActionResponseModel? = null,
    @SerializedName("buttons")
    val buttons: List<ViolenceReportReasonButtonResponseModel>? = null,
    @SerializedName("inputs")
    val inputs: List<ViolenceReportReasonInputResponseModel>? = null
)
