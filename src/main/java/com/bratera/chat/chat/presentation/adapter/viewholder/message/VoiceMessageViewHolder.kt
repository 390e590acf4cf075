/*
 * Binds one voice-message list item into its VoiceMessageView. The base holder's bind runs first,
 * then the view receives the message and shows its seen-status icon only when the sender's id
 * equals currentUserId.
 */
package com.bratera.chat.chat.presentation.adapter.viewholder.message

import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.chat.presentation.adapter.MessageListAdapter
import com.bratera.chat.chat.presentation.adapter.MessageListItem
import com.bratera.chat.chat.presentation.adapter.view.message.VoiceMessageView

class VoiceMessageViewHolder(
    adapter: MessageListAdapter,
    private val view: VoiceMessageView,
    currentUserId: Long
) : BaseMessageViewHolder<MessageListItem.BaseMessage.Voice, Message.Voice>(
    adapter,
    view,
    currentUserId
) {
    override fun bind(
        item: MessageListItem.BaseMessage.Voice,
        isSelected: Boolean,
        showSenderIndicator: Boolean
    ) {
        super.bind(item, isSelected, showSenderIndicator)
        view.setMessage(item.message)
        // A null sender makes the comparison false, so the icon stays hidden.
        view.toggleSeenStatusIconVisibility(item.message.sender?.id == currentUserId)
    }
}
