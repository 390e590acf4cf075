/*
 * Handles the play/pause action: it first records that the user has interacted, which stops the
 * state listener from autoplaying, then toggles playback.
 */
package com.bratera.app.uikit.compose.video

import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player

internal class TogglePlayback(
    private val exoPlayer: ExoPlayer,
    private val hasUserInteracted: MutableState<Boolean>,
    private val isPlayingState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        hasUserInteracted.value = true
        // Once playback has ended, pressing play restarts from the beginning instead of only
        // flipping the play flag.
        if (exoPlayer.playbackState == Player.STATE_ENDED) {
            exoPlayer.seekTo(0)
            exoPlayer.playWhenReady = true
        } else {
            exoPlayer.playWhenReady = !isPlayingState.value
        }
    }
}
