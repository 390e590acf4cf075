/*
 * Room table with one summary row per chat, which the private and channel detail tables reference
 * through chat_id with cascade delete.
 */
package com.bratera.chat.data.db.entity.chat

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bratera.chat.chat_list.domain.ChatType
import java.util.Date

/**
 * Date and LastMessage each sit in a single column, so Room needs type converters registered for
 * them to build this table.
 */
@Entity(tableName = "chats")
data class ChatEntity(
    @PrimaryKey
    @ColumnInfo(name = "chat_id")
    val id: Long,
    @ColumnInfo(name = "chat_title")
    val title: String,
    @ColumnInfo(name = "chat_profile_picture")
    val profilePicture: String?,
    @ColumnInfo(name = "unseen_message_count")
    val unseenMessageCount: Int,
    @ColumnInfo(name = "updated_at")
    val updatedAt: Date,
    @ColumnInfo(name = "chat_type")
    val type: ChatType,
    @ColumnInfo(name = "last_message")
    val lastMessage: LastMessage,
    @ColumnInfo(name = "marked_as_unread")
    val markedAsUnread : Boolean
)
