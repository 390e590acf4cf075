/*
 * Mirrors the raw message-update JSON for Gson, reading the JSON key "type" into actionType; every
 * field is nullable and defaults to null.
 */
package com.bratera.chat.live_data_service.webSocket.model

import com.google.gson.annotations.SerializedName

data class MessageUpdateDataByWebSocketResponseModel(
    @SerializedName("sender")
    val sender: MessageUpdateDataSenderUserByWebSocketResponseModel? = null,
    @SerializedName("chatId")
    val chatId: Long? = null,
    @SerializedName("messageId")
    val messageId: Long? = null,
    @SerializedName("type")
    val actionType: String? = null
)
