/*
 * Predicate that accepts a message only when its id appears in the given id list.
 */
package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.chat.domain.model.Message

class MessageIdFilter(private val messageIds: List<Long>) : (Message) -> Boolean {
    override fun invoke(message: Message): Boolean {
        return messageIds.contains(message.id)
    }
}
