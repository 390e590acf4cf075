/*
 * Preview action that sets the shared max-character state to null, dropping any configured limit.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

internal class BSCaptchaPreviewClearMaxCharacter(
    private val textFieldMaxCharacter: MutableState<TextFieldMaxCharacter?>,
) : () -> Unit {
    override fun invoke() {
        textFieldMaxCharacter.value = null
    }
}
