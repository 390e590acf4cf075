/*
 * Maps each details result from upstream to a message list, always wrapped as a success. Each
 * collect starts a fresh upstream collection through a new collector that holds the same captured
 * messages and flags.
 */
package com.bratera.chat.chat.data

import com.bratera.chat.base.DomainData
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.chat.domain.model.MessageDetailsResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MessageListMapFlow(
    private val upstream: Flow<MessageDetailsResult>,
    private val repository: MessageRepositoryImpl,
    private val messages: List<Message>,
    private val isBlockedByCurrentUser: Boolean,
    private val showApprovals: Boolean,
) : Flow<DomainData.Success<List<Message>>> {
    /**
     * Nothing runs until this is collected, and any cancellation or exception from upstream passes
     * straight through to the caller.
     */
    override suspend fun collect(collector: FlowCollector<DomainData.Success<List<Message>>>) {
        upstream.collect(
            MessageListMapCollector(
                collector = collector,
                repository = repository,
                messages = messages,
                isBlockedByCurrentUser = isBlockedByCurrentUser,
                showApprovals = showApprovals
            )
        )
    }
}
