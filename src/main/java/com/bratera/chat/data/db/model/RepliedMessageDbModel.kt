/*
 * Reads a replied-to message with its sender, matched on sender_id to user_id.
 */
package com.bratera.chat.data.db.model

import androidx.room.Embedded
import androidx.room.Relation
import com.bratera.chat.data.db.entity.UserEntity
import com.bratera.chat.data.db.entity.message.RepliedMessageEntity

/**
 * The embedded message is nullable, so Room can return null for it when all of its columns are
 * null.
 */
data class RepliedMessageDbModel(
    @Embedded
    val message: RepliedMessageEntity?,
    @Relation(entity = UserEntity::class, parentColumn = "sender_id", entityColumn = "user_id")
    val sender: UserDbModel?

)
