/*
 * On each invocation, replaces the shared max-character state with a new value whose isShown is
 * true and whose amount is 250.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

internal class BSTwinTextFieldSetMaxCharacter(
    private val textFieldMaxCharacter: MutableState<TextFieldMaxCharacter?>
) : () -> Unit {
    override fun invoke() {
        textFieldMaxCharacter.value = TextFieldMaxCharacter(
            isShown = true,
            amount = 250
        )
    }
}
