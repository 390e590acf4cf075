/*
 * Removes the caption by setting the shared caption state to null on each call.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

class ClearCaptionAction(private val textFieldCaption: MutableState<TextFieldCaption?>): () -> Unit{
    override fun invoke() {
        textFieldCaption.value = null
    }
}
