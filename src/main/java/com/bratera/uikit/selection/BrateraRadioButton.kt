/*
 * A right-to-left AppCompat radio button styled from the shared palette at construction. It sets
 * the main text color and the iran_sans font. Its button tint switches between the secondary color
 * when checked and the low-level text color otherwise. UIKitConfig.palette must be assigned first.
 */
package com.bratera.uikit.selection

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bratera.uikit.R
import com.bratera.uikit.config.ViewExtension
import com.bratera.uikit.config.ViewExtension.palette

class BrateraRadioButton : AppCompatRadioButton {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        R.attr.radioButtonStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    override fun getLayoutDirection(): Int {
        return LAYOUT_DIRECTION_RTL
    }

    @SuppressLint("RestrictedApi")
    private fun initViews() = with(ViewExtension) {
        // Inside with(ViewExtension), context still resolves to this view's context, and the local
        // reads it once for the calls below.
        val context = context
        setTextColor(ContextCompat.getColor(context, palette.colorMainText))

        paint.typeface = ResourcesCompat.getFont(context, R.font.iran_sans)
        // The first matching state set wins. A checked button takes colorSecondary, and the
        // negated entry catches every unchecked state, including disabled ones.
        this@BrateraRadioButton.supportButtonTintList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked)
            ), intArrayOf(
                ContextCompat.getColor(context, palette.colorSecondary),
                ContextCompat.getColor(context, palette.colorLowLevelText)
            )
        )
    }
}
