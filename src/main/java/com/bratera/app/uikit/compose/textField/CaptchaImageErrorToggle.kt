/*
 * Flips a shared Compose boolean on each invocation; two calls restore its original value.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

internal class CaptchaImageErrorToggle(private val imageError: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        imageError.value = !imageError.value
    }
}
