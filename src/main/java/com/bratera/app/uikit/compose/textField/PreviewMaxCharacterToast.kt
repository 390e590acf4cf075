/*
 * Preview callback for the character limit, showing a short toast with a fixed message.
 */
package com.bratera.app.uikit.compose.textField

import android.content.Context
import com.bratera.app.uikit.showShortToast

class PreviewMaxCharacterToast(private val context: Context) : () -> Unit {
    override fun invoke() {
        context.showShortToast("کاراکتر بیش از حد")
    }
}
