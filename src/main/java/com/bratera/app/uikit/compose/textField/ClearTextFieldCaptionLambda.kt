/*
 * Function object that sets the shared caption state to null, so no caption remains held.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

internal class ClearTextFieldCaptionLambda(private val textFieldCaption: MutableState<TextFieldCaption?>) :
    () -> Unit {
    override fun invoke() {
        textFieldCaption.value = null
    }

}
