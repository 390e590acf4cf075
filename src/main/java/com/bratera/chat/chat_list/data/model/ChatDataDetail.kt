package com.bratera.chat.chat_list.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the user field from the JSON key "user", leaving it null when absent.
 */
data class ChatDataDetail(
    @SerializedName("user")
    val user: User?
)
