/*
 * Sets how long a snackbar stays, as a count of progress ticks; INDEFINITE's zero means no timer.
 */
package com.bratera.app.uikit.component.core.snackbar

enum class BSSnackbarLength(val time: Int) {
    SHORT(SHORT_TIME),
    LONG(LONG_TIME),
    INDEFINITE(INDEFINITE_TIME)
}

private const val SHORT_TIME = 100

private const val LONG_TIME = 200

private const val INDEFINITE_TIME = 0
