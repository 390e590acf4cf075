@file:JvmName("TextFieldKt")

package com.bratera.app.common.features.old.uikit.textfield

/**
 * Runs listener only for strictly positive values. Zero and negatives are skipped.
 */
private inline fun Int.isReliable(listener: () -> Unit) {
    if (this > 0) {
        listener()
    }
}

private inline fun Boolean.isTrue(listener: () -> Unit) {
    if (this) {
        listener()
    }
}
