package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * One page of a chat's messages; data is null when the key is missing.
 */
data class MessageObjectResponseModel(
    @SerializedName("data")
    val data: MessageDataResponseModel? = null
)
