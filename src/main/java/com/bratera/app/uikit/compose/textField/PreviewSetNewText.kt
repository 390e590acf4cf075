/*
 * Preview action that replaces the shared text field value with a fixed string, with the cursor at
 * the start.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class PreviewSetNewText(private val inputTextState: MutableState<TextFieldValue>) : () -> Unit {
    override fun invoke() {
        inputTextState.value = TextFieldValue("متن جدید")
    }
}
