/*
 * Asks seekBackward to move the player 5,000 ms back, then stores its position relative to the
 * trim start, floored at zero: absolute 3,000 with start 4,000 stores 0.
 */
package com.bratera.app.uikit.compose.video.trimmer

import androidx.compose.runtime.MutableLongState
import com.bratera.app.uikit.compose.video.utils.seekBackward
import com.google.android.exoplayer2.ExoPlayer

internal class SeekBackwardAction(
    private val exoPlayer: ExoPlayer,
    private val selectedStartMs: Long,
    private val currentPosition: MutableLongState
) : () -> Unit {
    override fun invoke() {
        seekBackward(exoPlayer, 5_000L)
        currentPosition.longValue = (exoPlayer.currentPosition - selectedStartMs).coerceAtLeast(0L)
    }
}
