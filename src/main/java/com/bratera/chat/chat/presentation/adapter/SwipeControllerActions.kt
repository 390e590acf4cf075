package com.bratera.chat.chat.presentation.adapter

/**
 * What a swipe on a message row does.
 */
interface SwipeControllerActions {
    /**
     * The row at this adapter position was swiped far enough to reply to its message.
     */
    fun showReplyUI(position: Int)
}
