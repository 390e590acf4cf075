/*
 * Material TextInputEditText that, whichever constructor is used, sets the font resource iran_sans
 * on its paint and the palette colorMediumLevelText as its text color, and always reports a
 * right-to-left layout direction.
 */
package com.bratera.uikit.text

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bratera.uikit.R
import com.bratera.uikit.config.ViewExtension
import com.google.android.material.textfield.TextInputEditText

class BrateraTextInputEditText : TextInputEditText {

    constructor(context: Context) : super(context) {
        initViews()
    }

    private fun setStyles() {
        // The typeface is set on the paint after super has applied the XML attributes, so at
        // construction it takes the place of any font from XML.
        val textPaint = paint
        textPaint.typeface = typeface()
        setTextColor(ContextCompat.getColor(context,ViewExtension.getPalette(this).colorMediumLevelText))

    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    private fun initViews() {
        setStyles()
    }

    private fun typeface(): Typeface? {
        return ResourcesCompat.getFont(context,R.font.iran_sans)
    }

    /**
     * Returning RTL unconditionally ignores the direction of the parent and the locale.
     */
    override fun getLayoutDirection(): Int {
        return LAYOUT_DIRECTION_RTL
    }
}
