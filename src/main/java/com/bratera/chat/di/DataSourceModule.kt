/*
 * Registers Koin factories that build a new data source on each request, taking its one
 * constructor argument from the container.
 */
package com.bratera.chat.di

import com.bratera.chat.config.ConfigDataSource
import com.bratera.chat.live_data_service.webSocket.WebSocketTokenLocalDataSource
import org.koin.dsl.module

internal val dataSourceModule = module {
    factory { ConfigDataSource(get()) }
    factory { WebSocketTokenLocalDataSource(get()) }
}
