package com.bratera.chat.search.presentation.model

import com.bratera.chat.chat_list.domain.ChatType

/**
 * UI model for a chat row in message search results.
 */
data class ChatSearchMessageChatRowUIModel(
    val chatID: Long = 0,
    val chatType: ChatType = ChatType.PRIVATE,
    val userPhotoUrl: String = "",
    val isUserAVendor: Boolean = false,
    val userID: Long = 0,
    val userHashID: String = "",
    val userName: String = "",
    val userTag: String = "",
    val vendorID: Long = 0,
    val vendorName: String = "",
    val dateTime: String = "",
    val foundedMessageID: Long = 0,
    val foundedMessage: String = "",
    val foundedMessageHtml: String = "",
    val seenStatus: MessageSeenStatus = MessageSeenStatus.Unknown,
    val unseenMessageCount: Int = 0
)
