/*
 * Produces a context whose configuration uses a given locale, choosing the API path by SDK level;
 * on N and later it also replaces the process-wide default LocaleList.
 */
package com.bratera.gallery.util

import android.content.Context
import android.os.Build
import android.os.LocaleList
import java.util.Locale

class ContextWrapper(base: Context) : android.content.ContextWrapper(base) {
    /**
     * Builds a fresh wrapper from sourceContext configured for newLocale. The receiver's own base
     * context is not used.
     */
    fun wrap(sourceContext: Context, newLocale: Locale): android.content.ContextWrapper {
        // Below API N only the single locale is set, since LocaleList exists only from N.
        val context: Context = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            val res = sourceContext.resources
            val configuration = res.configuration
            configuration.setLocale(newLocale)
            sourceContext.createConfigurationContext(configuration)
        } else {
            val res = sourceContext.resources
            val configuration = res.configuration
            configuration.setLocale(newLocale)
            val list = LocaleList(newLocale)
            // This changes the default for the whole process, not only for the returned context.
            LocaleList.setDefault(list)
            configuration.setLocales(list)
            sourceContext.createConfigurationContext(configuration)
        }
        // The result is a plain platform ContextWrapper around the configured context, not an
        // instance of this class.
        return android.content.ContextWrapper(context)
    }
}
