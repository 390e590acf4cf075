/*
 * A Material Chip subclass. Its overloaded constructors default the style attribute to chipStyle
 * and call initViews once during construction.
 */
package com.bratera.uikit.chips

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.Chip

class BrateraChip@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = com.bratera.uikit.R.attr.chipStyle
) : Chip(context, attrs, defStyleAttr) {
    init {
        initViews()
    }

    private fun initViews() {
        TODO("Not yet implemented")
    }

}
