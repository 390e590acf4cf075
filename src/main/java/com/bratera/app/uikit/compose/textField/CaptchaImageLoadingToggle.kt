/*
 * Flips a shared Compose boolean for image loading on each invocation; two calls restore it.
 */
package com.bratera.app.uikit.compose.textField

import androidx.compose.runtime.MutableState

internal class CaptchaImageLoadingToggle(private val imageLoading: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        imageLoading.value = !imageLoading.value
    }
}
