/*
 * Recomputes the cropper's geometry from the box constraints and writes it into the shared
 * BSCropperState: canvas rect, displayed image rect, and crop frame. The frame comes from a
 * detection point when points exist, otherwise from calculateFrameRect.
 */
package com.bratera.app.uikit.compose.component.complex.cropper

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.Density

private fun BoxWithConstraintsScope.updateCropperRects(
    state: BSCropperState,
    bitmap: ImageBitmap,
    density: Density,
    option: BSCropperOption,
    detectionPointOption: BSDetectionPointOption?,
    bitmapSize: Size,
) {
    // Constraints are in pixels, so every rect written here is in pixel space, matching paddingPx.
    val layoutSize = Size(constraints.maxWidth.toFloat(), constraints.maxHeight.toFloat())
    state.canvasRect = Rect(Offset.Zero, layoutSize)
    // imageRect must be set before the frame is chosen, because both branches below read it.
    state.imageRect = calculateImagePosition(bitmap, layoutSize)
    val paddingPx = with(density) { option.cropperPadding.toPx() }
    state.cropWithinImageBounds = option.cropWithinImageBounds

    // A null option and an empty points list both fall through to the default frame.
    if (detectionPointOption != null && detectionPointOption.points.isNotEmpty()) {
        // When no point is marked selected, the first point is used.
        val selectedPoint = detectionPointOption.points.find { it.selected }
            ?: detectionPointOption.points.first()
        state.setFrameRect(
            if (selectedPoint.id == 0) {
                // Id 0 covers the whole image, inset by the padding
                Rect(
                    left = state.imageRect.left + paddingPx,
                    top = state.imageRect.top + paddingPx,
                    right = state.imageRect.right - paddingPx,
                    bottom = state.imageRect.bottom - paddingPx,
                )
            } else {
                // Point bounds are in bitmap pixels; for example, a 1000px-wide bitmap shown 500px
                // wide gives scaleX 0.5, so bounds.left 200 maps to imageRect.left + 100.
                val scaleX = state.imageRect.width / bitmapSize.width
                val scaleY = state.imageRect.height / bitmapSize.height
                Rect(
                    left = state.imageRect.left + selectedPoint.bounds.left * scaleX,
                    top = state.imageRect.top + selectedPoint.bounds.top * scaleY,
                    right = state.imageRect.left + selectedPoint.bounds.right * scaleX,
                    bottom = state.imageRect.top + selectedPoint.bounds.bottom * scaleY,
                )
            }
        )
    } else {
        // This branch assigns frameRect directly, while the detection-point branch goes through
        // setFrameRect.
        state.frameRect = calculateFrameRect(
            state.imageRect,
            layoutSize,
            option.frameSize,
            paddingPx,
        )
    }
}
