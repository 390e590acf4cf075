/*
 * Turns the shared text field into a fixed multi-line input. The constructor reads line counts
 * from XML and pushes preset values through super. The empty overrides then ignore later calls, so
 * side icon, side text, side URL, separator, input type and max-length display stay as set.
 */
package com.bratera.app.common.features.old.uikit.textfield

import android.content.Context
import android.content.res.TypedArray
import android.text.InputType
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import com.bratera.app.common.features.R

class MultilineTextField : TextField {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.MultilineTextField, 0, 0)
        setupFixedAttributes(array)
        array.recycle()
    }

    private fun setupFixedAttributes(typedArray: TypedArray) {
        // These calls go through super because the overrides below ignore every call; lines and
        // max lines are not overridden and stay open to callers.
        super.setShowingMaxLength(true)
        super.setSideIcon(0)
        super.setSideText(null)
        super.setShowingSideSeparator(false)
        super.setSideUrl(null)
        super.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_CLASS_TEXT)
        super.setLines(typedArray.getInt(R.styleable.MultilineTextField_textFieldLines, 3))
        super.setMaxLines(typedArray.getInt(R.styleable.MultilineTextField_textFieldMaxLines, 5))
    }

    override fun setSideText(text: String?) {
    }
    override fun setSideIcon(@DrawableRes icon: Int?) {
    }
    override fun setSideUrl(url: String?) {
    }
    override fun setInputType(inputType: Int) {
    }
    override fun setShowingSideSeparator(showSideSeparator: Boolean?) {
    }
    override fun setShowingMaxLength(showMaxLength: Boolean?) {
    }
}
