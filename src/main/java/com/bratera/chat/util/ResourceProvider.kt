/*
 * Wraps a Context so callers can fetch drawables, plain strings and strings with one format
 * argument by resource id.
 */
package com.bratera.chat.util

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/**
 * Provides access to drawables and strings from resources
 * */
class ResourceProvider(private val context: Context) {

    fun geDrawable(@DrawableRes id: Int): Drawable? {
        return ContextCompat.getDrawable(context, id)
    }

    /**
     * item fills the first format placeholder of the string resource.
     */
    fun getPositionalString(@StringRes id: Int, item: String): String = context.getString(id, item)

    fun getString(@StringRes id: Int): String = context.getString(id)
}
