/*
 * A Material checkbox sized at 24 by 24 dp, whose check drawable is chosen from a size attribute
 * or from setSize. The two constructors that take attributes read ch_size and fall back to Mini.
 * The context-only constructor sets the layout params but leaves the drawable unchanged.
 */
package com.bratera.app.uikit.component.core.checkbox

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bratera.app.uikit.R
import com.bratera.app.uikit.extension.dpToPixel
import com.google.android.material.checkbox.MaterialCheckBox

@SuppressLint("AppCompatCustomView")
class BSCheckbox : MaterialCheckBox {

    constructor(context: Context) : super(context) {
        layoutParams = ViewGroup.LayoutParams(dpToPixel(24), dpToPixel(24))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        layoutParams = ViewGroup.LayoutParams(dpToPixel(24), dpToPixel(24))
        this.initView(attrs)
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        layoutParams = ViewGroup.LayoutParams(dpToPixel(24), dpToPixel(24))
        initView(attrs)

    }

    /**
     * Maps an ordinal to a drawable; any value other than the Large or Mini ordinal leaves the
     * current button drawable in place.
     */
    private fun initSize(size: Int) {
        when (size) {
            BSCheckboxSize.Large.ordinal -> {
                buttonDrawable =
                    ContextCompat.getDrawable(context, R.drawable.background_checkbox_large)
            }

            BSCheckboxSize.Mini.ordinal -> {
                buttonDrawable =
                    ContextCompat.getDrawable(context, R.drawable.background_checkbox_mini)
            }

        }
    }

    private fun initView(attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.BSCheckbox, 0, 0
        )
        initSize(
            size = typedArray.getInt(
                R.styleable.BSCheckbox_ch_size,
                BSCheckboxSize.Mini.ordinal
            )
        )
        typedArray.recycle()
    }

    /**
     * Goes through the ordinal so that the enum and the XML attribute share one mapping.
     */
    fun setSize(size: BSCheckboxSize) {
        initSize(size = size.ordinal)
    }
}
