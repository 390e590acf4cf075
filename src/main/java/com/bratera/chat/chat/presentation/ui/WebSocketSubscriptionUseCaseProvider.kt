/*
 * Looks up a WebSocketSubscriptionUseCase in the Koin scope of the callbacks object on each call,
 * with an optional qualifier and parameters. Nothing is cached here, so whether repeated calls get
 * one instance depends on how Koin declares it.
 */
package com.bratera.chat.chat.presentation.ui

import android.content.ComponentCallbacks
import com.bratera.chat.live_data_service.webSocket.WebSocketSubscriptionUseCase
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class WebSocketSubscriptionUseCaseProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> WebSocketSubscriptionUseCase {
    override fun invoke(): WebSocketSubscriptionUseCase =
        callbacks.getKoinScope().get(WebSocketSubscriptionUseCase::class, qualifier, parameters)
}
