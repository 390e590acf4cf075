package com.bratera.chat.domain.repository

import com.bratera.chat.domain.common.Either
import com.bratera.chat.domain.common.Failure
import com.bratera.chat.domain.model.Message
import kotlinx.coroutines.flow.Flow

/**
 * A repository that abstracts all data access of [Message] model class from the upper layer entities.
 */
interface MessageRepository {

    /**
     * Return a [Flow] that emits list of [Message] of a specific chat.
     */
    fun getMessagesDataSource(chatId: Int): Flow<List<Message>>

    /**
     * Sync messages data source with remote storage.
     * @return Number of new messages added to the database.
     */
    suspend fun getMessages(chatId: Int, offset: Int, size: Int): Either<Failure, Int>

    /**
     * Delete messages from database.
     */
    suspend fun deleteMessages(chatId: Int, messageIds: List<Int>): Either<Failure, Unit>

    /**
     * Sends message to the remote storage.
     */
    suspend fun sendMessage(message: Message): Either<Failure, Unit>
}
