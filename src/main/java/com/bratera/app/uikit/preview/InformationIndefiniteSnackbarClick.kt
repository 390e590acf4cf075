/*
 * View click callback that shows an information-type snackbar of indefinite length with an action
 * label, built from the held context.
 */
package com.bratera.app.uikit.preview

import android.content.Context
import android.view.View
import com.bratera.app.uikit.component.core.snackbar.BSSnackbar
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarLength
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType

private class InformationIndefiniteSnackbarClick(private val context: Context) : (View) -> Unit {
    override fun invoke(it: View) {
        // Every click builds and shows a separate BSSnackbar; the clicked View argument is
        // ignored.
        BSSnackbar(context).create(
            text = "بروزرسانی جدید موجود است.",
            type = BSSnackbarType.INFORMATION,
            length = BSSnackbarLength.INDEFINITE,
            actionText = "نمایش",
        ).show()
    }
}
