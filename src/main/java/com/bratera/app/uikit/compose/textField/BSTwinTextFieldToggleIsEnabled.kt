/*
 * Flips the shared enabled flag each time it is invoked, so two calls restore the original value.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

internal class BSTwinTextFieldToggleIsEnabled(
    private val isEnabled: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() { isEnabled.value = !isEnabled.value }
}
