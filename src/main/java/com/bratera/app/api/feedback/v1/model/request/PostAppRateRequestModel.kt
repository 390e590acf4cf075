/*
 * Gson body for an app rating, where rateComment is sent under the key "text" and rateNumber under
 * "rate".
 */
package com.bratera.app.api.feedback.v1.model.request

import com.google.gson.annotations.SerializedName

data class PostAppRateRequestModel(
    @SerializedName("version_code")
    val versionCode: Int? = null,
    @SerializedName("client_name")
    val clientName: String? = null,
    @SerializedName("text")
    val rateComment: String? = null,
    @SerializedName("rate")
    val rateNumber: Int? = null,
)
