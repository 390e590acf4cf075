package com.bratera.chat.chat_list.data.model

import com.google.gson.annotations.SerializedName

/**
 * The private chat with one user, as the data layer finds it; status is "success" when found.
 */
data class PrivateChatResponseModel(
    @SerializedName("status")
    val status: String?,
    @SerializedName("data")
    val data: ChatResponseModel
)
