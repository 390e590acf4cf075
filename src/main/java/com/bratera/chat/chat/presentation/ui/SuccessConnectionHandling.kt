/*
 * Forwards a successful websocket connection's message to the fragment's listener, and does
 * nothing when no listener is set.
 */
package com.bratera.chat.chat.presentation.ui

import com.bratera.chat.live_data_service.webSocket.model.WebSocketResultModel

internal fun handleSuccessConnection(
    connection: WebSocketResultModel.SuccessConnection,
    fragment: ChatFragment
) {
    fragment.listener?.onLiveChatConnectionStatus(connection.message)
}
