/*
 * Pairs each snackbar kind with its default icon drawable and the colour resource used to tint
 * that icon.
 */
package com.bratera.app.uikit.component.core.snackbar

import com.bratera.app.uikit.R

enum class BSSnackbarType(val icon: Int, val tintIcon: Int) {
    SUCCESS(R.drawable.icon_check_circle_fill_24dp, R.color.green),
    WARNING(R.drawable.icon_warning_fill, R.color.yellow),
    ERROR(R.drawable.icon_close_circle_fill, R.color.red),
    INFORMATION(R.drawable.icon_information_fill, R.color.blackGrayWhite_500)
}
