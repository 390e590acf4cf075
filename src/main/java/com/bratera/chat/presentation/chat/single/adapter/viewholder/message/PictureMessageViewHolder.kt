/*
 * Binds a picture message: after the shared base setup it sets the picture's transition name, the
 * message content, the seen icon and a picture tap handler.
 */
package com.bratera.chat.presentation.chat.single.adapter.viewholder.message

import androidx.core.view.ViewCompat
import com.bratera.chat.domain.model.Message
import com.bratera.chat.presentation.chat.single.adapter.MessageListAdapter
import com.bratera.chat.presentation.chat.single.adapter.MessageListItem
import com.bratera.chat.presentation.chat.single.adapter.view.message.PictureMessageView

class PictureMessageViewHolder(
    private val adapter: MessageListAdapter,
    private val view: PictureMessageView,
    currentUserId: Int,
) : BaseMessageViewHolder<MessageListItem.BaseMessage.Picture, Message.Picture>(
    adapter,
    view,
    currentUserId
) {

    override fun bind(item: MessageListItem.BaseMessage.Picture, selected: Boolean, showSenderIndicator: Boolean) {
        super.bind(item, selected, showSenderIndicator)
        // The message id becomes the picture's transition name, giving each row's image a distinct
        // name for a shared-element transition started with `ivPicture`.
        ViewCompat.setTransitionName(view.ivPicture, item.message.id.toString())
        view.setMessage(item.message)
        // The seen icon is shown only on messages the current user sent.
        view.toggleSeenStatusIconVisibility(currentUserId == item.message.sender.id)
        setupPictureClickListener()
    }

    private fun setupPictureClickListener() {
        // The tap passes both the message and the picture view, so the receiver can animate from
        // that exact image.
        view.pictureClickListener = {
            adapter.listener.onPictureMessageThumbnailClick(item.message, view.ivPicture)
        }
    }

}
