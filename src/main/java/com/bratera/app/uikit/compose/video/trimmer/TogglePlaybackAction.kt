/*
 * Play/pause callback: after playback ends it seeks to position 0 and plays again; otherwise it
 * sets playWhenReady to the opposite of the shared playing flag, which it does not change itself.
 */
package com.bratera.app.uikit.compose.video.trimmer

import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player

internal class TogglePlaybackAction(
    private val exoPlayer: ExoPlayer,
    private val isPlayingState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Restart from the beginning once playback has ended
        if (exoPlayer.playbackState == Player.STATE_ENDED) {
            exoPlayer.seekTo(0)
            exoPlayer.playWhenReady = true
        } else {
            exoPlayer.playWhenReady = !isPlayingState.value
        }
    }
}
