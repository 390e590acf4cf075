package ir.bratera.bratera.uikit.textview.extendbody

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.runtime.internal.StabilityInferred

import com.google.android.material.textview.MaterialTextView

import ir.bratera.bratera.R

/**
 * The context is wrapped with the ExtendBodyMediumTextView style as a theme, so XML attributes still
 * override it.
 */
@StabilityInferred(parameters = 1)
class ExtendBodyMediumTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialTextView(ContextThemeWrapper(context, R.style.ExtendBodyMediumTextView), attrs, defStyleAttr)
