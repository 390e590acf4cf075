/*
 * Reads private chat data together with the user that private_chat_user_id points to.
 */
package com.bratera.chat.data.db.model

import androidx.room.Embedded
import androidx.room.Relation
import com.bratera.chat.data.db.entity.UserEntity
import com.bratera.chat.data.db.entity.chat.ChatDataEntity

/**
 * The user is typed non-null here, unlike the nullable relations in the other models.
 */
data class PrivateChatDataDbModel(
    @Embedded
    val data: ChatDataEntity.Private,
    @Relation(entity = UserEntity::class, parentColumn = "private_chat_user_id", entityColumn = "user_id")
    val userDbModel: UserDbModel
)
