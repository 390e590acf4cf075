/*
 * Text view that sets the bundled regular font and line spacing from resources when it is built,
 * and exposes color, bold and size as resource-id properties whose setters apply them at once.
 */
package com.bratera.chat.base

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bratera.chat.R

open class BaseTextView : AppCompatTextView {

    @ColorRes
    var color: Int = 0
        set(color) {
            field = color
            setTextColor(ContextCompat.getColor(context, color))
        }

    var isBold: Boolean = false
        set(isBold) {
            field = isBold
            // Turning bold on keeps the current typeface with BOLD style, while turning it off
            // first derives a NORMAL copy of the typeface and then applies NORMAL style.
            setTypeface(if(isBold) typeface else Typeface.create(typeface, Typeface.NORMAL) ,if(isBold)Typeface.BOLD else Typeface.NORMAL)
        }

    @DimenRes
    var size: Int = 0
        set(dimension) {
            field = dimension
            // Dimension resources are already resolved to pixels, so the size is applied in PX and
            // not in SP.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(dimension))
        }

    constructor(context: Context) : this(context, null, 0) {}
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle) {

        setTypeface(ResourcesCompat.getFont(context, R.font.dana_fanum_regular))
        setLineSpacing(resources.getDimension(R.dimen.textview_line_spacing), 1f)

    }

}
