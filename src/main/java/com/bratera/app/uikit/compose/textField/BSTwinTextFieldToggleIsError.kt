/*
 * Flips the shared error flag on every invocation, so two calls restore the original value.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

internal class BSTwinTextFieldToggleIsError(
    private val isError: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() { isError.value = !isError.value }
}
