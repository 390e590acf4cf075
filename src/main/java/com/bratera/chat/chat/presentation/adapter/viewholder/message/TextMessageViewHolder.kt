/*
 * Binds a plain text message: the base holder binds the shared parts, and then the view gets the
 * message.
 */
package com.bratera.chat.chat.presentation.adapter.viewholder.message

import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.chat.presentation.adapter.MessageListAdapter
import com.bratera.chat.chat.presentation.adapter.MessageListItem
import com.bratera.chat.chat.presentation.adapter.view.message.TextMessageView

class TextMessageViewHolder(
    adapter: MessageListAdapter,
    private val view: TextMessageView,
    currentUserId: Long
) :
    BaseMessageViewHolder<MessageListItem.BaseMessage.Text, Message.Text>(
        adapter = adapter,
        view = view,
        currentUserId = currentUserId
    ) {
    override fun bind(item: MessageListItem.BaseMessage.Text, isSelected: Boolean, showSenderIndicator: Boolean) {
        super.bind(item, isSelected, showSenderIndicator)
        view.setMessage(item.message)
        // True only if the current user sent the message; a message with a null sender compares
        // false, so its seen icon stays hidden.
        view.toggleSeenStatusIconVisibility(currentUserId == item.message.sender?.id)
    }
}
