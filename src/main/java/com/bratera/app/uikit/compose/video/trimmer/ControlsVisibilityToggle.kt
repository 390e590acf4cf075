/*
 * Tap callback that ignores the offset and flips the shared visibility flag on each call, showing
 * or hiding controls.
 */
package com.bratera.app.uikit.compose.video.trimmer

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

internal class ControlsVisibilityToggle(private val controlsVisibilityState: MutableState<Boolean>) :
    (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        val current = controlsVisibilityState.value
        controlsVisibilityState.value = !current
    }
}
