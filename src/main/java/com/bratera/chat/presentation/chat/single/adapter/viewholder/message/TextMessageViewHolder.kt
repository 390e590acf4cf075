/*
 * Binds a text message by running the shared base setup and then setting the text content and the
 * seen icon.
 */
package com.bratera.chat.presentation.chat.single.adapter.viewholder.message

import com.bratera.chat.domain.model.Message
import com.bratera.chat.presentation.chat.single.adapter.MessageListAdapter
import com.bratera.chat.presentation.chat.single.adapter.MessageListItem
import com.bratera.chat.presentation.chat.single.adapter.view.message.TextMessageView

class TextMessageViewHolder(
    adapter: MessageListAdapter,
    private val view: TextMessageView,
    currentUserId: Int
) : BaseMessageViewHolder<MessageListItem.BaseMessage.Text, Message.Text>(
    adapter,
    view,
    currentUserId,
) {

    override fun bind(item: MessageListItem.BaseMessage.Text, selected: Boolean, showSenderIndicator: Boolean) {
        super.bind(item, selected, showSenderIndicator)
        view.setMessage(item.message)
        // True only for messages the current user sent, so the seen icon appears just on those.
        view.toggleSeenStatusIconVisibility(currentUserId == item.message.sender.id)
    }
}
