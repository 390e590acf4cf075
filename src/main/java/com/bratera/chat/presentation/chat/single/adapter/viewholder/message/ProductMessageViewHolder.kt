/*
 * Binds a product message: the shared base setup runs first, then the product content, the seen
 * icon for the user's own messages, and a tap handler.
 */
package com.bratera.chat.presentation.chat.single.adapter.viewholder.message

import com.bratera.chat.domain.model.Message
import com.bratera.chat.presentation.chat.single.adapter.MessageListAdapter
import com.bratera.chat.presentation.chat.single.adapter.MessageListItem
import com.bratera.chat.presentation.chat.single.adapter.view.message.ProductMessageView

class ProductMessageViewHolder(
    private val adapter: MessageListAdapter,
    private val view: ProductMessageView,
    currentUserId: Int
): BaseMessageViewHolder<MessageListItem.BaseMessage.Product, Message.Product>(adapter, view, currentUserId) {

    override fun bind(item: MessageListItem.BaseMessage.Product, selected: Boolean, showSenderIndicator: Boolean) {
        super.bind(item, selected, showSenderIndicator)
        view.setMessage(item.message)
        view.toggleSeenStatusIconVisibility(currentUserId == item.message.sender.id)
        // The product tap reports only the product id, not the whole message, to the adapter's
        // listener.
        view.setProductMessageViewClickListener {
            adapter.listener.onProductMessageClick(item.message.productId)
        }

    }

}
