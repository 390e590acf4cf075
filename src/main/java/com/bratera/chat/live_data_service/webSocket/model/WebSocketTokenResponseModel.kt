/*
 * Holds a WebSocket token read from the JSON "data" field; it is null when absent.
 */
package com.bratera.chat.live_data_service.webSocket.model

import com.google.gson.annotations.SerializedName

data class WebSocketTokenResponseModel(
    @SerializedName("data")
    val token: String? = null
)
