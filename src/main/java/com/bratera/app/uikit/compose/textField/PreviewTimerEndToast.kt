/*
 * Preview callback that shows a short toast with a fixed message whenever it is invoked.
 */
package com.bratera.app.uikit.compose.textField

import android.content.Context
import com.bratera.app.uikit.showShortToast

class PreviewTimerEndToast(private val context: Context) : () -> Unit {
    override fun invoke() {
        context.showShortToast("Timer End")
    }
}
