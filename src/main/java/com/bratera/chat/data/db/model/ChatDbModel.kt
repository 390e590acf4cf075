/*
 * Reads a chat row together with its type-specific data through Room relations matched on chat_id.
 */
package com.bratera.chat.data.db.model

import androidx.room.Embedded
import androidx.room.Relation
import com.bratera.chat.data.db.entity.chat.ChatDataEntity
import com.bratera.chat.data.db.entity.chat.ChatEntity

/**
 * Only the private side nests further, pulling in the other user and that user's vendor. A side
 * with no matching row stays null.
 */
data class ChatDbModel(
    @Embedded
    val chat: ChatEntity,
    @Relation(
        entity = ChatDataEntity.Private::class,
        parentColumn = "chat_id",
        entityColumn = "private_chat_id"
    )
    val privateChatData: PrivateChatDataDbModel?,
    @Relation(
        entity = ChatDataEntity.Channel::class,
        parentColumn = "chat_id",
        entityColumn = "channel_chat_id"
    )
    val channelChatData: ChatDataEntity.Channel?,
)
