/*
 * AppCompatTextView that, from every constructor, puts the font resource iran_sans on its paint
 * and always reports a right-to-left layout direction.
 */
package com.bratera.uikit.text

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.bratera.uikit.R

class BrateraTextView : AppCompatTextView {
    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    private fun initViews() {
        setStyles()
    }

    private fun setStyles() {

        val textPaint = paint
        // Set on the paint after super has applied the XML attributes, so at construction it takes
        // the place of any font from XML; the text color is left as styled.
        textPaint.typeface = typeface()

    }

    private fun typeface(): Typeface? {
        return ResourcesCompat.getFont(context, R.font.iran_sans)
    }

    override fun getLayoutDirection(): Int {
        return LAYOUT_DIRECTION_RTL
    }
}
