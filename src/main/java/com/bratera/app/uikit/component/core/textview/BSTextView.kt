/*
 * Extends MaterialTextView with typography presets, where each preset always sets font and size
 * but sets color only when color application is on. A preset comes from the tv_typography
 * attribute or from setTypographyStyle. The last preset is kept so that toggling
 * activeTypographyColor re-applies it.
 */
package com.bratera.app.uikit.component.core.textview

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.util.TypedValue

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.bratera.app.uikit.R
import com.google.android.material.textview.MaterialTextView

open class BSTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MaterialTextView(
    context,
    attrs,
    defStyle
) {

    private var activeTypographyColor = false
    /**
     * Null until a preset is applied; activeTypographyColor reads it to re-apply the current
     * preset.
     */
    private var typographyTemp: BSTextViewTypography? = null

    init {

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.BSTextView, 0, 0)
        // Read before the preset so the flag is already set when initTypography runs;
        // typographyTemp is still null here, so nothing is re-applied.
        activeTypographyColor(typedArray.getBoolean(R.styleable.BSTextView_tv_activeTypographyColor, false))
        // The int indexes BSTextViewTypography.entries, so attribute values must follow the enum's
        // declaration order; -1 means no preset.
        val typographyPosition = typedArray.getInt(R.styleable.BSTextView_tv_typography, -1)
        if (typographyPosition != -1) {
            initTypography(BSTextViewTypography.entries[typographyPosition])
        }
        typedArray.recycle()
        includeFontPadding = false
    }

    private fun applyStyle(@FontRes typeFaceResource: Int, @DimenRes sizeResource: Int, @ColorRes colorResource: Int) {
        typeface = ResourcesCompat.getFont(context, typeFaceResource)
        val size = this.resources.getDimension(sizeResource)
        // getDimension already returns pixels, so PX units keep the size from being scaled twice.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        if (activeTypographyColor) {
            this.setTextColor(ContextCompat.getColor(context, colorResource))
        }
    }

    private fun initTypography(typography: BSTextViewTypography) {
        typographyTemp = typography
        applyStyle(
            typeFaceResource = typography.font,
            sizeResource = typography.fontSize,
            colorResource = typography.color,
        )
    }

    /**
     * Turning color off stops future color changes but does not restore an earlier color.
     */
    fun activeTypographyColor(active: Boolean) {
        activeTypographyColor = active
        typographyTemp?.let { setTypographyStyle(it) }
    }

    /**
     * Takes a color resource id. Only drawables present at call time are tinted, and SRC_IN keeps
     * each drawable's shape while replacing its color.
     */
    fun setDrawableTint(color: Int) {
        this.compoundDrawables.forEach { drawable ->
            if (null != drawable)
                drawable.colorFilter =
                    PorterDuffColorFilter(
                        ContextCompat.getColor(context, color),
                        PorterDuff.Mode.SRC_IN
                    )
        }
    }

    fun setTypographyStyle(type: BSTextViewTypography) {
        initTypography(type)
    }
}
