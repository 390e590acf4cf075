/*
 * A right-to-left Material switch whose thumb and track tints come from the shared palette and are
 * set once during construction. updateColor builds two state lists with matching rows for
 * enabled-checked, enabled-unchecked and disabled. It resolves each palette resource id to a color
 * and assigns the results as the thumb and track tints.
 */
package com.bratera.uikit.selection

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.bratera.uikit.R
import com.bratera.uikit.config.ViewExtension
import com.bratera.uikit.config.ViewExtension.palette
import com.google.android.material.switchmaterial.SwitchMaterial

class BrateraSwitch : SwitchMaterial {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        R.attr.switchStyle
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

    private fun initViews() {
        updateColor()
    }

    private fun updateColor() = with(ViewExtension) {
        // Rows are matched in order and the first match wins. The disabled row carries no checked
        // state, so a disabled switch, checked or not, skips the first two rows and takes the
        // third.
        val thumbState = arrayOf(
            intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_enabled)
        )

        // Index-aligned with thumbState: secondary when checked, low-level text when unchecked,
        // neutral when disabled.
        val thumbColor = intArrayOf(
            ContextCompat.getColor(this@BrateraSwitch.context, palette.colorSecondary),
            ContextCompat.getColor(this@BrateraSwitch.context, palette.colorLowLevelText),
            ContextCompat.getColor(this@BrateraSwitch.context, palette.colorNeutral)
        )

        val trackState = arrayOf(
            intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_enabled)
        )

        // Index-aligned with trackState, so a disabled checked switch ends with a colorNeutral
        // thumb over a colorFix track.
        val trackColor = intArrayOf(
            ContextCompat.getColor(this@BrateraSwitch.context, palette.colorLightSecondary),
            ContextCompat.getColor(this@BrateraSwitch.context, palette.colorNeutral),
            ContextCompat.getColor(this@BrateraSwitch.context, palette.colorFix)
        )

        val thumbColorStateList = ColorStateList(thumbState, thumbColor)
        val trackColorStateList = ColorStateList(trackState, trackColor)

        thumbTintList = thumbColorStateList
        trackTintList = trackColorStateList
    }
}
