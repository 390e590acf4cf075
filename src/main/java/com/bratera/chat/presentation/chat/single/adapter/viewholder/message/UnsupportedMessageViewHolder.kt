/*
 * Shows a message of a type the list cannot render as a text bubble carrying a warning. The base
 * setup still handles selection, layout side and any quoted message.
 */
package com.bratera.chat.presentation.chat.single.adapter.viewholder.message

import com.bratera.chat.R
import com.bratera.chat.domain.model.Message
import com.bratera.chat.presentation.chat.single.adapter.MessageListAdapter
import com.bratera.chat.presentation.chat.single.adapter.MessageListItem
import com.bratera.chat.presentation.chat.single.adapter.view.message.TextMessageView

class UnsupportedMessageViewHolder(
    adapter: MessageListAdapter,
    private val view: TextMessageView,
    currentUserId: Int
) : BaseMessageViewHolder<MessageListItem.BaseMessage.Unknown, Message.Text>(
    adapter,
    view,
    currentUserId
) {

    override fun bind(item: MessageListItem.BaseMessage.Unknown, selected: Boolean, showSenderIndicator: Boolean) {
        // The base bind uses the real unknown item, so clicks and selection report the actual
        // message.
        super.bind(item, selected, showSenderIndicator)
        // A text message is built from the unknown message's id, sender, chat, date, seen flag and
        // quote, with the warning string in place of its content; arguments are positional and
        // follow the `Message.Text` constructor order.
        val text = Message.Text(
            item.message.id,
            item.message.sender,
            item.message.chatId,
            item.message.date,
            item.message.seen,
            item.message.repliedMessage,
            view.context.getString(R.string.unsupported_message_warning)
        )
        view.setMessage(text)
    }
}
