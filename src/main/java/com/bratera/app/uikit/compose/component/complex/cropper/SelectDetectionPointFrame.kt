/*
 * Moves the crop frame to the first selected detection point. The frame either fills the image
 * rect inset by the cropper padding or takes the point's bounds scaled from bitmap to image rect
 * coordinates, and the move is animated or immediate.
 */
package com.bratera.app.uikit.compose.component.complex.cropper

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

/**
 * Moves the frame to the currently selected detection point.
 */
internal suspend fun selectDetectionPointFrame(
    detectionPointOption: BSDetectionPointOption?,
    state: BSCropperState,
    density: Density,
    bitmapSize: Size,
    cropperOption: BSCropperOption
) {
    // Returns when there is no option or no selected point.
    val selectedPoint = detectionPointOption?.points?.firstOrNull { it.selected } ?: return
    // Skips while the image rect has no area, since the scale factors below depend on it.
    if (!(state.imageRect.width > 0f && state.imageRect.height > 0f)) return

    val fullImagePadding = with(density) { cropperOption.cropperPadding.toPx() }
    // A point with id 0 selects the whole image, inset by the padding on every side.
    val targetFrameRect = if (selectedPoint.id == 0) {
        Rect(
            left = state.imageRect.left + fullImagePadding,
            top = state.imageRect.top + fullImagePadding,
            right = state.imageRect.right - fullImagePadding,
            bottom = state.imageRect.bottom - fullImagePadding,
        )
    } else {
        // Example: an image rect 500 wide over a 1000-pixel bitmap gives scaleX 0.5, so bounds
        // left 200 becomes imageRect.left + 100.
        val scaleX = state.imageRect.width / bitmapSize.width
        val scaleY = state.imageRect.height / bitmapSize.height
        Rect(
            left = state.imageRect.left + (selectedPoint.bounds.left * scaleX),
            top = state.imageRect.top + (selectedPoint.bounds.top * scaleY),
            right = state.imageRect.left + (selectedPoint.bounds.right * scaleX),
            bottom = state.imageRect.top + (selectedPoint.bounds.bottom * scaleY),
        )
    }

    // The animated move takes 300 ms.
    if (detectionPointOption.enableFrameAnimation) {
        state.setFrameRectAnimated(
            targetFrameRect = targetFrameRect,
            durationMillis = 300,
        )
    } else {
        state.setFrameRect(targetFrameRect)
    }
}
