/*
 * Slider callback turning a value in the trimmed window into an absolute seek: start 4,000 and
 * value 2,500.7 seek to 6,500 and store 2,500, truncated, as relative position.
 */
package com.bratera.app.uikit.compose.video.trimmer

import androidx.compose.runtime.MutableLongState
import com.google.android.exoplayer2.ExoPlayer

internal class SeekSliderAction(
    private val selectedStartMs: Long,
    private val exoPlayer: ExoPlayer,
    private val currentPosition: MutableLongState,
) : (Float) -> Unit {
    override fun invoke(sliderValue: Float) {
        // slider is progress in trimmed window
        val absPos = selectedStartMs + sliderValue.toLong()
        exoPlayer.seekTo(absPos)
        currentPosition.longValue = sliderValue.toLong()
    }
}
