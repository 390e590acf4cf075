/*
 * Supplies a web-socket token as a flow of domain results, trying a locally cached token first and
 * fetching one from the network only when the cache yields a blank value. How long a cached token
 * stays usable comes from the remote config picked by the client name. A fetched token is written
 * back to local storage so later calls can reuse it, and the delete method clears that cache.
 */
package com.bratera.chat.live_data_service.webSocket

import com.bratera.chat.BrateraChat
import com.bratera.chat.base.ApiResponse
import com.bratera.chat.base.DomainData
import com.bratera.chat.config.ConfigRepository
import com.bratera.chat.live_data_service.webSocket.model.WebSocketTokenDomainModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class WebSocketTokenRepositoryImpl(
    private val webSocketTokenFetcher: WebSocketTokenFetcher,
    private val webSocketTokenLocalDataSource: WebSocketTokenLocalDataSource,
    private val configRepository: ConfigRepository,
) : WebSocketTokenRepository {

    private fun saveWebSocketToken(token: String) {
        webSocketTokenLocalDataSource.saveWebSocketToken(token)
    }

    override fun deleteSavedWebSocketToken() {
        webSocketTokenLocalDataSource.deleteWebSocketToken()
    }

    override fun getWebSocketToken(
        httpAccessToken: String,
    ): Flow<DomainData<WebSocketTokenDomainModel>> {
        val config = configRepository.getConfig()
        // Cache age in hours: vendor and customer clients read their own configured value, and any
        // other client name gets 48.
        val maxAgeHours = when (BrateraChat.clientName) {
            "android.vendor" ->
                config.vendorAppLiveChatConfig.refreshTokenHours
            "android.customer" ->
                config.customerAppLiveChatConfig.refreshTokenHours
            else -> 48 }
        // A non-blank cached token is reused; otherwise a new one is fetched and cached.
        return webSocketTokenLocalDataSource.getWebSocketToken(maxAgeHours).flatMapMerge { tkn ->
            if (tkn.isNotBlank()) return@flatMapMerge flow { emit(DomainData.Success(WebSocketTokenDomainModel(tkn))) }
            webSocketTokenFetcher.getWebSocketToken(httpAccessToken).map {
                // A network failure becomes DomainData.Failure with the same error, and nothing is
                // cached.
                when (it) {
                    is ApiResponse.Failure -> DomainData.Failure(it.error)
                    is ApiResponse.Success -> {
                        // Only a non-null token is saved. A null token still emits Success holding
                        // an empty string, so the next call fetches again.
                        it.data.token?.let {
                            saveWebSocketToken(it)
                        }
                        DomainData.Success(WebSocketTokenDomainModel(it.data.token ?: ""))
                    }
                }
            }
        }
    }
}
