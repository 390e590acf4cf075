/*
 * Cleanup for a Compose disposable effect: it detaches the state listener from the player, then
 * releases the player, which cannot be used afterwards.
 */
package com.bratera.app.uikit.compose.video

import androidx.compose.runtime.DisposableEffectResult
import com.google.android.exoplayer2.ExoPlayer

internal class ExoPlayerDisposable(
    val exoPlayer: ExoPlayer,
    val listener: PlayerStateListener
) : DisposableEffectResult {
    override fun dispose() {
        exoPlayer.removeListener(listener)
        exoPlayer.release()
    }
}
