package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

/**
 * Sets the title to null, and SetTextFieldTitle sets it again.
 */
internal class ClearTextFieldTitle(private val textFieldTitle: MutableState<TextFieldTitle?>) : () -> Unit {
    override fun invoke() {
        textFieldTitle.value = null
    }
}
