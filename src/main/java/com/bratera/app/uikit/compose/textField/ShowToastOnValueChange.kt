/*
 * Returns a context-keyed remembered callback that shows each string it receives in a short toast;
 * its (String) -> Unit shape matches onValueChange.
 */
package com.bratera.app.uikit.compose.textField

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.bratera.app.uikit.showShortToast

@Composable
internal fun ShowToastOnValueChange(
    context: Context
): (String) -> Unit = remember(context) {
    { value ->
        context.showShortToast(value)
    }
}
