/*
 * Holds a report submission, mapped to snake_case JSON keys through Gson annotations.
 */
package com.bratera.app.api.report.v1.model.request

import com.google.gson.annotations.SerializedName

data class SendReportRequestModel(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("entity_id")
    val entityId: Long? = null,
    @SerializedName("entity_type")
    val entityType: Int? = null,
    @SerializedName("reason")
    val reasonId: Int? = null,
    @SerializedName("action")
    val action: String? = null
)
