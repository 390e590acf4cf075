package com.bratera.app.common.features.old.utils

import android.content.Context
import androidx.annotation.StringRes
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Lets view models read string resources without holding an activity context.
 */
class StringUtils @Inject constructor(
    @ApplicationContext val context: Context
) {
    fun getStringResource(@StringRes resId: Int, vararg formatArgs: Any): String =
        context.getString(resId, *formatArgs)

    /**
     * True when the text holds any letter of the Arabic block, which Persian letters are written in.
     */
    fun isPersian(text: String): Boolean = text.any { it in '\u0600'..'\u06FF' }
}
