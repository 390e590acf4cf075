package com.bratera.app.common.features.old.utils

import android.content.Context
import androidx.annotation.StringRes
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class StringUtils @Inject constructor(@ApplicationContext val context: Context) {

    fun getStringResource(@StringRes id: Int, vararg formatArgs: Any): String =
        context.getString(id, *formatArgs)

    /** True when the text holds an Arabic-script (Persian) letter or digit. */
    fun isPersian(text: String): Boolean = text.any { it in '\u0600'..'\u06FF' || it in '\uFB50'..'\uFEFF' }
}
