/*
 * Handles a double tap on the video surface by seeking five seconds forward or back, depending on
 * which half of the pointer area was tapped, then copies the player's new position into shared
 * Compose state.
 */
package com.bratera.app.uikit.compose.video

import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import com.bratera.app.uikit.compose.video.utils.seekBackward
import com.bratera.app.uikit.compose.video.utils.seekForward
import com.google.android.exoplayer2.ExoPlayer

internal class DoubleTapSeek(
    private val isDoubleTapToForwardBackwardEnabled: Boolean,
    private val scope: PointerInputScope,
    private val exoPlayer: ExoPlayer,
    private val currentPosition: MutableLongState
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        // When the feature is disabled, the tap is ignored and the position state is left
        // untouched.
        if (isDoubleTapToForwardBackwardEnabled) {
            // Right half seeks forward, left half seeks backward
            if (offset.x > scope.size.width / 2) {
                seekForward(exoPlayer, 5000L)
            } else {
                seekBackward(exoPlayer, 5000L)
            }
            // The position is read back from the player rather than computed, so observers see the
            // player's own value.
            currentPosition.longValue = exoPlayer.currentPosition
        }
    }
}
