/*
 * Models a typed error whose "messages" array is parsed into Messages entries.
 */
package com.bratera.chat.network

import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName("type")
    val type: String,
    @SerializedName("messages")
    val messages: List<Messages>,
)
