/*
 * Binds a video message after the base bind and makes a tap on its picture open
 * VideoPlayerActivity for that video.
 */
package com.bratera.chat.chat.presentation.adapter.viewholder.message

import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.chat.presentation.adapter.MessageListAdapter
import com.bratera.chat.chat.presentation.adapter.MessageListItem
import com.bratera.chat.chat.presentation.adapter.view.message.VideoMessageView
import com.bratera.chat.video.VideoPlayerActivity

class VideoMessageViewHolder(
    private val adapter: MessageListAdapter,
    private val view: VideoMessageView,
    currentUserId: Long
) : BaseMessageViewHolder<MessageListItem.BaseMessage.Video, Message.Video>(
    adapter = adapter,
    view = view,
    currentUserId = currentUserId
) {
    override fun bind(item: MessageListItem.BaseMessage.Video, isSelected: Boolean, showSenderIndicator: Boolean) {
        super.bind(item, isSelected, showSenderIndicator)
        view.setMessage(item.message)
        view.toggleSeenStatusIconVisibility(currentUserId == item.message.sender?.id)
        // The listener captures this item, so the intent uses the path of the message that was
        // bound when the listener was set.
        view.setPictureClickListener {
            // Both building the intent and starting it use the adapter's context, not the view's.
            val videoPlayerIntent = VideoPlayerActivity.createIntent(adapter.context, item.message.videoData.path)
            adapter.context.startActivity(videoPlayerIntent)
        }
    }
}
