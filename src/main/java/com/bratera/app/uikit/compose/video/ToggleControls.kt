/*
 * Flips the visibility of the player controls on each tap, wherever the tap lands.
 */
package com.bratera.app.uikit.compose.video

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

internal class ToggleControls(private val controlsVisibilityState: MutableState<Boolean>) :
    (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        controlsVisibilityState.value = !controlsVisibilityState.value
    }
}
