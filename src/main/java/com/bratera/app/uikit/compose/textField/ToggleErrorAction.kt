/*
 * Flips the shared error flag on each call, so two calls restore it.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

class ToggleErrorAction(private val isError: MutableState<Boolean>): () -> Unit{
    override fun invoke() {
        isError.value = !isError.value
    }
}
