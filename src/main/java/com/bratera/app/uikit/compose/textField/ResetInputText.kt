/*
 * Returns a remembered callback that empties the shared input state; the new TextFieldValue also
 * moves the selection back to the start.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue

@Composable
internal fun ResetInputText(
    inputTextState: MutableState<TextFieldValue>
): () -> Unit = remember(inputTextState) {
    {
        inputTextState.value = TextFieldValue("")
    }
}
