package com.bratera.chat.chat.data.model.request

import com.google.gson.annotations.SerializedName

/** The messages to delete; the server removes only those the caller sent. */
data class DeleteMessagesRequest(
    @SerializedName("messageIds")
    val messageIds: List<Long>
)
