/*
 * Returns a callback, remembered per state object, that fills the input with a fixed sample string
 * and puts the cursor at its start.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue

@Composable
internal fun SetInputTextSample(
    inputTextState: MutableState<TextFieldValue>
): () -> Unit = remember(inputTextState) {
    {
        inputTextState.value = TextFieldValue("sampleuser")
    }
}
