/*
 * Acts as the field's value-change callback and guards the shared input state against text longer
 * than maxCharacterCount.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

// Accepts the new value only while it stays within the character limit.
internal class TextFieldValueChangeHandler(
    private val maxCharacterCount: Int,
    private val onMaxCharacterReached: (() -> Unit)?,
    private val inputText: MutableState<TextFieldValue>,
    private val onValueChange: (String) -> Unit
) : (TextFieldValue) -> Unit {
    override fun invoke(newValue: TextFieldValue) {
        val text = newValue.text
        // The limit is inclusive. With a limit of 10, a 10-character value is stored, but an
        // 11-character one is rejected whole rather than trimmed.
        if (text.length > maxCharacterCount) {
            // On rejection the state keeps its previous value. If no callback was given, the
            // rejection is silent.
            onMaxCharacterReached?.invoke()
        } else {
            // The state is written before the String listener runs, so the listener observes the
            // already-stored value.
            inputText.value = newValue
            onValueChange(text)
        }
    }
}
