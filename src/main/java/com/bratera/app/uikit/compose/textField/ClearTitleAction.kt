/*
 * Removes the title by setting the shared title state to null when invoked.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

class ClearTitleAction(private val textFieldTitle: MutableState<TextFieldTitle?>): () -> Unit{
    override fun invoke() {
        textFieldTitle.value = null
    }
}
