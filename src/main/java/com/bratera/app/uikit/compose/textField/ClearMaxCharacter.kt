/*
 * Returns a callback, remembered per state object, that removes the max-character setting by
 * setting the shared state to null.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun ClearMaxCharacter(
    textFieldMaxCharacter: MutableState<TextFieldMaxCharacter?>
): () -> Unit = remember(textFieldMaxCharacter) {
    {
        // If this value reaches MaxCharacterValueChangeHandler, null there selects the theme's
        // default limit.
        textFieldMaxCharacter.value = null
    }
}
