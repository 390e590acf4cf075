/*
 * Chooses which range handle a new touch grabs by comparing the touch x with the pixel positions
 * of startValue and endValue on the padded track. It calls onStartTouch, records the x in
 * lastTouchX, and writes the choice into activeHandle for the move handler to read.
 */
package com.bratera.app.uikit.compose.video.trimmer

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import com.bratera.app.uikit.extension.dpToPixel
import kotlin.math.abs

private class DragStartHandler(
    private val onStartTouch: () -> Unit,
    private val pointerInputScope: PointerInputScope,
    private val extraPadding: Float,
    private val lastTouchX: MutableState<Float>,
    private val startValue: MutableState<Float>,
    private val endValue: MutableState<Float>,
    private val activeHandle: MutableState<RangeHandle>
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        onStartTouch()
        lastTouchX.value = offset.x

        val width = pointerInputScope.size.width.toFloat()
        val clickablePadding = extraPadding
        val usableWidth = width - clickablePadding - clickablePadding
        val startPos = (startValue.value * usableWidth) + clickablePadding
        // Example: width 1000, padding 50, start 0.2 and end 0.8 put the handles at 230 and 770.
        val endPos = (endValue.value * usableWidth) + clickablePadding
        val touchX = offset.x
        val distToStart = abs(touchX - startPos)
        val distToEnd = abs(touchX - endPos)
        val interactionRadius = 32f.dpToPixel()
        // Grab the nearest handle within reach; otherwise the touch only moves the progress
        activeHandle.value = if (distToStart <= interactionRadius && (distToEnd > interactionRadius || distToStart <= distToEnd)) {
            RangeHandle.START
        } else if (distToEnd <= interactionRadius) {
            RangeHandle.END
        } else {
            RangeHandle.NONE
        }
    }
}
