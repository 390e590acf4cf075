/*
 * Wraps a downstream collector so that each emitted list of database chats is mapped to domain
 * chats before being passed on.
 */
package com.bratera.chat.chat_list.data

import com.bratera.chat.chat_list.domain.Chat
import com.bratera.chat.data.db.model.ChatDbModel
import kotlinx.coroutines.flow.FlowCollector

class ChatsDataSourceMapCollector<T>(
    private val collector: FlowCollector<List<Chat>>,
    private val repository: ChatListRepositoryImpl,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value must be a List of ChatDbModel, because the cast here is unchecked.
        collector.emit(repository.chatMapper.getChatsDbToDomain(value as List<ChatDbModel>))
    }
}
