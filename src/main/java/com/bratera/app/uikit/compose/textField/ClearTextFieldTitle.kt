/*
 * Returns a callback, remembered per title state object, that removes the title by setting that
 * state to null when invoked.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun ClearTextFieldTitle(
    textFieldTitle: MutableState<TextFieldTitle?>
): () -> Unit = remember(textFieldTitle) {
    {
        textFieldTitle.value = null
    }
}
