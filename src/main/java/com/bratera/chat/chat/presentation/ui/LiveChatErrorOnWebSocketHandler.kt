/*
 * Forwards a WebSocket connection or subscription error's message to the fragment's listener, only
 * when the view model's error-reporting flag is on and a listener is attached.
 */
package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.live_data_service.webSocket.model.WebSocketResultModel

class LiveChatErrorOnWebSocketHandler(
    private val fragment: ChatFragment
) {
    suspend operator fun invoke(subscription: WebSocketResultModel.AnyErrorOnConnectionOrSubscription) {
        if (fragment.viewModel.shouldSendErrorsFeatureFlag()) {
            fragment.listener?.onLiveChatErrorHappened(subscription.message)
        }
    }
}
