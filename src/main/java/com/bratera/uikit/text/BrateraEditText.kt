package com.bratera.uikit.text

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat

import com.bratera.uikit.R

/**
 * Edit text drawn in IranSans. The constructors call initViews separately because none delegates
 * to another.
 */
class BrateraEditText : AppCompatEditText {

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
     * Initializes the views by setting the styles.
     */
    private fun initViews() {
        setStyles()
    }

    /**
     * This function sets the styles for the [BrateraEditText] class.
     * It sets the typeface of the [BrateraEditText] to IranSans.
     * @return Unit
     */
    private fun setStyles() {
        // Sets the typeface on the paint directly; a null font from getFont leaves the default
        // typeface.
        paint.typeface = typeface()
    }

    /**
     * Returns the Typeface for the IranSans font.
     * @return Typeface?
     */
    private fun typeface(): Typeface? {
        return ResourcesCompat.getFont(context, R.font.iran_sans)
    }

    /**
     * Always right-to-left, whatever the locale.
     */
    override fun getLayoutDirection() = LAYOUT_DIRECTION_RTL
}
