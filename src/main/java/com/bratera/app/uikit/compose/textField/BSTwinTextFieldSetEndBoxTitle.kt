/*
 * Each invocation sets the shared end-box title state to the same fixed label.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

internal class BSTwinTextFieldSetEndBoxTitle(
    private val endBoxTitle: MutableState<String>
) : () -> Unit {
    override fun invoke() { endBoxTitle.value = "گزینه" }
}
