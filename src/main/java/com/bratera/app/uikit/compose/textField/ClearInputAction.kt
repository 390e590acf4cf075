/*
 * Empties the input by storing a new blank TextFieldValue, which also resets the selection to the
 * start.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class ClearInputAction(private val inputTextState: MutableState<TextFieldValue>): () -> Unit{
    override fun invoke() {
        inputTextState.value = TextFieldValue("")
    }
}
