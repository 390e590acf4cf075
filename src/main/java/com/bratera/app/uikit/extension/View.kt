/*
 * Enables or disables a view and sets its alpha to full or 0.3. For a ViewGroup the enabled flag
 * is also set on direct children only, not deeper descendants.
 */
package com.bratera.app.uikit.extension

import android.view.View
import android.view.ViewGroup

fun View.disable() {
    isEnabled = false
    alpha = 0.3f
    if (this is ViewGroup) {
        repeat(childCount) {
            getChildAt(it).isEnabled = false
        }
    }
}

fun View.enable() {
    isEnabled = true
    alpha = 1f
    if (this is ViewGroup) {
        repeat(childCount) {
            getChildAt(it).isEnabled = true
        }
    }
}
