/*
 * Forwards any string it receives to a short toast shown through the held Context.
 */
package com.bratera.app.uikit.compose.textField

import android.content.Context
import com.bratera.app.uikit.showShortToast

internal class BSTwinTextFieldInputToast(
    private val context: Context
) : (String) -> Unit {
    override fun invoke(it: String) = context.showShortToast(it)
}
