/*
 * Binds a review chat message to its ReviewMessageView. The base holder binds the shared parts
 * first. Then this holder hands the view the client, the sender flag and two click callbacks
 * before giving it the message. Both callbacks only forward the review and position that the view
 * reports to the adapter's listener.
 */
package com.bratera.chat.chat.presentation.adapter.viewholder.message

import com.bratera.chat.Client
import com.bratera.chat.chat.domain.model.Message
import com.bratera.chat.chat.presentation.adapter.MessageListAdapter
import com.bratera.chat.chat.presentation.adapter.MessageListItem
import com.bratera.chat.chat.presentation.adapter.view.message.ReviewMessageView

class ReviewMessageViewHolder(
    private val adapter: MessageListAdapter,
    private val view: ReviewMessageView,
    currentUserId: Long,
    val client: Client
) : BaseMessageViewHolder<MessageListItem.BaseMessage.Review, Message.Review>(
    adapter = adapter,
    view = view,
    currentUserId = currentUserId
) {
    override fun bind(item: MessageListItem.BaseMessage.Review, isSelected: Boolean, showSenderIndicator: Boolean) {
        super.bind(item, isSelected, showSenderIndicator)
        view.apply {
            this.client = this@ReviewMessageViewHolder.client
            // A message with no sender is shown as received.
            sentByCurrentUser = item.message.sender?.id == currentUserId
            // Listeners are set again on every bind, and the view supplies the review and its
            // position when one fires.
            onOpenReviewClick { review, position ->
                adapter.listener.onOpenReviewClick(review, position)
            }
            onSubmitReviewClick { review, position ->
                adapter.listener.onSubmitReviewClick(review, position)
            }
            setMessage(item.message)
            toggleSeenStatusIconVisibility(currentUserId == item.message.sender?.id)
        }
    }
}
