/*
 * Describes one API message: chat, type, sender, date, seen flag, optional type-specific data and
 * an optional nested replied-to message of the same shape.
 */
package com.bratera.chat.data.api.model.message

import com.bratera.chat.di.deserializer.model.UserApiModel
import com.bratera.chat.data.model.MessageType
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
