/*
 * Filters each text field edit against a fixed character limit before it reaches the shared input
 * state and the listener.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class MaxCharacterInputHandler(
    private val maxCharacterCount: Int,
    private val onMaxCharacterReached: (() -> Unit)?,
    private val inputText: MutableState<TextFieldValue>,
    private val onValueChange: (String) -> Unit
) : (TextFieldValue) -> Unit {
    // Input longer than the limit is rejected and only reported.
    override fun invoke(it: TextFieldValue) {
        // The limit itself is allowed: with maxCharacterCount 5, a five-character edit is stored,
        // while a six-character edit leaves the state unchanged.
        if (it.text.length > maxCharacterCount) {
            // With a null callback the rejected edit is dropped silently.
            onMaxCharacterReached?.invoke()
        } else {
            inputText.value = it
            onValueChange(it.text)
        }
    }
}
