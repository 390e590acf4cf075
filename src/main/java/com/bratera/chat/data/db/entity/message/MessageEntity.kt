/*
 * Defines the Room row for one chat message in the messages table, keyed by message_id.
 */
package com.bratera.chat.data.db.entity.message

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bratera.chat.chat.domain.model.MessageType
import java.util.Date

@Entity(
    tableName = "messages"
)
/**
 * type and data are separate columns, and nothing here ties type to data.messageType. Room cannot
 * store Date, MessageType or MessageData directly, so type converters must be registered for them.
 */
data class MessageEntity(

    @PrimaryKey
    @ColumnInfo(name = "message_id")
    val id: Long,

    @ColumnInfo(name = "sender_id")
    val senderId: Long,

    @ColumnInfo(name = "message_chat_id")
    val chatId: Long,

    @ColumnInfo(name = "date")
    val date: Date,

    @ColumnInfo(name = "seen")
    val seen: Boolean,

    @ColumnInfo(name = "message_type")
    val type: MessageType,

    @ColumnInfo(name = "data")
    val data: MessageData?,

    @ColumnInfo(name = "replied_message_id")
    val repliedMessageId: Int?,

    @ColumnInfo(name = "message_status")
    val messageStatus: String,

    ) {
}
