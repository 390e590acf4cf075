package com.bratera.chat.chat_list.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable because Gson leaves any missing key null.
 */
data class ChatLastMessageSenderResponseModel(
    @SerializedName("hashId")
    val hashId: String?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("name")
    val name: String?
)
