/*
 * Preview action that flips the shared enabled flag each time it is called.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

class PreviewToggleEnabled(private val isEnabled: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        isEnabled.value = !isEnabled.value
    }

}
