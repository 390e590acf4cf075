/*
 * Turns each drag movement into a change to either the selected range or the playback position,
 * all stored as fractions from 0 to 1 of the padded track. The touch x is mapped into the track
 * width minus extraPadding on both sides. It is then routed by activeHandle, which
 * DragStartHandler sets on touch-down and DragEndHandler resets to NONE. Moving a handle rewrites
 * startValue and endValue together and reports both through onRangeChanged; otherwise only
 * progress changes.
 */
package com.bratera.app.uikit.compose.video.trimmer

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.math.max
import kotlin.math.min

private class DragMoveHandler(
    private val pointerInputScope: PointerInputScope,
    private val extraPadding: Float,
    private val onRangeChanged: (Float, Float) -> Unit,
    private val onProgressChanged: (Float) -> Unit,
    private val activeHandle: MutableState<RangeHandle>,
    private val endValue: MutableState<Float>,
    private val maxProgress: MutableState<Float>,
    private val startValue: MutableState<Float>,
    private val minProgress: MutableState<Float>,
    private val progress: MutableState<Float>
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, offset: Offset) {
        val width = pointerInputScope.size.width.toFloat()
        val paddingPx = extraPadding
        val usableWidth = width - paddingPx - paddingPx
        val currentX = change.position.x
        // Example: a width of 1000 with extraPadding 50 gives usableWidth 900, so x 500 maps to
        // (500 - 50) / 900 = 0.5. Touches inside the padding give values below 0 or above 1.
        val newPercent = (currentX - paddingPx) / usableWidth

        // Keeps the selected range between minProgress and maxProgress while a handle is dragged
        when (activeHandle.value) {
            RangeHandle.START -> {
                // The start is clamped at 0 and kept at least 0.01 below the end, so the handles
                // never cross. Example: with end 0.8 and maxProgress 0.5, a newStart of 0.2 spans
                // 0.6, so the end is pulled to 0.7.
                val newStart = max(0.0f, min(newPercent, endValue.value - 0.01f))
                if (endValue.value - newStart > maxProgress.value) {
                    startValue.value = newStart
                    endValue.value = startValue.value + maxProgress.value
                } else if (minProgress.value > 0f && endValue.value - newStart < minProgress.value) {
                    val newEnd = (newStart + minProgress.value).coerceAtMost(1.0f)
                    startValue.value = newEnd - minProgress.value
                    endValue.value = newEnd
                } else {
                    startValue.value = newStart
                }
                onRangeChanged(startValue.value, endValue.value)
            }
            RangeHandle.END -> {
                // This mirrors the start case: the end is capped at 1 and kept 0.01 above the
                // start, and a span over maxProgress drags the start along.
                val newEnd = min(1.0f, max(newPercent, startValue.value + 0.01f))
                if (newEnd - startValue.value > maxProgress.value) {
                    endValue.value = newEnd
                    startValue.value = endValue.value - maxProgress.value
                } else if (minProgress.value > 0f && newEnd - startValue.value < minProgress.value) {
                    val newStart = (newEnd - minProgress.value).coerceAtLeast(0.0f)
                    startValue.value = newStart
                    endValue.value = newStart + minProgress.value
                } else {
                    endValue.value = newEnd
                }
                onRangeChanged(startValue.value, endValue.value)
            }
            RangeHandle.NONE, RangeHandle.PROGRESS -> {
                // Positions outside the selected range are dropped, not clamped, so progress stays
                // inside it.
                if (newPercent >= startValue.value && newPercent <= endValue.value) {
                    progress.value = newPercent
                    onProgressChanged(progress.value)
                }
            }
        }
    }
}
