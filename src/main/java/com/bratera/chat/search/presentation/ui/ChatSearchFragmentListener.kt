/*
 * Declares the callbacks the chat search screen uses to report events, back navigation and taps on
 * contact or message rows. A message-row tap also carries the message ID. In both row callbacks,
 * chatType defaults to the name of the PRIVATE chat type, passed as a String.
 */
package com.bratera.chat.search.presentation.ui

import com.bratera.chat.chat_list.domain.ChatType
import com.bratera.chat.event.model.ChatSearchEventModel
import com.bratera.chat.util.EventKeys

interface ChatSearchFragmentListener {
    fun eventClick(key: EventKeys)

    fun eventHappened(key: EventKeys, eventModel: ChatSearchEventModel)

    fun onBackButtonClick()

    fun onContactRowClick(
        chatID: Long,
        userID: Long,
        userHashID: String,
        vendorID: Long,
        chatType: String = ChatType.PRIVATE.name
    )

    fun onMessageRowClick(
        chatID: Long,
        userID: Long,
        userHashID: String,
        vendorID: Long,
        messageID: Long,
        chatType: String = ChatType.PRIVATE.name
    )
}
