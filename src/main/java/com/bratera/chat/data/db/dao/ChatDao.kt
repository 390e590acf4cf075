/*
 * Room DAO for the chat list: chats, plus the users, vendors and private or channel chat data
 * linked to them, kept across several tables. Multi-table writes go through the @Transaction
 * wrappers, which call the single-table queries below in a fixed order. getChats is a Flow, so any
 * write to the chats table, such as a new last message or a change to unread state, makes it emit
 * the list again.
 */
package com.bratera.chat.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.bratera.chat.chat_list.data.ChatStateContract
import com.bratera.chat.data.db.entity.UserEntity
import com.bratera.chat.data.db.entity.VendorEntity
import com.bratera.chat.data.db.entity.chat.ChatDataEntity
import com.bratera.chat.data.db.entity.chat.ChatEntity
import com.bratera.chat.data.db.entity.chat.LastMessage
import com.bratera.chat.data.db.input.SaveChatsInput
import com.bratera.chat.data.db.model.ChatDbModel
import kotlinx.coroutines.flow.Flow

@Dao
interface ChatDao {

    @Transaction
    suspend fun removeAllChats() {
        deleteAllChats()
    }

    /**
     * Deletes the chat rows and every message whose message_chat_id is in chatIds inside one
     * transaction, so the two tables are changed together or not at all.
     */
    @Transaction
    suspend fun removeChats(chatIds: List<Long>) {
        deleteChats(chatIds)
        deleteChatMessages(chatIds)
    }

    /**
     * All five inserts commit as one unit, so getChats observers do not see a chat whose users or
     * chat data rows are still missing. Each insert uses REPLACE, so a row with an existing
     * primary key is overwritten rather than raising a conflict.
     */
    @Transaction
    suspend fun saveChats(input: SaveChatsInput) {
        insertChats(input.chats)
        insertUsers(input.users)
        insertPrivateChatsData(input.privateChatsData)
        insertChannelChatsData(input.channelChatsData)
        insertVendors(input.vendors)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChats(chats: List<ChatEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUsers(users: List<UserEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVendors(vendors: List<VendorEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPrivateChatsData(data: List<ChatDataEntity.Private>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChannelChatsData(data: List<ChatDataEntity.Channel>)

    /**
     * Goes from the other user's id to private_chat_data and then to the matching chats row.
     * Returns null when no such private chat is stored, and one row if several match.
     */
    @Query(
        """
            SELECT * FROM chats
            WHERE chats.chat_id IN(
                SELECT private_chat_data.private_chat_id 
                FROM private_chat_data 
                WHERE private_chat_user_id = :userId
            )
            """,
    )
    suspend fun getPrivateChatByUserId(userId: Long): ChatDbModel?

    /* chats are ordered by their updated_at field, newest first;
     * updating a chat's last message also updates updated_at
     */
    @Query(
        """
        SELECT * FROM chats
        WHERE chats.last_message is not null
        ORDER BY chats.updated_at DESC
        """,
    )
    /**
     * Chats whose last_message is null are left out, so a chat that has no message yet does not
     * appear in the list.
     */
    fun getChats(): Flow<List<ChatDbModel>>

    @Query("SELECT * FROM chats WHERE chats.chat_id = :chatId")
    suspend fun getChat(chatId: Long): ChatDbModel?

    @Query("DELETE FROM chats")
    suspend fun deleteAllChats()

    /**
     * With an empty chatIds the IN () clause matches nothing and no rows are deleted.
     */
    @Query("DELETE FROM chats WHERE chat_id IN (:chatIds)")
    suspend fun deleteChats(chatIds: List<Long>)

    @Query("DELETE FROM messages WHERE message_chat_id IN (:chatIds)")
    suspend fun deleteChatMessages(chatIds: List<Long>)

    @Query("DELETE FROM messages")
    suspend fun deleteAllChatMessages()

    /**
     * last_message and updated_at are set in the same statement. This way a new message also moves
     * the chat up in the updated_at DESC order of getChats.
     */
    @Query(
        """
        UPDATE chats 
        SET last_message = :lastMessage, updated_at = :updatedAt
        WHERE chat_id = :chatId
        """,
    )
    suspend fun updateChatLastMessage(
        chatId: Long,
        lastMessage: LastMessage,
        updatedAt: Long,
    )

    @Query(
        """
        UPDATE chats 
        SET marked_as_unread = :markedAsUnread
        WHERE chat_id IN(:chatIds)
        """,
    )
    suspend fun updateChatsMarkedAsUnread(chatIds: List<Long>, markedAsUnread: Boolean)

    /**
     * From state, only markedAsUnread is written, to every chat in chatIds.
     */
    suspend fun updateChatsState(chatIds: List<Long>, state: ChatStateContract) {
        updateChatsMarkedAsUnread(chatIds, state.markedAsUnread)
    }

    /**
     * Returns the number of updated rows, for example 1 when the chat exists and 0 when chatId is
     * not stored.
     */
    @Query("UPDATE chats SET unseen_message_count = 0 WHERE chat_id = :chatId")
    suspend fun clearUnseenMessageCount(chatId: Long): Int

    @Query("UPDATE chats SET unseen_message_count = 0 WHERE chat_id IN (:chatIds)")
    suspend fun clearUnseenMessageCount(chatIds: List<Long>)
}
