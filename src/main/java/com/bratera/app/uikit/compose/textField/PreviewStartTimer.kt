/*
 * Preview action that marks the timer as running by setting the shared flag to true.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

class PreviewStartTimer(private val isTimerRunning: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        isTimerRunning.value = true
    }
}
