/*
 * Binds a notification row: after the shared base setup, it renders the message and sends its
 * user-chat click to the adapter listener.
 */
package com.bratera.chat.chat.presentation.adapter.viewholder.message

import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.chat.presentation.adapter.MessageListAdapter
import com.bratera.chat.chat.presentation.adapter.MessageListItem
import com.bratera.chat.chat.presentation.adapter.view.message.NotificationMessageView

internal class NotificationMessageViewHolder(
    private val adapter: MessageListAdapter,
    private val view: NotificationMessageView,
    currentUserId: Long
) : BaseMessageViewHolder<MessageListItem.BaseMessage.Notification, Message.Notification>(adapter, view, currentUserId) {
    override fun bind(
        item: MessageListItem.BaseMessage.Notification,
        isSelected: Boolean,
        showSenderIndicator: Boolean
    ) {
        super.bind(item, isSelected, showSenderIndicator)
        view.apply {
            setMessage(item.message)
            // The six callback arguments are ignored; the user hash id and product fields are read
            // from the message bound here, so the listener gets that item's values.
            setUserChatMessageViewClickListener { _, _, _, _, _, _ ->
                adapter.listener.onUserChatMessageClick(
                    item.message.userHashId,
                    item.message.productPrimaryPrice,
                    item.message.productPrice,
                    item.message.productTitle,
                    item.message.productPicture,
                    item.message.productId
                )
            }
        }
    }
}
