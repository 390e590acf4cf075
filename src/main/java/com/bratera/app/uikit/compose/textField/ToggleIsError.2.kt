package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

/**
 * Flips the flag on each call, so two calls restore the original value.
 */
internal class ToggleIsError(private val isError: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        val value = !isError.value
        isError.value = value
    }
}
