/*
 * A drag callback that reads the handle stored in the shared ref by TouchRegionDetector. A vertex
 * resizes the frame, and Inside moves it. TouchRegionReset clears the ref, and with no region the
 * drag is ignored and not consumed.
 */
package com.bratera.app.uikit.compose.component.complex.cropper

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

/**
 * Applies pointer drag deltas to the frame rectangle for the selected crop handle.
 */
internal class TouchRegionDragHandler(
    private val touchRegion: Ref.ObjectRef<TouchRegion?>,
    private val state: BSCropperState,
    private val bitmap: ImageBitmap,
    private val option: BSCropperOption,
    private val ratio: BSCropperSize.FixedAspectRatio
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, offset: Offset) {
        val currentTouchRegion = touchRegion.element
        if (currentTouchRegion != null) {
            when (currentTouchRegion) {
                is TouchRegion.Vertex -> {
                    // minCropSize is in bitmap pixels and is scaled into image rect units, e.g. a
                    // minimum of 100 on a 1000-wide bitmap shown 500 wide becomes 50.
                    val scaleX = state.imageRect.width / bitmap.width
                    val scaleY = state.imageRect.height / bitmap.height
                    val scaledWidth = option.minCropSize.width * scaleX
                    val scaledHeight = option.minCropSize.height * scaleY

                    state.scaleFrameRect(currentTouchRegion, ratio, offset, scaledWidth, scaledHeight)
                }

                TouchRegion.Inside -> {
                    state.translateFrameRect(offset)
                }
            }
            // The change is consumed only while a region is active.
            change.consume()
        }
    }
}
