/*
 * A view-callback function object that ignores the view it receives and shows a long informational
 * BSSnackbar with fixed text and an action label, built from the context given at construction.
 */
package com.bratera.app.uikit.preview

import android.content.Context
import android.view.View
import com.bratera.app.uikit.component.core.snackbar.BSSnackbar
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarLength
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType

/**
 * Show [BSSnackbar]
 */
internal class ShowSnackBarAction(private val context: Context) : (View) -> Unit {
    override fun invoke(view: View) {
        // A fresh snackbar is built on each call rather than reused.
        BSSnackbar(context)
            .create(
                text = "آرشیو شد.",
                length = BSSnackbarLength.LONG,
                type = BSSnackbarType.INFORMATION,
                actionText = "اطلاع رسانی"
            )
            .show()
    }
}
