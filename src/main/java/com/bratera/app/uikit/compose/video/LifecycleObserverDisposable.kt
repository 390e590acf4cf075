/*
 * Cleanup for a Compose disposable effect: it unregisters a lifecycle observer from its owner, so
 * the observer stops receiving events once the effect is disposed.
 */
package com.bratera.app.uikit.compose.video

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class LifecycleObserverDisposable(
    val lifecycleOwner: LifecycleOwner,
    val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
