/*
 * Resolves Context resources: dimensions as rounded pixel sizes via getDimensionPixelSize, and
 * drawables through ContextCompat as a nullable Drawable.
 */
package com.bratera.app.common.features.old.extensions

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun Context.getDimenByResId(@DimenRes resId: Int): Int {
    return resources.getDimensionPixelSize(resId)
}

fun Context.getDrawableByResId(@DrawableRes resId: Int): Drawable? {
    return ContextCompat.getDrawable(this, resId)
}
