/*
 * Models the outcomes of a WebSocket subscription as a sealed hierarchy, so a `when` over it can
 * cover every case without an else branch.
 */
package com.bratera.chat.base

import com.bratera.chat.live_data_service.webSocket.model.MessageUpdateDataByWebSocketResponseModel

sealed class WebSocketSubscribeResult{
    data class ConnectionSuccess(val data: String): WebSocketSubscribeResult()
    data class SubscriptionSuccess(val data:String): WebSocketSubscribeResult()
    /**
     * Failures come back as a value holding a DomainErrorHolder rather than as a thrown exception.
     */
    data class Failure(val error:DomainErrorHolder): WebSocketSubscribeResult()
    data class DataReceived(val data: MessageUpdateDataByWebSocketResponseModel): WebSocketSubscribeResult()
}
