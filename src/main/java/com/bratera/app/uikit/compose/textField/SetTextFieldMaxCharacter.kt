/*
 * Invoking it stores a new TextFieldMaxCharacter built from the fixed arguments true and 250 in
 * the shared state.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

internal class SetTextFieldMaxCharacter(private val textFieldMaxCharacter: MutableState<TextFieldMaxCharacter?>) :
    () -> Unit {
    override fun invoke() {
        textFieldMaxCharacter.value = TextFieldMaxCharacter(true, 250)
    }
}
