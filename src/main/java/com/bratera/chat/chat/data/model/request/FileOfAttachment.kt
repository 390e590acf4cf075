package com.bratera.chat.chat.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * One uploaded file attached to a sent message.
 */
data class FileOfAttachment(
    @SerializedName("id")
    val id: Long
)
