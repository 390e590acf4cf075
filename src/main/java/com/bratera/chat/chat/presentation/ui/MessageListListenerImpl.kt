/*
 * Forwards message list scroll events to the view model.
 */
package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.chat.presentation.customview.MessageListView

internal class MessageListListenerImpl(private val chatFragment: ChatFragment) :
    MessageListView.Listener {
    override fun onReachTop() {
        chatFragment.viewModel.onReachTopOfScreen()
    }

    override fun onReachBottom() {
        chatFragment.viewModel.onReachBottomOfScreen()
    }

    override fun scrollToBottomClick() {
        // The scroll-to-bottom button is hidden before the view model switches its data flow
        // strategy to the database.
        chatFragment.binding.messageListView.hideScrollToBottomButtonWithDot()
        chatFragment.viewModel.setDataFlowStrategyWithDB()
    }
}
