/*
 * Gson shape of a Pusher update's sender; JSON keys id and hashId map to userId and userHashId.
 */
package com.bratera.chat.live_data_service.pusher

import com.google.gson.annotations.SerializedName

data class MessageUpdateDataSenderUserByPusherResponseModel(
    @SerializedName("id")
    val userId: Long? = null,
    @SerializedName("hashId")
    val userHashId: String? = null,
    @SerializedName("name")
    val name: String? = null,
)
