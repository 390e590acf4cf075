/*
 * Adapts a String callback so that each received text is shown as a short toast.
 */
package com.bratera.app.uikit.compose.textField

import android.content.Context
import com.bratera.app.uikit.showShortToast

internal class ShowToastOnInput(private val context: Context) : (String) -> Unit {
    override fun invoke(it: String) {
        context.showShortToast(it)
    }
}
