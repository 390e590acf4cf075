package com.bratera.app.uikit.compose.component.complex.cropper

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.dp

/**
 * The component to draw overlay for image.
 *
 * @param offset The cropper frame offset.
 * @param size The cropper frame size.
 * @param tolerance The tolerance of adjusting frame.
 * @param option The options of overlay.
 * @param modifier The modifier of the overlay canvases.
 * @param imageRect The absolute image bound form root layout.
 * @param imageBitmapSize The image bitmap size.
 * @param detectionPointOption The option for detected points.
 */
@Composable
fun ImageOverlay(
    offset: Offset,
    size: Size,
    tolerance: Float,
    option: BSCropperOption,
    modifier: Modifier = Modifier,
    imageRect: Rect,
    imageBitmapSize: Size,
    detectionPointOption: BSDetectionPointOption? = null
) {
    Canvas(modifier = modifier) {
        val frameRect = Rect(offset, size)

        // mask and background.
        drawIntoCanvas { canvas ->
            canvas.nativeCanvas.apply {
                // By using saveLayer, transparent part will be reflected well.
                // Restore original state after clearing target.
                val saveCount = saveLayer(null, null)
                // Mask
                drawRect(
                    color = option.maskColor,
                    size = this@Canvas.size,
                    alpha = option.maskAlpha
                )
                // SrcOut with a transparent source clears the already drawn mask wherever this
                // rect covers it, leaving a hole over the crop frame. Because it runs inside the
                // saved layer, only the mask is cleared, not the image beneath.
                drawRect(
                    color = Color.Transparent,
                    topLeft = frameRect.topLeft,
                    size = frameRect.size,
                    blendMode = BlendMode.SrcOut
                )
                // Composites the mask layer, with its hole, onto the canvas. The background layer
                // below must start after this so its own clearing stays separate.
                restoreToCount(saveCount)

                // Background
                if (!option.cropWithinImageBounds && option.backgroundColor != null) {
                    // The background is filled only inside the frame. The image area is then
                    // cleared from it, so the color shows only where the frame extends past the
                    // image.
                    val saveCount2 = saveLayer(null, null)
                    drawRect(
                        color = option.backgroundColor!!,
                        topLeft = frameRect.topLeft,
                        size = frameRect.size
                    )
                    // Only the overlap of image and frame is cleared. Background outside the frame
                    // was never drawn, so it needs no clearing.
                    val intersectRect = imageRect.intersect(frameRect)
                    drawRect(
                        color = Color.Transparent,
                        topLeft = intersectRect.topLeft,
                        size = intersectRect.size,
                        blendMode = BlendMode.SrcOut
                    )
                    restoreToCount(saveCount2)
                }
            }
        }

        // Frame
        drawFrame(offset, size, option)

        // Corner
        drawCorner(offset, size, tolerance / 2, option)

        // Grid
        drawGrid(offset, size, option)
    }

    // Detection points overlay - separate animation state
    if (detectionPointOption != null) {
        // This is drawn as its own Canvas with the same modifier, so it sits on top of the frame.
        // Its per-frame pulse redraws only this layer, not the mask, frame and grid.
        DetectionPointsOverlay(
            detectionPointOption = detectionPointOption,
            imageRect = imageRect,
            imageBitmapSize = imageBitmapSize,
            modifier = modifier
        )
    }
}

/**
 * Separate composable for detection points overlay with its own animation state
 */
@Composable
private fun DetectionPointsOverlay(
    detectionPointOption: BSDetectionPointOption,
    imageRect: Rect,
    imageBitmapSize: Size,
    modifier: Modifier = Modifier
) {
    // Check if any points need pulse animation by checking if there are unselected points
    val hasUnselectedPoints = detectionPointOption.points.any { !it.selected && it.id != 0 }

    // Pulse animation for detection points - only created if feature is enabled AND there are unselected points
    val pulseAlpha = if (detectionPointOption.enablePulseAnimation && hasUnselectedPoints) {
        // The transition exists only while this branch is taken. Leaving it drops the state, and
        // re-entering restarts the pulse from 0.3.
        val infiniteTransition = rememberInfiniteTransition(label = "pulse")
        // Alpha runs 0.3 to 1.0 in 1000 ms and then back, so one full pulse takes 2 s.
        val alpha by infiniteTransition.animateFloat(
            initialValue = 0.3f,
            targetValue = 1.0f,
            animationSpec = infiniteRepeatable(
                animation = tween(1000),
                repeatMode = RepeatMode.Reverse
            ),
            label = "pulseAlpha"
        )
        alpha
    } else {
        // The same filter as in drawDetectionPoints, excluding id 0, decides whether any drawn
        // point needs the pulse.
        1.0f // Static alpha when animation is disabled or no unselected points
    }

    Canvas(modifier = modifier) {
        drawDetectionPoints(detectionPointOption, imageRect, imageBitmapSize, pulseAlpha)
    }
}

/**
 * Draw the corner of the frame.
 *
 * @param offset The cropper frame offset.
 * @param size The cropper frame size.
 * @param cornerLength The corner length.
 * @param option The options of overlay.
 */
private fun DrawScope.drawCorner(
    offset: Offset,
    size: Size,
    cornerLength: Float,
    option: BSCropperOption
) {
    // cornerLength is half the touch tolerance passed by ImageOverlay.
    val frameRect = Rect(offset, size)
    val frameWidth = option.frameWidth.toPx()
    // Corner marks are inset 4dp from the frame edges, inside the frame stroke.
    val adjustOffset = 4.dp.toPx()

    // Top Left
    frameRect.topLeft
        .translate(adjustOffset, adjustOffset)
        .let {
            // The horizontal leg starts half a stroke width past the corner point. This covers the
            // butt-capped end of the vertical leg and fills the square joint.
            drawLine(
                color = option.frameColor,
                start = it.translateX(-frameWidth / 2),
                end = it.translateX(cornerLength),
                strokeWidth = frameWidth,
                alpha = option.frameAlpha
            )
            drawLine(
                color = option.frameColor,
                start = it,
                end = it.translateY(cornerLength),
                strokeWidth = frameWidth,
                alpha = option.frameAlpha
            )
        }

    // Top Right
    frameRect.topRight
        .translate(-adjustOffset, adjustOffset)
        .let {
            // On right-hand corners the extension goes to +x, since the horizontal leg runs toward
            // -x.
            drawLine(
                color = option.frameColor,
                start = it.translateX(frameWidth / 2),
                end = it.translateX(-cornerLength),
                strokeWidth = frameWidth,
                alpha = option.frameAlpha
            )
            drawLine(
                color = option.frameColor,
                start = it,
                end = it.translateY(cornerLength),
                strokeWidth = frameWidth,
                alpha = option.frameAlpha
            )
        }

    // Bottom Left
    frameRect.bottomLeft
        .translate(adjustOffset, -adjustOffset)
        .let {
            drawLine(
                color = option.frameColor,
                start = it.translateX(-frameWidth / 2),
                end = it.translateX(cornerLength),
                strokeWidth = frameWidth,
                alpha = option.frameAlpha
            )
            // Bottom corners draw the vertical leg upward, back into the frame.
            drawLine(
                color = option.frameColor,
                start = it,
                end = it.translateY(-cornerLength),
                strokeWidth = frameWidth,
                alpha = option.frameAlpha
            )
        }

    // Bottom Right
    frameRect.bottomRight
        .translate(-adjustOffset, -adjustOffset)
        .let {
            drawLine(
                color = option.frameColor,
                start = it.translateX(frameWidth / 2),
                end = it.translateX(-cornerLength),
                strokeWidth = frameWidth,
                alpha = option.frameAlpha
            )
            drawLine(
                color = option.frameColor,
                start = it,
                end = it.translateY(-cornerLength),
                strokeWidth = frameWidth,
                alpha = option.frameAlpha
            )
        }
}

/**
 * Draw detection points overlay.
 *
 * @param detectionPointOption The detection point options.
 * @param imageRect The absolute image bound form root layout.
 * @param imageBitmapSize The image bitmap size.
 * @param pulseAlpha Animated alpha for pulsating effect.
 */
private fun DrawScope.drawDetectionPoints(
    detectionPointOption: BSDetectionPointOption?,
    imageRect: Rect,
    imageBitmapSize: Size,
    pulseAlpha: Float
) {
    // A null option draws nothing.
    detectionPointOption?.let { option ->
        val scaleX = imageRect.width / imageBitmapSize.width
        val scaleY = imageRect.height / imageBitmapSize.height

        // Only draw unselected detection points
        option.points
            .filter { it.id != 0 } // Exclude points with id 0
            .filter { !it.selected } // Only draw unselected points
            .forEach { point ->
                // Convert point coordinates from image space to screen space
                val screenX = imageRect.left + point.bounds.center.x * scaleX
                val screenY = imageRect.top + point.bounds.center.y * scaleY
                val center = Offset(screenX, screenY)

                val radius = option.radius.toPx()
                val strokeWidth = option.strokeWidth.toPx()

                // Draw outer circle
                drawCircle(
                    color = option.color,
                    radius = radius,
                    center = center,
                    alpha = pulseAlpha,
                    style = Stroke(width = strokeWidth)
                )

                // Draw inner dot
                drawCircle(
                    color = option.color,
                    radius = radius / 2,
                    center = center,
                    alpha = pulseAlpha
                )
            }
    }
}

/**
 * Draw the frame rect lines.
 *
 * @param offset The cropper frame offset.
 * @param size The cropper frame size.
 * @param option The options of overlay.
 */
private fun DrawScope.drawFrame(
    offset: Offset,
    size: Size,
    option: BSCropperOption
) {
    // The stroke is centred on the rect edge, so half of frameWidth lies outside the frame.
    drawRect(
        color = option.frameColor,
        topLeft = offset,
        size = size,
        alpha = option.frameAlpha,
        style = Stroke(width = option.frameWidth.toPx())
    )
}

/**
 * Draw the grid lines of frame.
 *
 * @param offset The cropper frame offset.
 * @param size The cropper frame size.
 * @param option The options of overlay.
 */
private fun DrawScope.drawGrid(
    offset: Offset,
    size: Size,
    option: BSCropperOption
) {
    val frameRect = Rect(offset, size)
    val frameWidth = option.gridWidth.toPx()
    val partialWidth = size.width / 3

    // Vertical
    drawLine(
        color = option.gridColor,
        start = frameRect.topLeft.translateX(partialWidth),
        end = frameRect.bottomLeft.translateX(partialWidth),
        strokeWidth = frameWidth,
        alpha = option.gridAlpha
    )
    drawLine(
        color = option.gridColor,
        start = frameRect.topLeft.translateX(partialWidth * 2),
        end = frameRect.bottomLeft.translateX(partialWidth * 2),
        strokeWidth = frameWidth,
        alpha = option.gridAlpha
    )

    val partialHeight = size.height / 3
    // Horizontal
    drawLine(
        color = option.gridColor,
        start = frameRect.topLeft.translateY(partialHeight),
        end = frameRect.topRight.translateY(partialHeight),
        strokeWidth = frameWidth,
        alpha = option.gridAlpha
    )
    drawLine(
        color = option.gridColor,
        start = frameRect.topLeft.translateY(partialHeight * 2),
        end = frameRect.topRight.translateY(partialHeight * 2),
        strokeWidth = frameWidth,
        alpha = option.gridAlpha
    )
}
