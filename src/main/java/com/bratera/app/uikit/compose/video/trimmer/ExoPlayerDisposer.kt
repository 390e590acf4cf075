/*
 * Compose disposal result that detaches the listener before releasing the player, so no callbacks
 * arrive from a player being released.
 */
package com.bratera.app.uikit.compose.video.trimmer

import androidx.compose.runtime.DisposableEffectResult
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player

class ExoPlayerDisposer(
    private val exoPlayer: ExoPlayer,
    private val listener: Player.Listener,
) : DisposableEffectResult {
    override fun dispose() {
        exoPlayer.removeListener(listener)
        exoPlayer.release()
    }
}
