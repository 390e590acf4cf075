package com.bratera.chat.live_data_service.webSocket

import com.bratera.chat.base.DomainData
import com.bratera.chat.live_data_service.webSocket.model.WebSocketTokenDomainModel
import kotlinx.coroutines.flow.Flow

interface WebSocketTokenRepository {

    /**
     * The model is nullable, so collectors must handle data without a token.
     */
    fun getWebSocketToken(httpAccessToken: String): Flow<DomainData<WebSocketTokenDomainModel?>>

    fun deleteSavedWebSocketToken()
}
