package com.bratera.uikit.text

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.bratera.uikit.R
import com.bratera.uikit.config.ViewExtension

/**
 * Auto-complete field with the IranSans font and the medium-level text color. Each constructor
 * calls initViews itself because none delegates to another.
 */
class BrateraAutoCompleteTextView : AppCompatAutoCompleteTextView {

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

    /**
     * Sets the styles for the [BrateraAutoCompleteTextView]. The typeface is set to IranSans, and the text color is set to colorMediumLevelText.
     * @return Unit
     */
    private fun setStyles() {
        // If the font cannot be loaded, getFont returns null and the paint keeps the default
        // typeface.
        paint.typeface = typeface()
        setTextColor(ContextCompat.getColor(context, ViewExtension.getPalette(this).colorMediumLevelText))
    }

    /**
     * Initializes the views for the [BrateraAutoCompleteTextView] class.
     */
    private fun initViews() {
        setStyles()
    }

    /**
     * Returns the Typeface for the IranSans font.
     * @return [Typeface]?
     */
    private fun typeface(): Typeface? {
        return ResourcesCompat.getFont(context, R.font.iran_sans)
    }

    /**
     * Always right-to-left, whatever the locale.
     */
    override fun getLayoutDirection() = LAYOUT_DIRECTION_RTL
}
