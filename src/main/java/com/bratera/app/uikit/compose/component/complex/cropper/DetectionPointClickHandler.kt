/*
 * A tap callback that looks for a detection point at the tapped offset in the image rect and
 * passes any match to the option's onPointClicked.
 */
package com.bratera.app.uikit.compose.component.complex.cropper

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

/**
 * Reports a tapped detection point to the option's click callback.
 */
internal class DetectionPointClickHandler(
    private val detectionPointOption: BSDetectionPointOption?,
    private val state: BSCropperState,
    private val bitmapSize: Size,
    private val density: Density
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        // Without a detection point option, taps are ignored.
        if (detectionPointOption == null) return
        // The point radius is converted from dp to pixels so the hit test uses the same units as
        // the tap offset.
        val clickedPoint = detectClickedPoint(
            tapOffset = offset,
            detectionPoints = detectionPointOption.points,
            imageRect = state.imageRect,
            imageBitmapSize = bitmapSize,
            pointRadius = with(density) { detectionPointOption.radius.toPx() },
        )
        // A miss does nothing, and so does a hit when onPointClicked is null.
        if (clickedPoint != null) {
            detectionPointOption.onPointClicked?.invoke(clickedPoint)
        }
    }
}
