package com.bratera.chat.live_data_service.webSocket

import com.bratera.chat.base.DomainData
import com.bratera.chat.live_data_service.webSocket.model.WebSocketTokenDomainModel
import kotlinx.coroutines.flow.Flow

interface WebSocketTokenRepository {

    /**
     * The model's token may be empty when the server sent none.
     */
    fun getWebSocketToken(httpAccessToken: String): Flow<DomainData<WebSocketTokenDomainModel>>

    fun deleteSavedWebSocketToken()
}
