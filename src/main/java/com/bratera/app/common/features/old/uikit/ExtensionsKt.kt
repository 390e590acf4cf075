/*
 * Helpers for views: converting dp to whole pixels and changing some of a view's margins while
 * keeping the rest.
 */
@file:JvmName("ExtensionsKt")

package com.bratera.app.common.features.old.uikit

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.annotation.Px

fun Int.dpToPx(context: Context): Int {
    // Adding 0.5 before truncating rounds to the nearest pixel, so 3 dp at density 1.5 gives 5.0
    // and then 5.
    val px = this * context.resources.displayMetrics.density + 0.5f
    return px.toInt()
}

/**
 * Each default reads the current margin, so callers can change only the sides they name.
 */
fun View.setMargin(
    @Px left: Int =
        layoutParams.let { if (it is ViewGroup.MarginLayoutParams) it.leftMargin else 0 },
    @Px top: Int =
        layoutParams.let { if (it is ViewGroup.MarginLayoutParams) it.topMargin else 0 },
    @Px right: Int =
        layoutParams.let { if (it is ViewGroup.MarginLayoutParams) it.rightMargin else 0 },
    @Px bottom: Int =
        layoutParams.let { if (it is ViewGroup.MarginLayoutParams) it.bottomMargin else 0 }
) {
    // Views without margin layout params are left untouched
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.topMargin = top
    params.leftMargin = left
    params.rightMargin = right
    params.bottomMargin = bottom
    // Setting the params again makes the view request a new layout, so the new margins take
    // effect.
    layoutParams = params
}
