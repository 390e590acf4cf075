package com.bratera.app.uikit.compose.component.complex.cropper

import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref

/**
 * Detects which crop handle should react to an initial touch point.
 */
internal class TouchRegionDetector(
    private val touchRegion: Ref.ObjectRef<TouchRegion?>,
    private val state: BSCropperState,
    private val tolerance: Float
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        // Saves the handle under the first touch, which later drag events read until the reset
        // clears it.
        touchRegion.element = detectTouchRegion(offset, state.frameRect, tolerance)
    }
}
