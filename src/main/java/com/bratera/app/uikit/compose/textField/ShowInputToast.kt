/*
 * Forwards each received string to a short toast shown through the held Context.
 */
package com.bratera.app.uikit.compose.textField

import android.content.Context
import com.bratera.app.uikit.showShortToast

class ShowInputToast(private val context: Context): (String) -> Unit{
    override fun invoke(it: String) {
        context.showShortToast(it)
    }
}
