/*
 * Callable that clears the shared max-character state by setting it to null each time it is
 * invoked.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

internal class BSTwinTextFieldClearMaxCharacter(
    private val textFieldMaxCharacter: MutableState<TextFieldMaxCharacter?>
) : () -> Unit {
    override fun invoke() { textFieldMaxCharacter.value = null }
}
