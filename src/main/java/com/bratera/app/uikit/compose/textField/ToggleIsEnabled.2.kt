package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

/**
 * Flips the flag on each call, so two calls restore the original value.
 */
internal class ToggleIsEnabled(private val isEnabled: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        val value = !isEnabled.value
        isEnabled.value = value
    }
}
