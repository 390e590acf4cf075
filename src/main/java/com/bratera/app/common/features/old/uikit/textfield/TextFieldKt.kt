/*
 * Internal helpers for the text fields: guards that run a block only for a positive number or
 * true, plus visibility wrappers.
 */
@file:JvmName("TextFieldKt")

package com.bratera.app.common.features.old.uikit.textfield

import android.view.View
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible

/**
 * Zero is skipped here: value 0 does nothing, and 1 runs the block.
 */
internal inline fun isReliable(value: Int, listener: () -> Unit) {
    if (value > 0) {
        listener()
    }
}

internal inline fun isTrue(value: Boolean, listener: () -> Unit) {
    if (value) {
        listener()
    }
}

internal fun visible(view: View) = view.visible()

internal fun gone(view: View) = view.gone()
