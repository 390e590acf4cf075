/*
 * Returns a callback, rebuilt only when the context changes, that shows a short toast with a fixed
 * message through showShortToast.
 */
package com.bratera.app.uikit.compose.textField

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.bratera.app.uikit.showShortToast

@Composable
internal fun ShowMaxCharacterToast(
    context: Context
): () -> Unit = remember(context) {
    {
        context.showShortToast("کاراکتر بیش از حد")
    }
}
