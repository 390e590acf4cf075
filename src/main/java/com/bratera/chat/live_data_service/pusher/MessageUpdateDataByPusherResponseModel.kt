/*
 * Gson shape of a Pusher message update; every field is nullable, so a missing JSON key stays
 * null.
 */
package com.bratera.chat.live_data_service.pusher

import com.google.gson.annotations.SerializedName

data class MessageUpdateDataByPusherResponseModel(
    @SerializedName("sender")
    val sender: MessageUpdateDataSenderUserByPusherResponseModel? = null,
    @SerializedName("chatId")
    val chatId: Long? = null,
    @SerializedName("messageId")
    val messageId: Long? = null,
)
