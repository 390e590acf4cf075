/*
 * Clears the text field by replacing the shared input state with an empty TextFieldValue, which
 * also resets the selection.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class BSTwinTextFieldClearInputText(
    private val inputTextState: MutableState<TextFieldValue>
) : () -> Unit {
    override fun invoke() { inputTextState.value = TextFieldValue("") }
}
