/*
 * Ends a drag by running onStopTouch, then resetting activeHandle to NONE so later moves no longer
 * edit either range handle.
 */
package com.bratera.app.uikit.compose.video.trimmer

import androidx.compose.runtime.MutableState

private class DragEndHandler(
    private val onStopTouch: () -> Unit,
    private val activeHandle: MutableState<RangeHandle>
) : () -> Unit {
    override fun invoke() {
        onStopTouch()
        activeHandle.value = RangeHandle.NONE
    }
}
