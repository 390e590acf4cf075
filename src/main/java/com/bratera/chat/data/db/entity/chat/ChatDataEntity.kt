/*
 * Defines two Room tables that hold type-specific detail for a row in the chats table, keyed by
 * the same chat id. A private chat row stores the other user's id, while a channel row stores its
 * display and membership data.
 */
package com.bratera.chat.data.db.entity.chat

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

sealed class ChatDataEntity {
    /**
     * The foreign key ties private_chat_id to chats.chat_id, so a row can only exist for a stored
     * chat and is deleted along with it.
     */
    @Entity(
            tableName = "private_chat_data",
            foreignKeys = [ForeignKey(
                    entity = ChatEntity::class,
                    parentColumns = ["chat_id"],
                    childColumns = ["private_chat_id"],
                    onDelete = ForeignKey.CASCADE
            )]

    )
    data class Private(
        @PrimaryKey @ColumnInfo(name = "private_chat_id")
        val chatId: Long,
        @ColumnInfo(name= "private_chat_user_id")
        val userId: Long
    ) : ChatDataEntity()

    /**
     * Same cascade rule as the private table: deleting the chat removes this channel row.
     */
    @Entity(
            tableName = "channel_chat_data",
            foreignKeys = [ForeignKey(
                    entity = ChatEntity::class,
                    parentColumns = ["chat_id"],
                    childColumns = ["channel_chat_id"],
                    onDelete = ForeignKey.CASCADE
            )]

    )
    data class Channel(
        @PrimaryKey
        @ColumnInfo(name = "channel_chat_id")
        val chatId: Long,
        @ColumnInfo(name="title")
        val title:String,
        @ColumnInfo(name="description")
        val description: String,
        @ColumnInfo(name="avatar")
        val avatar: String,
        @ColumnInfo(name="link")
        val link: String,
        @ColumnInfo(name="owner_id")
        val ownerId: Long,
        @ColumnInfo(name="member_count")
        val memberCount: Int,
        @ColumnInfo(name="can_leave")
        val canLeave : Boolean,
        @ColumnInfo(name = "blue_tick")
        val blueTick : Boolean

        )
}
