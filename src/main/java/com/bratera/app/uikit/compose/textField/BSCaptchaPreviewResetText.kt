/*
 * Preview action that replaces the shared input with an empty TextFieldValue, which also resets
 * selection and composition.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class BSCaptchaPreviewResetText(
    private val inputTextState: MutableState<TextFieldValue>,
) : () -> Unit {
    override fun invoke() {
        inputTextState.value = TextFieldValue("")
    }
}
