/*
 * A discount badge that shows a fixed "%" beside a value text on a badge background, with the
 * value's text size set by an XML size attribute. Both text views are built in init from the
 * styled attributes, and setValue later replaces only the value text.
 */
package ir.bratera.bratera.uikit

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.google.android.material.textview.MaterialTextView
import ir.bratera.bratera.R

class OffBadgeView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    LinearLayoutCompat(context, attrs, defStyleAttr) {

    private lateinit var textValue: MaterialTextView

    init {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.OffBadgeView, 0, 0
        ).apply {
            try {
                // The size attribute is used as an index into OffBadgeSize: 0 (also the default)
                // gives Normal at 14sp, and 1 gives MINI at 10sp.
                val offBadgeSize = OffBadgeSize.values()[getInt(R.styleable.OffBadgeView_size, 0)]
                val xmlValue = getString(R.styleable.OffBadgeView_xmlValue)
                val textPercent = MaterialTextView(context)
                textPercent.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary))
                textPercent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10F)
                textPercent.text = "%"
                textValue = MaterialTextView(context)
                textValue.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary))
                textValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, offBadgeSize.textSize)
                textValue.text = xmlValue
                // The "%" view is added first, so it comes before the value in this row's child
                // order.
                addView(textPercent)
                addView(textValue)
                setBackgroundResource(R.drawable.bg_off_badge_text_view)
            } finally {
                recycle()
            }
        }
    }

    /**
     * textValue is created in init, so this works on any constructed instance and leaves the "%"
     * view untouched.
     */
    fun setValue(value : String){
        textValue.text = value
    }

    enum class OffBadgeSize(val textSize: Float) {
        Normal(14F),
        MINI(10F)
    }

}
