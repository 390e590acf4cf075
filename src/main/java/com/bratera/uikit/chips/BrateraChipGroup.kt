/*
 * A Material ChipGroup subclass. Its overloaded constructors default the style attribute to
 * chipGroupStyle and call initViews once while the group is being constructed.
 */
package com.bratera.uikit.chips

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.ChipGroup

class BrateraChipGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = com.bratera.uikit.R.attr.chipGroupStyle
) : ChipGroup(context, attrs, defStyleAttr) {

    init {
        initViews()
    }

    private fun initViews() {
        TODO("Not yet implemented")
    }
}
