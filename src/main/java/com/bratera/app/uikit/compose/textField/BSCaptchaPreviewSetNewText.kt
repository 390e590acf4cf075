/*
 * Preview action that replaces the shared input with a fixed text; the new TextFieldValue puts the
 * cursor at position zero.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class BSCaptchaPreviewSetNewText(
    private val inputTextState: MutableState<TextFieldValue>,
) : () -> Unit {
    override fun invoke() {
        inputTextState.value = TextFieldValue("متن جدید ...")
    }
}
