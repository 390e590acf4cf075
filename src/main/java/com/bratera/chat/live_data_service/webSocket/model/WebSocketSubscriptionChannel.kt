/*
 * Enumerates web-socket subscription channels, of which Chat is the only one.
 */
package com.bratera.chat.live_data_service.webSocket.model

enum class WebSocketSubscriptionChannel() {
    Chat
}
