/*
 * Binds a vendor message list item to its VendorMessageView after the base holder's own binding.
 * It hands the message to the view and shows the seen-status icon only when currentUserId matches
 * the message sender's id. A tap on the view is forwarded to the adapter's listener with the
 * message's vendorId.
 */
package com.bratera.chat.presentation.chat.single.adapter.viewholder.message

import com.bratera.chat.domain.model.Message
import com.bratera.chat.presentation.chat.single.adapter.MessageListAdapter
import com.bratera.chat.presentation.chat.single.adapter.MessageListItem
import com.bratera.chat.presentation.chat.single.adapter.view.message.VendorMessageView

internal class VendorMessageViewHolder(
    private val adapter: MessageListAdapter,
    private val view: VendorMessageView,
    viewType: Int
) : BaseMessageViewHolder<MessageListItem.BaseMessage.Vendor, Message.Vendor>(
    adapter,
    view,
    viewType
) {
    override fun bind(item: MessageListItem.BaseMessage.Vendor, isFirst: Boolean, isLast: Boolean) {
        super.bind(item, isFirst, isLast)

        view.setMessage(item.message)
        view.toggleSeenStatusIconVisibility(currentUserId == item.message.sender.id)
        view.setVendorMessageViewClickListener {
            adapter.listener.onVendorMessageClick(item.message.vendorId)
        }
    }
}
