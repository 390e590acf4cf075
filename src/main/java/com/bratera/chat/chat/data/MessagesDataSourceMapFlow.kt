/*
 * Exposes database message-row lists as domain message lists and maps them lazily. Each collect
 * subscribes to upstream with a fresh mapping collector, so each upstream emission yields one
 * downstream list.
 */
package com.bratera.chat.chat.data

import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.data.db.model.MessageDbModel as RoomMessageModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MessagesDataSourceMapFlow(
    private val upstream: Flow<List<RoomMessageModel>>,
    private val repository: MessageRepositoryImpl,
) : Flow<List<Message>> {
    override suspend fun collect(collector: FlowCollector<List<Message>>) {
        upstream.collect(
            MessagesDataSourceMapCollector(
                collector = collector,
                repository = repository
            )
        )
    }
}
