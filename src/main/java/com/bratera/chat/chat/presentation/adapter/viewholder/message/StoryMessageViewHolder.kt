/*
 * Binds a story message after the base bind and makes a click on it open the story through the
 * adapter's listener.
 */
package com.bratera.chat.chat.presentation.adapter.viewholder.message

import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.chat.presentation.adapter.MessageListAdapter
import com.bratera.chat.chat.presentation.adapter.MessageListItem
import com.bratera.chat.chat.presentation.adapter.view.message.StoryMessageView

class StoryMessageViewHolder(
    private val adapter: MessageListAdapter,
    private val view: StoryMessageView,
    currentUserId: Long
) :
    BaseMessageViewHolder<MessageListItem.BaseMessage.Story, Message.Story>(
        adapter = adapter,
        view = view,
        currentUserId = currentUserId
    ) {
    override fun bind(item: MessageListItem.BaseMessage.Story, isSelected: Boolean, showSenderIndicator: Boolean) {
        super.bind(item, isSelected, showSenderIndicator)
        view.apply {
            setMessage(item.message)
            // Passes true only when the current user sent the message, and a null sender compares
            // false.
            toggleSeenStatusIconVisibility(currentUserId == item.message.sender?.id)
            setStoryMessageViewClickListener {
                // A storyId of 0 counts as no story, so a click then does nothing, while a storyId
                // of 42 reaches onStoryMessageClick(42).
                item.message.takeIf {
                    it.storyId != 0L
                }?.let {
                    adapter.listener.onStoryMessageClick(item.message.storyId)
                }
            }
        }
    }
}
