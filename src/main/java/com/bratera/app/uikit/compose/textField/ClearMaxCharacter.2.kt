package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

/**
 * Sets the max-character value to null until SetMaxCharacter runs again.
 */
internal class ClearMaxCharacter(private val textFieldMaxCharacter: MutableState<TextFieldMaxCharacter?>) : () -> Unit {
    override fun invoke() {
        textFieldMaxCharacter.value = null
    }
}
