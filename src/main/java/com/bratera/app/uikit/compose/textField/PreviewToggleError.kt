/*
 * Preview action that flips the shared error flag on each call.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

class PreviewToggleError(private val isError: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        isError.value = !isError.value
    }
}
