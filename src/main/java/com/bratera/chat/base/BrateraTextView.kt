/*
 * Text view that picks its font by matching the fontFamily attribute against the names of the
 * bundled font resources, and falls back to the regular font when none matches. It then applies
 * line spacing and a bold style read from textStyle. The color, bold and size properties take
 * resource ids and apply them as soon as they are set.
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

open class BrateraTextView : AppCompatTextView {

    @ColorRes
    var color: Int = 0
        set(color) {
            field = color
            setTextColor(ContextCompat.getColor(context, color))
        }

    var isBold: Boolean = false
        set(isBold) {
            field = isBold
            // The current typeface is kept and only its style changes.
            setTypeface(typeface ,if(isBold)Typeface.BOLD else Typeface.NORMAL)
        }

    @DimenRes
    var size: Int = 0
        set(dimension) {
            field = dimension
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(dimension))
        }

    @Throws(IllegalAccessException::class)
    constructor(context: Context) : this(context, null, 0) {}
    @Throws(IllegalAccessException::class)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0) {}
    @Throws(IllegalAccessException::class)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle) {

        val array = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.fontFamily))
        val fontName = array.getString(0)
        array.recycle()
        // A value of -1 means that no font field has matched.
        var fontId = -1

        // Pick the bundled font whose resource name appears in the fontFamily attribute
        for (f in R.font::class.java.fields) {
            // Matching is by substring, and the last matching field in iteration order wins: a
            // value "res/font/dana_fanum_bold.xml" matches a field named dana_fanum_bold, and also
            // any field whose name is part of that string.
            if (fontName != null && fontName.contains(f.name))
                fontId = f.getInt(null)
        }

        setTypeface(
            if (fontId != -1) {
                ResourcesCompat.getFont(context, fontId)
            } else {
                ResourcesCompat.getFont(context, R.font.dana_fanum_regular)
            }
        )

        setLineSpacing(resources.getDimension(R.dimen.textview_line_spacing), 1f)

        val textStyleArray =
            context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.textStyle))
        // getInt returns -1 when textStyle is absent, which leaves isBold false, and a combined
        // bold and italic value of 3 does not equal BOLD either.
        isBold = textStyleArray.getInt(0, -1) == Typeface.BOLD
        textStyleArray.recycle()

    }

}
