/*
 * Wraps a web-socket token string, which is empty when none is given.
 */
package com.bratera.chat.live_data_service.webSocket.model

data class WebSocketTokenDomainModel(
    val token: String = ""
)
