/*
 * Preview action that flips the shared error flag between true and false each time it is invoked.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

internal class BSCaptchaPreviewToggleError(
    private val isError: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isError.value = !isError.value
    }
}
