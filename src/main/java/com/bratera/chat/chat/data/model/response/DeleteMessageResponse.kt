package com.bratera.chat.chat.data.model.response

import com.google.gson.annotations.SerializedName

/** Reply to deleting messages or chats: data is true once they are gone. */
data class DeleteMessageResponse(
    @SerializedName("data")
    val data: Boolean?
)
