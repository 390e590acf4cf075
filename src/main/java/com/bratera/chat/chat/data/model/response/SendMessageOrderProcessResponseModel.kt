package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Wraps the nullable order-process data object that Gson reads under the key data.
 */
data class SendMessageOrderProcessResponseModel(
    @SerializedName("data") val data: SendMessageOrderProcessDataResponseModel?,

    )
