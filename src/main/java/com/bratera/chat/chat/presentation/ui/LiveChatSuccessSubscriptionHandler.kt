/*
 * Passes a successful WebSocket subscription's message to the fragment's listener as connection
 * status; nothing happens while no listener is attached.
 */
package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.live_data_service.webSocket.model.WebSocketResultModel

class LiveChatSuccessSubscriptionHandler(
    private val fragment: ChatFragment
) {
    suspend operator fun invoke(subscription: WebSocketResultModel.SuccessSubscription) {
        fragment.listener?.onLiveChatConnectionStatus(subscription.message)
    }
}
