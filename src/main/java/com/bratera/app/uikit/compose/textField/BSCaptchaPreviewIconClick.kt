/*
 * Preview click handler that shows a short fixed toast through the given context each time it
 * runs.
 */
package com.bratera.app.uikit.compose.textField

import android.content.Context
import com.bratera.app.uikit.showShortToast

internal class BSCaptchaPreviewIconClick(
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        context.showShortToast("icon clicked")
    }
}
