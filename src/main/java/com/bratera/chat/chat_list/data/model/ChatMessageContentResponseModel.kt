/*
 * Gson model of message content: optional text, attached files and links, plus an entityId, all
 * nullable.
 */
package com.bratera.chat.chat_list.data.model

import com.google.gson.annotations.SerializedName

data class ChatMessageContentResponseModel(
    @SerializedName("entityId")
    val entityId: Long?,
    @SerializedName("files")
    val files: List<File>?,
    @SerializedName("links")
    val links: List<Link>?,
    @SerializedName("text")
    val text: String?
)
