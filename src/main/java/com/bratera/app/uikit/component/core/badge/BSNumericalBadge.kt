/*
 * Shows a count in a small rounded badge whose colours and dimensions come from a type and a size.
 * Construction reads both from XML attributes, falling back to Colorful and Medium, and applies
 * them through the same public setters that callers use later. setSize reads the current text
 * length, so the chosen width depends on whether it runs before or after setValue.
 */
package com.bratera.app.uikit.component.core.badge

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.textview.BSTextView
import com.bratera.app.uikit.extension.dpToPixel

/**
 * Largest count shown as a number; anything above it collapses to "+99".
 */
private const val MAX_BADGE_VALUE = 99

class BSNumericalBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    BSTextView(context, attrs, defStyleAttr) {

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )

        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BSNumericalBadge,
            0, 0
        ).apply {

            // The attribute holds an enum ordinal, so it indexes values() directly.
            val typeValue = getInt(
                R.styleable.BSNumericalBadge_nb_type,
                BSNumericalBadgeType.Colorful.ordinal
            )
            setType(BSNumericalBadgeType.values()[typeValue])

            val sizeValue = getInt(
                R.styleable.BSNumericalBadge_nb_size,
                BSNumericalBadgeSize.Medium.ordinal
            )
            setSize(BSNumericalBadgeSize.values()[sizeValue])

            recycle()
        }

        this.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
    }

    fun setValue(value: Int) {
        // Values up to 99 print as they are, so 7 gives "7" and 150 gives "+99". Negative values
        // are not clamped.
        text = if (value <= MAX_BADGE_VALUE) "$value" else "+$MAX_BADGE_VALUE"
    }

    fun setType(type: BSNumericalBadgeType) {
        setTextColor(ContextCompat.getColor(context, type.textColor))
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setColor(ContextCompat.getColor(context, type.backgroundColor))
        // The radius is in pixels, not dp.
        gradientDrawable.cornerRadius = 3f
        background = gradientDrawable
    }

    fun setSize(size: BSNumericalBadgeSize) {
        // Text longer than two characters, such as "+99", takes size.width. Otherwise the width
        // equals the height, which makes one or two digits a square badge.
        width = when {
            text.length > 2 -> dpToPixel(size.width)
            else -> dpToPixel(size.height)
        }
        height = dpToPixel(size.height)

        setTypographyStyle(size.typography)
    }

}
