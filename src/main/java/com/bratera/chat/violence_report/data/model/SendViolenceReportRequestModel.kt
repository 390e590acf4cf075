/*
 * Gson writes each property under its SerializedName key, so comment is sent as message, reasonId
 * as reason and actionData as action.
 */
package com.bratera.chat.violence_report.data.model

import com.google.gson.annotations.SerializedName

/**
 * Request body for submitting a violence report.
 */
data class SendViolenceReportRequestModel(
    @SerializedName("message")
    val comment: String,

    @SerializedName("entity_id")
    val entityId: Long,

    @SerializedName("entity_type")
    val entityTypeCode: Int,

    @SerializedName("reason")
    val reasonId: Int,

    @SerializedName("action")
    val actionData: String,
) {
    companion object {
        /**
         * Returns a request with every numeric field at 0 and every string empty.
         */
        fun empty() = SendViolenceReportRequestModel(
            comment = "",
            entityId = 0L,
            entityTypeCode = 0,
            reasonId = 0,
            actionData = "",
        )
    }
}
