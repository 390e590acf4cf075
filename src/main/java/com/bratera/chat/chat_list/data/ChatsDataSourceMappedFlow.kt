/*
 * Turns an untyped flow into a flow of domain chat lists by collecting it through a fresh mapping
 * collector on each collection.
 */
package com.bratera.chat.chat_list.data

import com.bratera.chat.chat_list.domain.Chat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChatsDataSourceMappedFlow(
    private val flow: Flow<Any?>,
    private val repository: ChatListRepositoryImpl,
) : Flow<List<Chat>> {
    override suspend fun collect(collector: FlowCollector<List<Chat>>) {
        // The source flow is collected only when this flow is collected.
        flow.collect(ChatsDataSourceMapCollector(collector, repository))
    }
}
