/*
 * Room DAO for the messages of each chat, with their senders, the senders' vendors and the
 * replied-to messages. saveMessages puts these tables in one transaction and can first clear a
 * chat's history. The other queries read a chat's messages in order, find its newest one, swap a
 * local message's temporary id for a real id, and delete messages by chat, status or id.
 */
package com.bratera.chat.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.bratera.chat.data.db.entity.UserEntity
import com.bratera.chat.data.db.entity.VendorEntity
import com.bratera.chat.data.db.entity.message.MessageEntity
import com.bratera.chat.data.db.entity.message.RepliedMessageEntity
import com.bratera.chat.data.db.input.SaveMessagesInput
import com.bratera.chat.data.db.model.MessageDbModel
import kotlinx.coroutines.flow.Flow

@Dao
interface MessageDao {

    @Query(
        """
            SELECT * FROM messages
            WHERE messages.message_chat_id = :chatId
            ORDER BY messages.date ASC
            """,
    )
    /**
     * Sorted by date from oldest to newest; the Flow emits again after each change to the messages
     * table.
     */
    fun getMessages(chatId: Long): Flow<List<MessageDbModel>>

    /**
     * History is cleared only when shouldDeleteChatHistory is true and chatId is not null, so true
     * with a null chatId deletes nothing. The delete and the inserts share one transaction, so
     * observers of getMessages never see the chat emptied before the new messages arrive.
     */
    @Transaction
    suspend fun saveMessages(
        input: SaveMessagesInput,
        shouldDeleteChatHistory: Boolean = false,
        chatId: Long? = null,
    ) {
        if (shouldDeleteChatHistory && chatId != null) {
            deleteChatHistory(chatId)
        }
        insertMessages(input.messages)
        insertSenders(input.senders)
        insertSendersVendors(input.sendersVendors)
        insertRepliedMessages(input.repliedMessages)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessages(messages: List<MessageEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSenders(senders: List<UserEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSendersVendors(senders: List<VendorEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRepliedMessages(repliedMessages: List<RepliedMessageEntity>)

    /**
     * "Last" here means the highest message_id, not the latest date.
     */
    @Query(
        """
        SELECT * FROM messages
        WHERE message_chat_id = :chatId
        ORDER BY message_id DESC
        LIMIT 1
            """,
    )
    suspend fun getLastMessage(chatId: Long): MessageDbModel?

    @Query(
        """
        SELECT message_id FROM messages
        WHERE message_chat_id = :chatId
        ORDER BY message_id DESC
        LIMIT 1
    """,
    )
    suspend fun getLastMessageID(chatId: Long): Int?

    @Query(
        """
        UPDATE messages SET
        message_id = :messageID,
        message_status = :messageStatus
        where message_id = :tempId
    """,
    )
    /**
     * Finds the row by its temporary id and gives it the new id and status in place, without
     * deleting and inserting it again.
     */
    suspend fun updateLocalMessage(
        messageID: Long,
        messageStatus: String,
        tempId: Long,
    )

    @Query(
        """
        DELETE FROM messages
        where message_status = :messageStatus
    """,
    )
    /**
     * Removes every message with that status in all chats. The function is not suspend, so it
     * blocks its calling thread, and by default Room rejects it on the main thread.
     */
    fun deleteFailedMessage(messageStatus: String)

    @Query("DELETE FROM messages WHERE message_chat_id = :chatId")
    suspend fun deleteChatHistory(chatId: Long)

    @Query("DELETE FROM messages")
    suspend fun deleteAllMessages()

    @Query("DELETE FROM messages WHERE message_id IN (:messageIds)")
    suspend fun deleteMessages(messageIds: List<Long>)
}
