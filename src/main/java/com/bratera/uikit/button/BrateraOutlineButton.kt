/*
 * Outlined button variant built on the outlined Material style. It reports OUTLINED and, at the
 * end of construction, sets the ripple and stroke color from typeColor and the enabled state,
 * leaving the text tint to the base class.
 */
package com.bratera.uikit.button

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.bratera.uikit.R
import com.bratera.uikit.config.UIKitConfig
import com.bratera.uikit.config.ViewExtension

class BrateraOutlineButton : BrateraButton {

    constructor(context: Context) : this(context, null)

    /**
     * Defaults to the outlined style attribute, which supplies the stroke whose color updateViews
     * sets.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        R.attr.materialButtonOutlinedStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        updateViews()
    }

    private fun updateViews() {
        when (typeColor) {
            TypeColor.PRIMARY -> {
                // This ripple comes from UIKitConfig.palette directly, while the other branches
                // resolve the palette through ViewExtension.getPalette.
                setRippleColorResource(UIKitConfig.palette.colorRipplePrimary)
                if (isEnabled) {
                    setStrokeColorResource(ViewExtension.getPalette(this).colorPrimary)
                } else {
                    setStrokeColorResource(ViewExtension.getPalette(this).colorNeutral)
                }
            }
            TypeColor.SECONDARY -> {
                setRippleColorResource(ViewExtension.getPalette(this).colorRippleSecondary)
                if (isEnabled) {
                    setStrokeColorResource(ViewExtension.getPalette(this).colorSecondary)
                } else {
                    setStrokeColorResource(ViewExtension.getPalette(this).colorNeutral)
                }
            }
            TypeColor.GRAY -> {
                setRippleColorResource(ViewExtension.getPalette(this).colorGrayRipple)
                // GRAY clears the fill, and the stroke is colorNeutral whether the button is
                // enabled or not.
                setBackgroundColor(Color.TRANSPARENT)
                if (isEnabled) {
                    setStrokeColorResource(ViewExtension.getPalette(this).colorNeutral)
                } else {
                    setStrokeColorResource(ViewExtension.getPalette(this).colorNeutral)
                }
            }
        }
    }

    override fun getTypeShape(): TypeShape {
        // Makes the base text tint colorPrimary or colorSecondary when enabled.
        return TypeShape.OUTLINED
    }

}
