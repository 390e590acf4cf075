/*
 * Defines a text view that takes its look from the BodyRegularTextView style by wrapping the
 * context in it as a theme, so XML attributes still override it.
 */
package com.bratera.app.common.features.old.uikit.textview.body

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import com.bratera.app.common.features.R
import com.google.android.material.textview.MaterialTextView

class BodyRegularTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialTextView(ContextThemeWrapper(context, R.style.BodyRegularTextView), attrs, defStyleAttr)
