package com.bratera.chat.chat_list.data.model

import com.bratera.chat.chat_list.domain.ChatType
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson fills this class without its constructor, so the null defaults take effect only when it is
 * built in code. An unknown chatType name becomes null, and updatedAt parses only under Gson's
 * configured date format.
 */
data class ChatDataResponseModel(
    @SerializedName("chatType")
    val chatType: ChatType?,
    @SerializedName("contact")
    val contact: ChatContactResponseModel?,
    @SerializedName("contactIsBlocked")
    val contactIsBlocked: Boolean? = null,
    @SerializedName("showApprovals")
    val showApprovals: Boolean? = null,
    @SerializedName("deletedAt")
    val deletedAt: String?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("lastMessage")
    val lastMessage: ChatLastMessageResponseModel?,
    @SerializedName("channel")
    val channel: ChannelResponseModel?,
    @SerializedName("markedAsUnread")
    val markedAsUnread: Boolean?,
    @SerializedName("unseenMessageCount")
    val unseenMessageCount: Int?,
    @SerializedName("updatedAt")
    val updatedAt: Date?
)
