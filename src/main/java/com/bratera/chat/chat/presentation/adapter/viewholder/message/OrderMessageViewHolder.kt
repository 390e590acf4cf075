/*
 * Binds an order row: after the shared setup, it gives the view the client and a
 * sent-by-current-user flag and connects the three consent actions to the adapter listener. It
 * then renders the message and photos and shows the seen icon only on the current user's own
 * messages.
 */
package com.bratera.chat.chat.presentation.adapter.viewholder.message

import com.bratera.chat.Client
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.chat.presentation.adapter.MessageListAdapter
import com.bratera.chat.chat.presentation.adapter.MessageListItem
import com.bratera.chat.chat.presentation.adapter.view.message.OrderMessageView

internal class OrderMessageViewHolder(
    private val adapter: MessageListAdapter,
    private val view: OrderMessageView,
    currentUserId: Long,
    val client: Client
) : BaseMessageViewHolder<MessageListItem.BaseMessage.Order, Message.Order>(adapter, view, currentUserId) {
    override fun bind(item: MessageListItem.BaseMessage.Order, isSelected: Boolean, showSenderIndicator: Boolean) {
        super.bind(item, isSelected, showSenderIndicator)
        view.apply {
            this.client = this@OrderMessageViewHolder.client
            sentByCurrentUser = item.message.sender?.id == currentUserId
            setConsentAcceptClick {
                // The completion callback writes a fixed status code into the bound message and
                // re-renders the view, so the row updates without a new bind.
                adapter.listener.onAcceptConsentClick(it) { item.message.status = 3195; view.setMessage(item.message) }
            }
            setSupportConsentClick { adapter.listener.onSupportConsentClick(it) }
            setViewConsentClick { adapter.listener.onViewConsentClick(it) }
            setMessage(item.message)
            setPhotos(item.message)
            toggleSeenStatusIconVisibility(currentUserId == item.message.sender?.id)
        }
    }
}
