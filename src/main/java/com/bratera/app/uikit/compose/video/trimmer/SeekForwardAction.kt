/*
 * Asks seekForward to move the player 5,000 ms ahead, then stores its position relative to the
 * trim start; absolute 12,000 with start 4,000 stores 8,000.
 */
package com.bratera.app.uikit.compose.video.trimmer

import androidx.compose.runtime.MutableLongState
import com.bratera.app.uikit.compose.video.utils.seekForward
import com.google.android.exoplayer2.ExoPlayer

internal class SeekForwardAction(
    private val exoPlayer: ExoPlayer,
    private val selectedStartMs: Long,
    private val currentPosition: MutableLongState
) : () -> Unit {
    override fun invoke() {
        seekForward(exoPlayer, 5_000L)
        currentPosition.longValue = (exoPlayer.currentPosition - selectedStartMs).coerceAtLeast(0L)
    }
}
