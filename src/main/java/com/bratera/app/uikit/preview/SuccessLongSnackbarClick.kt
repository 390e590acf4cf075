/*
 * View click callback that shows a success-type snackbar of long length with a title and no action
 * label, built from the held context.
 */
package com.bratera.app.uikit.preview

import android.content.Context
import android.view.View
import com.bratera.app.uikit.component.core.snackbar.BSSnackbar
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarLength
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType

private class SuccessLongSnackbarClick(private val context: Context) : (View) -> Unit {
    override fun invoke(it: View) {
        // Only the stored context is used; the clicked View is ignored and each click creates a
        // new BSSnackbar.
        BSSnackbar(context).create(
            text = "قفسه شما ساخته شد.",
            type = BSSnackbarType.SUCCESS,
            length = BSSnackbarLength.LONG,
            title = "موفقیت",
        ).show()
    }
}
