/*
 * Resolves a StickerUseCase from the Koin scope of the callbacks object each time it is invoked,
 * passing the optional qualifier and parameters through. The opt-in covers the internal Koin API
 * used to reach that scope.
 */
package com.bratera.chat.chat.presentation.ui

import android.content.ComponentCallbacks
import com.bratera.chat.sticker.domain.StickerUseCase
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class StickerUseCaseProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> StickerUseCase {
    override fun invoke(): StickerUseCase = callbacks.getKoinScope().get(StickerUseCase::class, qualifier, parameters)
}
