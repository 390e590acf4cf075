/*
 * Holds the drawing and tap settings for detection point markers, where each point has an id,
 * bounds as a Compose Rect and a selected flag, and an optional callback receives the tapped
 * point.
 */
package com.bratera.app.uikit.compose.component.complex.cropper

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Configuration for detection point markers.
 */
data class BSDetectionPointOption(
    val points: List<DetectionPoint>,
    val color: Color = Color.White,
    val radius: Dp = 8.dp,
    val strokeWidth: Dp = 2.dp,
    val onPointClicked: ((DetectionPoint) -> Unit)? = null,
    val enablePulseAnimation: Boolean = true,
    val enableFrameAnimation: Boolean = true
) {
    /**
     * Represents a visual detection point.
     */
    data class DetectionPoint(
        val id: Int,
        val bounds: Rect,
        val selected: Boolean = false,
    ) {
        companion object {
            /**
             * A point with id 0, Rect.Zero bounds and selected false; a real point given id 0
             * compares differently only by its bounds or selected flag.
             */
            val default = DetectionPoint(0, Rect.Zero, false)
        }
    }
}
