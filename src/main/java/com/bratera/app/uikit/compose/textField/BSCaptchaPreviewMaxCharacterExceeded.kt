/*
 * Preview callback that shows a short fixed toast; its type matches BSCaptchaValueFilter's
 * max-reached handler.
 */
package com.bratera.app.uikit.compose.textField

import android.content.Context
import com.bratera.app.uikit.showShortToast

internal class BSCaptchaPreviewMaxCharacterExceeded(
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        context.showShortToast("کاراکتر بیش از حد")
    }
}
