/*
 * Emits one config service response as a flow, passes it through handleExceptions, and maps it to
 * an ApiResponse.
 */
package com.bratera.chat.config

import com.bratera.chat.base.ApiResponse
import com.bratera.chat.base.BaseFetcher
import com.bratera.chat.base.handleExceptions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class ConfigFetcher(val configService: ConfigService) : BaseFetcher() {

    fun fetchConfig(): Flow<ApiResponse<ConfigResponseModel>> =
        flow { emit(configService.getConfigs()) }
            .handleExceptions()
            .map { response ->
                response.body()?.takeIf { response.isSuccessful() }?.let {
                    ApiResponse.Success(it)
                } ?: ApiResponse.Failure(analyzeError(response))
            }
}
