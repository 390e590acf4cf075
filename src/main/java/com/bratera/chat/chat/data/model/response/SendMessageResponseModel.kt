/*
 * Gson model of a send-message reply, pairing a nullable data payload with nullable metadata.
 */
package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

data class SendMessageResponseModel (
    @SerializedName("data") val data : SendMessagesDataResponseModel?,
    @SerializedName("metadata") val metadata : SendMessageMetadataResponseModel?
)
