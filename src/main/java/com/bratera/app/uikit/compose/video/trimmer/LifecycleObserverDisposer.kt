/*
 * Compose disposal result that unregisters the observer from the owner's lifecycle when the effect
 * leaves composition, so it stops getting events.
 */
package com.bratera.app.uikit.compose.video.trimmer

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverDisposer(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
