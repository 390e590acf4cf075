/*
 * Extends the Material Slider with the three standard view constructors; its init block calls
 * initViews, whose body is empty, so no extra styling is applied.
 */
package com.bratera.uikit.slider

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.slider.Slider

class BrateraSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Slider(context, attrs, defStyleAttr) {

    init {
        initViews()
    }

    private fun initViews() {
    }

}
