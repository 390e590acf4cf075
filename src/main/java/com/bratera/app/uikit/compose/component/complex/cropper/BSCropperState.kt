package com.bratera.app.uikit.compose.component.complex.cropper

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import kotlin.math.max
import kotlin.math.min

/**
 * Smallest side of the crop frame on screen, in pixels.
 */
private const val MIN_FRAME_SIDE = 48f

/**
 * State of a [BSCropper]: where the image and the crop frame sit on screen (in pixels), which image
 * was loaded and at what sample size, and whether a crop has been requested.
 */
@Stable
class BSCropperState {
    var frameRect by mutableStateOf(Rect.Zero)
        private set
    var imageRect by mutableStateOf(Rect.Zero)
        private set

    /**
     * Grows by one on every change of the frame, so callers can react to (or debounce) moves.
     */
    var frameChangeRevision by mutableIntStateOf(0)
        private set

    /**
     * Set to true to crop; the cropper sets it back to false once the result is delivered.
     */
    var shouldCrop by mutableStateOf(false)

    var highlightedPoint by mutableStateOf<BSDetectionPointOption.DetectionPoint?>(null)

    /**
     * The image loaded from a Uri, and the inSampleSize it was decoded with (1: full resolution).
     */
    var loadedUri: Uri? = null
    var inSampleSize: Int = 1
    val uri: Uri get() = loadedUri ?: Uri.EMPTY

    fun crop() {
        shouldCrop = true
    }

    fun handlePointSelection(point: BSDetectionPointOption.DetectionPoint) {
        highlightedPoint = point
    }

    fun updateImageRect(imageRect: Rect) {
        this.imageRect = imageRect
    }

    /**
     * Moves or resizes the frame. Each side is at least MIN_FRAME_SIDE; with forceKeepInsideBounds
     * the frame is also shrunk and shifted to stay inside the image.
     */
    fun updateFrameRect(newOffset: Offset, newSize: Size, forceKeepInsideBounds: Boolean) {
        var size = Size(max(newSize.width, MIN_FRAME_SIDE), max(newSize.height, MIN_FRAME_SIDE))
        var offset = newOffset
        if (forceKeepInsideBounds && !imageRect.isEmpty) {
            size = Size(min(size.width, imageRect.width), min(size.height, imageRect.height))
            offset = Offset(
                x = offset.x.coerceIn(imageRect.left, max(imageRect.left, imageRect.right - size.width)),
                y = offset.y.coerceIn(imageRect.top, max(imageRect.top, imageRect.bottom - size.height)),
            )
        }
        val rect = Rect(offset, size)
        if (rect != frameRect) {
            frameRect = rect
            frameChangeRevision++
        }
    }
}

@Composable
fun rememberBSCropperState(): BSCropperState = remember { BSCropperState() }
