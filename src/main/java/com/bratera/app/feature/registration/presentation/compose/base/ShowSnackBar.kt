/*
 * Shows a snackbar in the given context with a message, a type and a length that defaults to LONG.
 * Each call creates a new BSSnackbar and shows it at once.
 */
package com.bratera.app.feature.registration.presentation.compose.base

import android.content.Context

import com.bratera.app.uikit.component.core.snackbar.BSSnackbar
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarLength
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType

fun showSnackBar(message: String, type: BSSnackbarType, length: BSSnackbarLength = BSSnackbarLength.LONG, context: Context) {
    BSSnackbar(context)
        .create(
            text = message,
            type = type,
            length = length
        )
        .show()
}
