/*
 * Relays a pusher connection-state change message to the fragment's listener as live-chat
 * connection status, skipped when no listener is attached.
 */
package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.live_data_service.pusher.PusherResultModel

class PusherConnectionStatusHandler(
    private val fragment: ChatFragment
) {
    suspend operator fun invoke(subscription: PusherResultModel.ConnectionStateChanged) {
        fragment.listener?.onLiveChatConnectionStatus(subscription.message)
    }
}
