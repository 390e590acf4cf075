/*
 * Implements a no-argument callback that replaces the shared input state with a fixed non-empty
 * text, leaving the selection at its default.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class SetNewInputText(private val inputTextState: MutableState<TextFieldValue>) : () -> Unit {
    override fun invoke() {
        inputTextState.value = TextFieldValue("متن جدید ...")
    }
}
