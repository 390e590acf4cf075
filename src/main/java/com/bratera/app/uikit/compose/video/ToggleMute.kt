/*
 * Switches mute on and off by flipping the shared mute flag, then sets the player volume to zero
 * when muted and to full volume otherwise.
 */
package com.bratera.app.uikit.compose.video

import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.ExoPlayer

internal class ToggleMute(
    private val exoPlayer: ExoPlayer,
    private val isMuteState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isMuteState.value = !isMuteState.value
        exoPlayer.volume = if (isMuteState.value) 0f else 1f
    }
}
