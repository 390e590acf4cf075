/*
 * Binds an order-process row: the shared base setup runs, then the view renders the message; it
 * adds no listeners beyond those set by the base class.
 */
package com.bratera.chat.chat.presentation.adapter.viewholder.message

import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.chat.presentation.adapter.MessageListAdapter
import com.bratera.chat.chat.presentation.adapter.MessageListItem
import com.bratera.chat.chat.presentation.adapter.view.message.OrderProcessMessageView

/**
 * The adapter is only forwarded to the base class, so this class does not keep it as a property.
 */
internal class OrderProcessMessageViewHolder(
    adapter: MessageListAdapter,
    private val view: OrderProcessMessageView,
    currentUserId: Long
) : BaseMessageViewHolder<MessageListItem.BaseMessage.OrderProcess, Message.OrderProcess>(adapter, view, currentUserId) {
    override fun bind(item: MessageListItem.BaseMessage.OrderProcess, isSelected: Boolean, showSenderIndicator: Boolean) {
        super.bind(item, isSelected, showSenderIndicator)
        view.setMessage(item.message)
    }
}
