/*
 * Retrofit endpoint that fetches a websocket token from an absolute URL, sending the access token
 * verbatim as the Authorization header and returning the raw Response.
 */
package com.bratera.chat.live_data_service.webSocket

import com.bratera.chat.live_data_service.webSocket.model.WebSocketTokenResponseModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface WebSocketTokenEndpoint {

    @GET("https://chat.shop.example/v2/user/websocket/auth/token")
    suspend fun getWebSocketToken(
        @Header("Authorization") accessToken: String
    ): Response<WebSocketTokenResponseModel>

}
