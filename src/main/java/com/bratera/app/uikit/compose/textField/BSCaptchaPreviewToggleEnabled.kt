/*
 * Preview action that flips the shared enabled flag between true and false each time it is
 * invoked.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

internal class BSCaptchaPreviewToggleEnabled(
    private val isEnabled: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isEnabled.value = !isEnabled.value
    }
}
