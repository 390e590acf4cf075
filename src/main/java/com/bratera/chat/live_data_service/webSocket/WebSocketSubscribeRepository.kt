/*
 * Declares the Centrifuge websocket operations: subscribing to a channel as a flow of results,
 * unsubscribing, disconnecting, closing, and a reconnect whose Boolean the use case reads as
 * "already connected".
 */
package com.bratera.chat.live_data_service.webSocket

import com.bratera.chat.base.WebSocketSubscribeResult
import com.bratera.chat.live_data_service.webSocket.model.WebSocketSubscriptionChannel
import kotlinx.coroutines.flow.Flow

interface WebSocketSubscribeRepository {
    fun subscribeCentrifugeByChannel(
        channel: WebSocketSubscriptionChannel,
        webSocketToken: String,
        userId: Long
    ): Flow<WebSocketSubscribeResult>

    fun unSubscribeCentrifugeFromChannel(channel: WebSocketSubscriptionChannel)

    fun disconnectCentrifugeClient()

    fun reconnectAndReSubscribeToClient(): Boolean

    fun closeCentrifugeClient()
}
