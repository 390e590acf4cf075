/*
 * Filled button variant that reports the NORMAL shape. After the base class has read typeColor and
 * set the text tint, it sets the ripple, the background and, for GRAY, a stroke from the palette
 * according to typeColor and whether the button is enabled. updateViews runs once, at the end of
 * construction.
 */
package com.bratera.uikit.button

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.bratera.uikit.R
import com.bratera.uikit.config.ViewExtension

class BrateraNormalButton : BrateraButton {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        R.attr.materialButtonStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Runs after the base constructor, so typeColor already holds the XML value.
        updateViews()
    }


    private fun updateViews() {
        when (typeColor) {
            TypeColor.PRIMARY -> {
                // PRIMARY and SECONDARY share the white ripple and differ only in the enabled
                // background; both use colorNeutral when disabled.
                setRippleColorResource(ViewExtension.getPalette(this).colorWhiteRipple)
                if (isEnabled) {
                    setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            ViewExtension.getPalette(this).colorPrimary
                        )
                    )
                } else {
                    setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            ViewExtension.getPalette(this).colorNeutral
                        )
                    )
                }

            }
            TypeColor.SECONDARY -> {
                setRippleColorResource(ViewExtension.getPalette(this).colorWhiteRipple)
                if (isEnabled) {
                    setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            ViewExtension.getPalette(this).colorSecondary
                        )
                    )
                } else {
                    setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            ViewExtension.getPalette(this).colorNeutral
                        )
                    )
                }
            }
            TypeColor.GRAY -> {
                // GRAY has no fill; a stroke of the OneDp dimension outlines it instead,
                // colorHighLevelText when enabled and colorNeutral when disabled.
                setBackgroundColor(Color.TRANSPARENT)
                setRippleColorResource(ViewExtension.getPalette(this).colorGrayRipple)
                setStrokeWidthResource(R.dimen.OneDp)
                if (isEnabled) {
                    setStrokeColorResource(ViewExtension.getPalette(this).colorHighLevelText)
                } else {
                    setStrokeColorResource(ViewExtension.getPalette(this).colorNeutral)
                }
            }
        }
    }

    override fun getTypeShape(): TypeShape {
        // Constant, so the base text tint is colorWhite for enabled PRIMARY and SECONDARY buttons.
        return TypeShape.NORMAL
    }

}
