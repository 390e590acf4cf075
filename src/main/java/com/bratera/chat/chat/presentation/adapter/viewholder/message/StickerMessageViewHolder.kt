/*
 * Binds a sticker message. After the base bind, the sticker image gets a transition name taken
 * from the message id, and then the view shows the message and its seen icon.
 */
package com.bratera.chat.chat.presentation.adapter.viewholder.message

import androidx.core.view.ViewCompat
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.chat.presentation.adapter.MessageListAdapter
import com.bratera.chat.chat.presentation.adapter.MessageListItem
import com.bratera.chat.chat.presentation.adapter.view.message.StickerMessageView

class StickerMessageViewHolder(
    adapter: MessageListAdapter,
    private val view: StickerMessageView,
    currentUserId: Long
) : BaseMessageViewHolder<MessageListItem.BaseMessage.Sticker, Message.Sticker>(
    adapter = adapter,
    view = view,
    currentUserId = currentUserId
) {
    override fun bind(item: MessageListItem.BaseMessage.Sticker, isSelected: Boolean, showSenderIndicator: Boolean) {
        super.bind(item, isSelected, showSenderIndicator)
        // The name is overwritten on every bind, so a recycled view never keeps an earlier
        // message's id as its transition name.
        ViewCompat.setTransitionName(view.binding.ivStickerMessage, item.message.id.toString())
        view.setMessage(item.message)
        view.toggleSeenStatusIconVisibility(currentUserId == item.message.sender?.id)
    }
}
