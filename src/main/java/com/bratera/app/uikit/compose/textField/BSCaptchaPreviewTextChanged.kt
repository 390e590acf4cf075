/*
 * Preview text-change callback that shows each received string as a short toast on the given
 * context.
 */
package com.bratera.app.uikit.compose.textField

import android.content.Context
import com.bratera.app.uikit.showShortToast

internal class BSCaptchaPreviewTextChanged(
    private val context: Context,
) : (String) -> Unit {
    override fun invoke(input: String) {
        context.showShortToast(input)
    }
}
