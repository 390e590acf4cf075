/*
 * Shorthand extensions that read colors, drawables, dimensions, fonts and strings from a Context,
 * using ContextCompat and ResourcesCompat so the calls work across API levels.
 */
package com.bratera.app.common.features.extensions

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

fun Context.getColorByResId(@ColorRes resId: Int) = ContextCompat.getColor(this, resId)

fun Context.getDrawableByResId(@DrawableRes resId: Int) = ContextCompat.getDrawable(this, resId)

/**
 * Returns whole pixels: the size is rounded, and any nonzero size becomes at least one pixel.
 */
fun Context.getDimenByResId(@DimenRes resId: Int) = this.resources.getDimensionPixelSize(resId)

fun Context.getFontByResId(@FontRes resId: Int) = ResourcesCompat.getFont(this, resId)

fun Context.getStringByResId(@StringRes resId: Int): String = this.resources.getString(resId)

/**
 * Fills the string's format placeholders with the single argument.
 */
fun Context.getStringByResId(
    @StringRes resId: Int,
    formatArgs: String
): String = this.resources.getString(resId, formatArgs)
