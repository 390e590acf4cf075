/*
 * Floating action button that always lays out right-to-left and takes its background and icon tint
 * from the palette's primary and white colors, applied once at construction.
 */
package com.bratera.uikit.button

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.bratera.uikit.R
import com.bratera.uikit.config.ViewExtension
import com.google.android.material.floatingactionbutton.FloatingActionButton

class BrateraFloatingActionButton : FloatingActionButton {

    /**
     * Fixed regardless of the locale.
     */
    override fun getLayoutDirection(): Int {
        return LAYOUT_DIRECTION_RTL
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        R.attr.floatingActionButtonStyle
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    private fun initViews() {
        // Palette values are color resource ids, so they are resolved into color state lists here.
        backgroundTintList = ContextCompat.getColorStateList(context, ViewExtension.getPalette(this).colorPrimary)
        supportImageTintList = ContextCompat.getColorStateList(context, ViewExtension.getPalette(this).colorWhite)
    }

}
