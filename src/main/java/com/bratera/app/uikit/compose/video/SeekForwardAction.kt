/*
 * When invoked, skips playback forward five seconds, then stores the player's resulting position
 * in shared Compose state so the UI stays in step.
 */
package com.bratera.app.uikit.compose.video

import androidx.compose.runtime.MutableLongState
import com.bratera.app.uikit.compose.video.utils.seekForward
import com.google.android.exoplayer2.ExoPlayer

internal class SeekForwardAction(
    private val exoPlayer: ExoPlayer,
    private val currentPosition: MutableLongState,
) : () -> Unit {
    override fun invoke() {
        seekForward(exoPlayer, 5000L)
        currentPosition.longValue = exoPlayer.currentPosition
    }
}
