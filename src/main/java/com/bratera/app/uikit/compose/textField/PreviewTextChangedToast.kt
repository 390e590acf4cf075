/*
 * Preview text-change callback that shows each string it receives as a short toast.
 */
package com.bratera.app.uikit.compose.textField

import android.content.Context
import com.bratera.app.uikit.showShortToast

class PreviewTextChangedToast(private val context: Context) : (String) -> Unit {
    override fun invoke(message: String) {
        context.showShortToast(message)
    }
}
