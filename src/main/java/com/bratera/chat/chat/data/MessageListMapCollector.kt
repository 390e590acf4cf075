/*
 * Rebuilds the message list each time a details result arrives, by handing it to the repository
 * with the fixed messages and flags, and forwards the outcome downstream as a success.
 */
package com.bratera.chat.chat.data

import com.bratera.chat.base.DomainData
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.chat.domain.model.MessageDetailsResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * The messages and flags are captured once, so every emitted list is built from the same input
 * messages.
 */
internal class MessageListMapCollector(
    private val collector: FlowCollector<DomainData.Success<List<Message>>>,
    private val repository: MessageRepositoryImpl,
    private val messages: List<Message>,
    private val isBlockedByCurrentUser: Boolean,
    private val showApprovals: Boolean,
) : FlowCollector<MessageDetailsResult> {
    override suspend fun emit(value: MessageDetailsResult) {
        collector.emit(
            DomainData.Success(
                repository.createMessageFromMessagesAndDetails(
                    value,
                    messages,
                    isBlockedByCurrentUser,
                    showApprovals
                )
            )
        )
    }
}
