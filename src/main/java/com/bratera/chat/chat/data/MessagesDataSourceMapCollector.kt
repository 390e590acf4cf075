/*
 * Converts each list of database message rows into domain messages with the repository's message
 * mapper and forwards the result, one list out for each list in.
 */
package com.bratera.chat.chat.data

import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.data.db.model.MessageDbModel as RoomMessageModel
import kotlinx.coroutines.flow.FlowCollector

internal class MessagesDataSourceMapCollector(
    private val collector: FlowCollector<List<Message>>,
    private val repository: MessageRepositoryImpl,
) : FlowCollector<List<RoomMessageModel>> {
    override suspend fun emit(value: List<RoomMessageModel>) {
        collector.emit(repository.messageMapper.getMessagesDbToDomain(value))
    }
}
