/*
 * Shows the character counter by storing a visible TextFieldMaxCharacter state.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

class SetMaxCharacterAction(private val textFieldMaxCharacter: MutableState<TextFieldMaxCharacter?>): () -> Unit{
    override fun invoke() {
        // The amount of 1000 is fixed, and each call replaces any earlier counter state.
        textFieldMaxCharacter.value = TextFieldMaxCharacter(
            isShown = true,
            amount = 1000
        )
    }
}
