/*
 * Callable that sets the shared text field title state to null on every invocation.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

internal class BSTwinTextFieldClearTextFieldTitle(
    private val textFieldTitle: MutableState<TextFieldTitle?>
) : () -> Unit {
    override fun invoke() { textFieldTitle.value = null }
}
