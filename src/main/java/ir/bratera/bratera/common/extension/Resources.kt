package ir.bratera.bratera.common.extension

import androidx.annotation.StringRes
import ir.bratera.bratera.App

/** A string of the app's resources, for code that holds no context (mappers). */
fun getString(@StringRes resId: Int): String = App.context.getString(resId)
