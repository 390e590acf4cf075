/*
 * Preview action that sets the shared title state to null, removing any title it held.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

internal class BSCaptchaPreviewClearTitle(
    private val textFieldTitle: MutableState<TextFieldTitle?>,
) : () -> Unit {
    override fun invoke() {
        textFieldTitle.value = null
    }
}
