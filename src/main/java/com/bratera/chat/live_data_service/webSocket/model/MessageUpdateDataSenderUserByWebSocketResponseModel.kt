/*
 * Holds the nested sender object of a message-update payload, reading the JSON keys "id" and
 * "hashId" into userId and userHashId.
 */
package com.bratera.chat.live_data_service.webSocket.model

import com.google.gson.annotations.SerializedName

data class MessageUpdateDataSenderUserByWebSocketResponseModel(
    @SerializedName("id")
    val userId: Long? = null,
    @SerializedName("hashId")
    val userHashId: String? = null,
    @SerializedName("name")
    val name: String? = null
)
