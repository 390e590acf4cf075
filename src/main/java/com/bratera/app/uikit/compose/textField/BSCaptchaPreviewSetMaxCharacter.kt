/*
 * Preview action that replaces the shared max-character state with a new TextFieldMaxCharacter
 * built from true and a limit of 250.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

internal class BSCaptchaPreviewSetMaxCharacter(
    private val textFieldMaxCharacter: MutableState<TextFieldMaxCharacter?>,
) : () -> Unit {
    override fun invoke() {
        textFieldMaxCharacter.value = TextFieldMaxCharacter(
            true,
            250,
        )
    }
}
