/*
 * Implements a no-argument callback that sets the shared end-box state to null.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

internal class ClearEndBox(private val endBox: MutableState<TextFieldEndBox?>) : () -> Unit {
    override fun invoke() {
        endBox.value = null
    }
}
