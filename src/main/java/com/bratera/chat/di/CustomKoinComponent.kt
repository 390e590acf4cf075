package com.bratera.chat.di

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * A Koin component that resolves its dependencies from the chat's own Koin
 * application held by [KoinContext].
 */
internal interface CustomKoinComponent : KoinComponent {
    /**
     * Resolves from KoinContext.koinApp instead of the global Koin, which must be started before
     * any lookup.
     */
    override fun getKoin(): Koin = KoinContext.koinApp.koin
}
