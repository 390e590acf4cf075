/*
 * Borderless text button variant. It reports TEXT and, at the end of construction, sets the ripple
 * and stroke color from typeColor and the enabled state as the outlined variant does, while the
 * text tint comes from the base class.
 */
package com.bratera.uikit.button

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.bratera.uikit.R
import com.bratera.uikit.config.ViewExtension

class BrateraTextButton : BrateraButton {

    constructor(context: Context) : this(context, null)

    /**
     * Defaults to the borderless style attribute; no stroke width is set here, so the stroke
     * colors below show only where the style or XML supplies a width.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        R.attr.borderlessButtonStyle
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
                // Every ripple lookup in this class goes through ViewExtension.getPalette.
                setRippleColorResource(ViewExtension.getPalette(this).colorRipplePrimary)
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
                // GRAY clears any fill, and the stroke is colorNeutral in both states.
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
        // The base text tint for TEXT matches OUTLINED for every color and state.
        return TypeShape.TEXT
    }

}
