package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

internal class ClearTextFieldCaption(private val textFieldCaption: MutableState<TextFieldCaption?>) :
    () -> Unit {
    override fun invoke() {
        // Null is the cleared value that SetTextFieldCaption later overwrites.
        textFieldCaption.value = null
    }
}
