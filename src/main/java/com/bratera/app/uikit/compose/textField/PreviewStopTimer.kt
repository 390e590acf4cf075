/*
 * Preview action that marks the timer as stopped by setting the shared flag to false.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

class PreviewStopTimer(private val isTimerRunning: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        isTimerRunning.value = false
    }
}
