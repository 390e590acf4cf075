/*
 * Immutable last-message record with sender, text, type, date and seen flag.
 */
package com.bratera.chat.chat.domain.model

import java.util.Date

data class LastMessageDomain(
    val id: Long,
    val seen: Boolean,
    val date: java.util.Date,
    val senderId: Long,
    val text: String,
    val type: MessageType
)
