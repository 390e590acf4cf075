package com.bratera.chat.network

import com.google.gson.annotations.SerializedName

/**
 * One user-facing error text of an [Error].
 */
data class Messages(
    @SerializedName("text")
    val text: String,
)
