/*
 * Removes the character counter by setting the shared max-character state to null when invoked.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

class ClearMaxCharacterAction(private val textFieldMaxCharacter: MutableState<TextFieldMaxCharacter?>): () -> Unit{
    override fun invoke() {
        textFieldMaxCharacter.value = null
    }
}
