/*
 * Turns a swipe on a message into a reply by asking the message list adapter to reply to the item
 * at that position.
 */
package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.chat.presentation.adapter.MessageListAdapter
import com.bratera.chat.chat.presentation.adapter.SwipeControllerActions

internal class MessageSwipeControllerActions(private val chatFragment: ChatFragment) :
    SwipeControllerActions {
    override fun showReplyUI(position: Int) {
        (chatFragment.adapter as MessageListAdapter).replyMessage(position)
    }
}
