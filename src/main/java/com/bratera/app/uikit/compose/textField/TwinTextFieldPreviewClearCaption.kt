/*
 * Resets the shared caption state to null, so readers of that MutableState get no caption.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

class TwinTextFieldPreviewClearCaption(
    private val textFieldCaption: MutableState<TextFieldCaption?>
) {
    fun clearCaption() {
        textFieldCaption.value = null
    }
}
