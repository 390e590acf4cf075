/*
 * Preview action that removes the title by setting the shared title state to null.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

class PreviewClearTitle(private val textFieldTitle: MutableState<TextFieldTitle?>) : () -> Unit {

    override fun invoke() {
        textFieldTitle.value = null
    }
}
