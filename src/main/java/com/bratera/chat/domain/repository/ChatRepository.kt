package com.bratera.chat.domain.repository

import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure
import com.bratera.chat.domain.model.Chat
import kotlinx.coroutines.flow.Flow

/**
 * A repository that abstracts all data access of [Chat] model class from the upper layer entities.
 */
interface ChatRepository {

    /**
     * Return a [Flow] that emits list of [Chat].
     */
    fun getChatsDataSource(): Flow<List<Chat>>

    /**
     * Return an [Either] containing a [Chat].
     */
    suspend fun getChat(chatId: Int): Either<Failure, Chat>

    /**
     * Return an [Either] containing a [Chat.Private] with the given user.
     */
    suspend fun getPrivateChat(userHashId: String): Either<Failure, Chat.Private>

    /**
     * Sync chats data source with remote storage.
     * @return Number of new chats added to the database.
     */
    suspend fun getChats(offset: Int, size: Int): Either<Failure, Int>

    /**
     * Delete chat and it's messages from database.
     */
    suspend fun deleteChats(chatIds: List<Int>): Either<Failure, Unit>

    /**
     * Clear unseen message count of a chat.
     */
    suspend fun clearUnseenMessageCount(chatId: Int): Either<Failure, Unit>
}
