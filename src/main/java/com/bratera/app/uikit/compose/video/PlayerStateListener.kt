/*
 * Copies ExoPlayer playback-state changes into Compose state for loading, playing and total
 * duration. On reaching the ready state, it can also start playback automatically unless the user
 * has already interacted with the player.
 */
package com.bratera.app.uikit.compose.video

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player

internal class PlayerStateListener(
    private val exoPlayer: ExoPlayer,
    private val autoPlay: Boolean,
    private val isLoading: MutableState<Boolean>,
    private val isPlayingState: MutableState<Boolean>,
    private val totalDuration: MutableLongState,
    private val hasUserInteracted: MutableState<Boolean>
) : Player.Listener {
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                isLoading.value = true
                isPlayingState.value = playWhenReady
            }

            Player.STATE_READY -> {
                // The player can report a negative duration while the length is unknown, so
                // clamping keeps the stored total at zero or above.
                totalDuration.longValue = exoPlayer.duration.coerceAtLeast(0L)
                isLoading.value = false
                isPlayingState.value = playWhenReady
                // Autoplay only starts while playback is paused and the user has not touched the
                // controls, so a user's pause is never overridden.
                if (autoPlay && !playWhenReady && !hasUserInteracted.value) {
                    exoPlayer.playWhenReady = true
                }
            }

            Player.STATE_ENDED -> {
                isPlayingState.value = false
            }

            else -> {
                isPlayingState.value = playWhenReady
            }
        }
    }
}
