/*
 * Player listener that mirrors playback state into Compose flags: buffering sets loading, ready
 * clears it, and every state but ended copies playWhenReady into the playing flag. The isReady
 * flag gates onPlayerReady so it fires once, with the player's duration.
 */
package com.bratera.app.uikit.compose.video.trimmer

import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player

class VideoPlayerListener internal constructor(
    private val onPlayerReady: (Long) -> Unit,
    private val exoPlayer: ExoPlayer,
    private val isLoadingState: MutableState<Boolean>,
    private val isPlayingState: MutableState<Boolean>,
    private val isReady: MutableState<Boolean>,
) : Player.Listener {
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                isLoadingState.value = true
                isPlayingState.value = playWhenReady
            }

            Player.STATE_READY -> {
                // Report the duration only on the first time the player becomes ready
                if (!isReady.value) {
                    isReady.value = true
                    onPlayerReady(exoPlayer.duration)
                }
                isLoadingState.value = false
                isPlayingState.value = playWhenReady
            }

            // Ended reports not playing even though playWhenReady may still be true.
            Player.STATE_ENDED -> isPlayingState.value = false
            else -> isPlayingState.value = playWhenReady
        }
    }
}
