package com.bratera.app.api.chat.v2.model.response

import com.google.gson.annotations.SerializedName

/**
 * Reply to GET /v2/user/response_data/{userId}: how quickly and how often the vendor answers.
 */
data class GetVendorChatResponseDataResponseModel(
    @SerializedName("data")
    val data: Data? = null,
) {
    data class Data(
        @SerializedName("responseRate")
        val responseRate: Int? = null,
        @SerializedName("responseTime")
        val responseTime: String? = null,
    )
}
