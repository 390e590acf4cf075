/*
 * Invoking it resets the shared TextFieldMaxCharacter state to null, discarding whatever value it
 * held before.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

internal class ClearTextFieldMaxCharacter(private val textFieldMaxCharacter: MutableState<TextFieldMaxCharacter?>) :
    () -> Unit {
    override fun invoke() {
        textFieldMaxCharacter.value = null
    }
}
