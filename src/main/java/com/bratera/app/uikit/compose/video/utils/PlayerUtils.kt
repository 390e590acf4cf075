package com.bratera.app.uikit.compose.video.utils

import com.google.android.exoplayer2.ExoPlayer
import java.util.Locale

/**
 * Moves the player forward by amountMs, stopping at the end of a known duration.
 */
fun seekForward(exoPlayer: ExoPlayer, amountMs: Long) {
    val target = exoPlayer.currentPosition + amountMs
    val duration = exoPlayer.duration
    exoPlayer.seekTo(if (duration > 0) target.coerceAtMost(duration) else target)
}

/**
 * Moves the player back by amountMs, never before the start.
 */
fun seekBackward(exoPlayer: ExoPlayer, amountMs: Long) {
    exoPlayer.seekTo((exoPlayer.currentPosition - amountMs).coerceAtLeast(0L))
}

/**
 * Milliseconds as minutes and seconds, e.g. 125000 gives "02:05"; negative values show "00:00".
 */
fun formatMinSec(timeMs: Long): String {
    val totalSeconds = timeMs.coerceAtLeast(0L) / 1000
    return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60)
}
