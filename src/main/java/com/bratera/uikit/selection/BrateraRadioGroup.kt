/*
 * A plain RadioGroup whose only change is that it always reports right-to-left layout direction,
 * whatever the locale.
 */
package com.bratera.uikit.selection

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup

class BrateraRadioGroup : RadioGroup {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutDirection(): Int {
        return LAYOUT_DIRECTION_RTL
    }
}
