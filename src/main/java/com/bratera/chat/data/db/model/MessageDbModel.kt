/*
 * Reads a message row with its sender and its replied-to message through Room relations.
 */
package com.bratera.chat.data.db.model

import androidx.room.Embedded
import androidx.room.Relation
import com.bratera.chat.data.db.entity.UserEntity
import com.bratera.chat.data.db.entity.message.MessageEntity
import com.bratera.chat.data.db.entity.message.RepliedMessageEntity

/**
 * The sender is matched on sender_id to user_id, and the reply on replied_message_id to id. Each
 * nested model then loads its own sender or vendor.
 */
data class MessageDbModel(
    @Embedded
    val message: MessageEntity,
    @Relation(entity = UserEntity::class, parentColumn = "sender_id", entityColumn = "user_id")
    val sender: UserDbModel?,
    @Relation(
        entity = RepliedMessageEntity::class,
        parentColumn = "replied_message_id",
        entityColumn = "id"
    )
    val repliedMessage: RepliedMessageDbModel?

)
