package com.bratera.chat.presentation.common

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bratera.chat.R

open class BaseTextView : AppCompatTextView {

    /**
     * This holds a color resource id, not an ARGB value. It is resolved on every set.
     */
    var color: Int = 0
        set(value) {
            field = value
            setTextColor(ContextCompat.getColor(context, color))
        }

    /**
     * This holds a dimension resource id. getDimension already returns pixels, so the size is
     * applied as PX to avoid scaling it again.
     */
    var size: Int = 0
        set(value) {
            field = value
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(size))
        }

    var isBold: Boolean = false
        set(value) {
            field = value
            // The current typeface (or its normal variant) is passed back in, so only the style
            // changes and the font family is kept.
            setTypeface(
                if (value) typeface else Typeface.create(typeface, Typeface.NORMAL),
                if (value) Typeface.BOLD else Typeface.NORMAL
            )
        }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    // Default font for each text view is iran_sans_family
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        typeface = ResourcesCompat.getFont(context, R.font.iran_sans_family)
        // The dimen value is added as extra spacing. A multiplier of 1 keeps the font's own line
        // height.
        setLineSpacing(resources.getDimension(R.dimen.textview_line_spacing), 1f)

    }
}
