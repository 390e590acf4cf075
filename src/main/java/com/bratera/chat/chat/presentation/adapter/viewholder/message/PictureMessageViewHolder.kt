/*
 * Binds a picture row: after the shared setup, it gives the thumbnail a transition name and
 * renders the message with the seen icon shown only for the current user's own messages. It then
 * attaches a thumbnail click listener that reports to the adapter listener.
 */
package com.bratera.chat.chat.presentation.adapter.viewholder.message

import androidx.core.view.ViewCompat
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.chat.presentation.adapter.MessageListAdapter
import com.bratera.chat.chat.presentation.adapter.MessageListItem
import com.bratera.chat.chat.presentation.adapter.view.message.PictureMessageView

internal class PictureMessageViewHolder(
    private val adapter: MessageListAdapter,
    private val view: PictureMessageView,
    currentUserId: Long
) : BaseMessageViewHolder<MessageListItem.BaseMessage.Picture, Message.Picture>(adapter, view, currentUserId) {
    override fun bind(item: MessageListItem.BaseMessage.Picture, isSelected: Boolean, showSenderIndicator: Boolean) {
        super.bind(item, isSelected, showSenderIndicator)

        // The transition name comes from the message id, so each picture row's thumbnail gets a
        // distinct name; for example, id 42 gives "42".
        ViewCompat.setTransitionName(view.binding.ivPictureMessage, item.message.id.toString())

        view.apply {
            setMessage(item.message)
            this.toggleSeenStatusIconVisibility(item.message.sender?.id == currentUserId)
        }
        setupPictureClickListener()
    }

    private fun setupPictureClickListener() {
        // Passes the thumbnail image view along with the message, so the listener receives the
        // same view that carries the transition name.
        view.pictureClickListener = {
            adapter.listener.onPictureMessageThumbnailClick(
                item.message,
                view.binding.ivPictureMessage
            )
        }
    }
}
