/*
 * View click callback that shows an error-type snackbar of long length, carrying a title rather
 * than an action label, built from the held context.
 */
package com.bratera.app.uikit.preview

import android.content.Context
import android.view.View
import com.bratera.app.uikit.component.core.snackbar.BSSnackbar
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarLength
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType

private class ErrorLongSnackbarClick(private val context: Context) : (View) -> Unit {
    override fun invoke(it: View) {
        // A new BSSnackbar is made per click; only the stored context feeds it, not the clicked
        // View.
        BSSnackbar(context).create(
            text = "متاسفانه یه مشکلی پیش اومد و این حساب بانکی از باسلام حذف نشد.",
            type = BSSnackbarType.ERROR,
            length = BSSnackbarLength.LONG,
            title = "عدم موفقیت",
        ).show()
    }
}
