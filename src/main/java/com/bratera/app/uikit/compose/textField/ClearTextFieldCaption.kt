/*
 * Returns a callback, remembered per caption state object, that clears the caption by setting that
 * state to null when invoked.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun ClearTextFieldCaption(
    textFieldCaption: MutableState<TextFieldCaption?>
): () -> Unit = remember(textFieldCaption) {
    {
        textFieldCaption.value = null
    }
}
