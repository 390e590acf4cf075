/*
 * Binds a product row: after the shared setup, it renders the message, shows the seen icon only
 * for the current user's own messages, and sends two kinds of click to the adapter listener.
 */
package com.bratera.chat.chat.presentation.adapter.viewholder.message

import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.chat.presentation.adapter.MessageListAdapter
import com.bratera.chat.chat.presentation.adapter.MessageListItem
import com.bratera.chat.chat.presentation.adapter.view.message.ProductMessageView

internal class ProductMessageViewHolder(
    private val adapter: MessageListAdapter,
    private val view: ProductMessageView,
    currentUserId: Long
) : BaseMessageViewHolder<MessageListItem.BaseMessage.Product, Message.Product>(adapter, view, currentUserId) {
    override fun bind(item: MessageListItem.BaseMessage.Product, isSelected: Boolean, showSenderIndicator: Boolean) {
        super.bind(item, isSelected, showSenderIndicator)

        view.apply {
            setMessage(item.message)
            toggleSeenStatusIconVisibility(item.message.sender?.id == currentUserId)
        }

        // A tap on the product reports only productId, while the add-to-cart tap also sends
        // hasVariation, picture and name from the bound message.
        view.setProductMessageViewClickListener {
            adapter.listener.onProductMessageClick(item.message.productId)
        }
        view.setAddToCartViewClickListener {
            adapter.listener.onProductMessageAddToCartClick(
                item.message.productId,
                item.message.hasVariation,
                item.message.picture,
                item.message.name
            )
        }
    }
}
