/*
 * Reports the outcome of a web-socket connect or subscribe attempt as one of three cases, each
 * carrying a message string.
 */
package com.bratera.chat.live_data_service.webSocket.model

sealed class WebSocketResultModel {
    data class SuccessConnection(val message: String) : WebSocketResultModel()
    data class SuccessSubscription(val message: String) : WebSocketResultModel()
    data class AnyErrorOnConnectionOrSubscription(val message: String) : WebSocketResultModel()
}
