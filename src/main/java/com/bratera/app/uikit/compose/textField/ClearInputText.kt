/*
 * Implements a no-argument callback that resets the shared input state to a new empty
 * TextFieldValue, which also drops any selection.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class ClearInputText(private val inputTextState: MutableState<TextFieldValue>) : () -> Unit {
    override fun invoke() {
        inputTextState.value = TextFieldValue("")
    }
}
