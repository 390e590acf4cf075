/*
 * Describes one matched message: its id, optional creation time, type, sender and the found text
 * in plain and HTML form.
 */
package com.bratera.chat.search.domain.model

import java.util.Date

data class ChatSearchMessageMessageDomainModel(
    val id: Long = 0,
    val createdAt: Date? = null,
    val messageType: ChatSearchMessageType = ChatSearchMessageType.UNKNOWN,
    val senderID: Long = 0,
    val foundedText: String = "",
    val foundedHtmlText: String = ""
)
