/*
 * Seeks the player to a millisecond position given as a float, such as a slider value, after
 * updating the shared position state; the fraction is truncated, so 1234.9f seeks to 1234.
 */
package com.bratera.app.uikit.compose.video

import androidx.compose.runtime.MutableLongState
import com.google.android.exoplayer2.ExoPlayer

internal class SeekToPosition(
    private val exoPlayer: ExoPlayer,
    private val currentPosition: MutableLongState
) : (Float) -> Unit {

    override fun invoke(positionMs: Float) {
        currentPosition.longValue = positionMs.toLong()
        exoPlayer.seekTo(positionMs.toLong())
    }
}
