/*
 * Preview action that empties the shared text field value, which also puts the selection at the
 * start.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class PreviewClearText(private val inputTextState: MutableState<TextFieldValue>) : () -> Unit {
    override fun invoke() {
        inputTextState.value = TextFieldValue("")
    }

}
