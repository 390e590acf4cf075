/*
 * Each time it runs, replaces the shared input state with the fixed text 4.6, discarding any
 * earlier selection.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class BSTwinTextFieldSetSampleInputText(
    private val inputTextState: MutableState<TextFieldValue>
) : () -> Unit {
    override fun invoke() { inputTextState.value = TextFieldValue("4.6") }
}
