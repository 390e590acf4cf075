/*
 * Declares the Retrofit call that GETs the chat client configuration from an absolute URL, sending
 * parse-data as true by default.
 */
package com.bratera.chat.config

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigService {
    @GET("https://flags.chat-app.example/api_v1.0/flags/chat_client_configs")
    suspend fun getConfigs(
        @Query("parse-data") parseData: Boolean = true
    ): Response<ConfigResponseModel>
}
