/*
 * Filters text field edits by length. An edit within maxCharacterCount is stored in the shared
 * input state and then reported, and a longer one only fires the optional callback.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class BSCaptchaValueFilter(
    private val maxCharacterCount: Int,
    private val onMaxCharacterReached: (() -> Unit)?,
    private val inputText: MutableState<TextFieldValue>,
    private val onValueChange: (String) -> Unit,
) : (TextFieldValue) -> Unit {
    override fun invoke(input: TextFieldValue) {
        val text = input.text
        // A length equal to the limit is accepted. With limit 5, a pasted six-character text is
        // dropped, and the state keeps its previous value.
        if (text.length > maxCharacterCount) {
            // max character reached
            onMaxCharacterReached?.invoke()
        } else {
            inputText.value = input
            onValueChange.invoke(text)
        }
    }
}
