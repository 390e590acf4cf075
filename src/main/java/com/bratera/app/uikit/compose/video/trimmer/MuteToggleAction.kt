/*
 * Flips the shared mute flag, then sets player volume to match it: 0 when muted, 1 otherwise,
 * keeping flag and audio in step.
 */
package com.bratera.app.uikit.compose.video.trimmer

import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.ExoPlayer

internal class MuteToggleAction(
    private val exoPlayer: ExoPlayer,
    private val isMuteState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isMuteState.value = !isMuteState.value
        exoPlayer.volume = if (isMuteState.value) 0f else 1f
    }
}
