/*
 * Holds display data for one contact chat row in search results; every field has a default, so a
 * row can be built from any subset of its values.
 */
package com.bratera.chat.search.presentation.model

import com.bratera.chat.chat_list.domain.ChatType

data class ChatSearchContactChatRowUIModel(
    val chatID: Long = 0,
    val chatType: ChatType = ChatType.PRIVATE,
    val userPhotoUrl: String = "",
    val isUserAVendor: Boolean = false,
    val userID: Long = 0,
    val userHashID: String = "",
    val foundedUserName: String = "",
    val foundedUserNameHtml: String = "",
    val userTag: String = "",
    val vendorID: Long = 0,
    val vendorName: String = "",
    val time: String = "",
    val seenStatus: MessageSeenStatus = MessageSeenStatus.Unknown
)
