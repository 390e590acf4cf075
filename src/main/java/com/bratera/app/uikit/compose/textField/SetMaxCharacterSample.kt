/*
 * Returns a remembered callback that sets a visible 250-character limit; if it is passed on to
 * MaxCharacterValueChangeHandler, inputs over 250 characters are rejected.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun SetMaxCharacterSample(
    textFieldMaxCharacter: MutableState<TextFieldMaxCharacter?>
): () -> Unit = remember(textFieldMaxCharacter) {
    {
        textFieldMaxCharacter.value = TextFieldMaxCharacter(
            isShown = true,
            amount = 250
        )
    }
}
