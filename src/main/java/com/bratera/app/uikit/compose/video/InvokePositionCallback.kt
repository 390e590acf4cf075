/*
 * When invoked, passes the current value of the shared position state to a caller-supplied
 * callback.
 */
package com.bratera.app.uikit.compose.video

import androidx.compose.runtime.MutableLongState

internal class InvokePositionCallback(
    private val onPositionChanged: (Long) -> Unit,
    private val currentPosition: MutableLongState
) : () -> Unit {
    override fun invoke() {
        onPositionChanged(currentPosition.longValue)
    }
}
