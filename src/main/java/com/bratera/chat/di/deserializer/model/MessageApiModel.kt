/*
 * Models one chat message with its sender, date, seen flag, optional typed payload and an optional
 * replied-to message of the same type.
 */
package com.bratera.chat.di.deserializer.model

import com.bratera.chat.chat.domain.model.MessageType
import java.util.Date

data class MessageApiModel(
    val id: Int,
    val chatId: Int,
    val type: MessageType,
    val sender: UserApiModel,
    val date: Date,
    val seen: Boolean,
    val data: MessageDataApiModel?,
    val repliedMessage: MessageApiModel?
)
