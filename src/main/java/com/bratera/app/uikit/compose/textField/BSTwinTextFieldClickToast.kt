/*
 * Shows a short toast with a fixed message through the held Context whenever it is invoked.
 */
package com.bratera.app.uikit.compose.textField

import android.content.Context
import com.bratera.app.uikit.showShortToast

internal class BSTwinTextFieldClickToast(
    private val context: Context
) : () -> Unit {
    override fun invoke(){ context.showShortToast("روی انتخاب کن کلیک شد") }
}
