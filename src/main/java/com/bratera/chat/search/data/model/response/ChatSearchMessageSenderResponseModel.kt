/*
 * Sender of a matched message, carrying only its Long id.
 */
package com.bratera.chat.search.data.model.response

import com.google.gson.annotations.SerializedName

data class ChatSearchMessageSenderResponseModel(
    @SerializedName("id")
    val id: Long? = null,
)
