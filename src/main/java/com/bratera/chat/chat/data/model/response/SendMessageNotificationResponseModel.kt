package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Wraps one nullable data object, which stays null when the JSON omits it.
 */
data class SendMessageNotificationResponseModel(
    @SerializedName("data") val data: SendMessageDataNotificationResponseModel?,
)
