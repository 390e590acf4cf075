/*
 * Implements a no-argument callback that replaces the shared max-character state with a fixed
 * TextFieldMaxCharacter of true and 250.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

internal class SetMaxCharacter(private val textFieldMaxCharacter: MutableState<TextFieldMaxCharacter?>) : () -> Unit {
    override fun invoke() {
        textFieldMaxCharacter.value = TextFieldMaxCharacter(true, 250)
    }
}
