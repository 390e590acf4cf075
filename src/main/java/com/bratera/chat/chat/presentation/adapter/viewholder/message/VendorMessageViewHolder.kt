/*
 * Binds a vendor message after the base bind and routes a click on it to the adapter's listener
 * with the message's vendorId.
 */
package com.bratera.chat.chat.presentation.adapter.viewholder.message

import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.chat.presentation.adapter.MessageListAdapter
import com.bratera.chat.chat.presentation.adapter.MessageListItem
import com.bratera.chat.chat.presentation.adapter.view.message.VendorMessageView

class VendorMessageViewHolder(
    private val adapter: MessageListAdapter,
    private val view: VendorMessageView,
    currentUserId: Long
) :
    BaseMessageViewHolder<MessageListItem.BaseMessage.Vendor, Message.Vendor>(
        adapter = adapter,
        view = view,
        currentUserId = currentUserId
    ) {
    override fun bind(item: MessageListItem.BaseMessage.Vendor, isSelected: Boolean, showSenderIndicator: Boolean) {
        super.bind(item, isSelected, showSenderIndicator)
        view.apply {
            setMessage(item.message)
            // Passes true only when the current user sent the message, so received messages hide
            // the seen icon.
            toggleSeenStatusIconVisibility(currentUserId == item.message.sender?.id)
            setVendorMessageViewClickListener {
                // Unlike the story holder, this holder checks no id, so any vendorId, including 0,
                // is passed on.
                adapter.listener.onVendorMessageClick(item.message.vendorId)
            }
        }
    }
}
