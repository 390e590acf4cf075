/*
 * Flips the shared enabled flag on each call, so two calls restore it.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

class ToggleEnabledAction(private val isEnabled: MutableState<Boolean>): () -> Unit{
    override fun invoke() {
        isEnabled.value = !isEnabled.value
    }
}
