/*
 * Stores a small replied-message record in the replied_messages table, keyed by id, holding the
 * sender with optional text and thumbnail.
 */
package com.bratera.chat.data.db.entity.message

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "replied_messages"
)
data class RepliedMessageEntity(

    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Long,

    @ColumnInfo(name = "sender_id")
    val senderId: Long,

    @ColumnInfo(name = "text")
    val text: String?,

    @ColumnInfo(name = "thumbnail")
    val thumbnail: String?,
) {
}
