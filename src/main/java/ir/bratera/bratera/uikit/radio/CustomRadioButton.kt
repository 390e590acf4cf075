/*
 * Radio button that sets its own look in the constructor: a transparent background, the
 * bg_radio_button drawable as its indicator, centered text, right-to-left layout and 16sp black
 * text.
 */
package ir.bratera.bratera.uikit.radio

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat

import ir.bratera.bratera.R

@StabilityInferred(parameters = 1)
class CustomRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatRadioButton(
    context, attrs
) {

    /**
     * The init block runs after the super constructor has applied attrs, so these values replace
     * any matching attributes given in layout XML.
     */
    init {
        background = ContextCompat.getDrawable(context, R.color.transparent)
        buttonDrawable = ContextCompat.getDrawable(context, R.drawable.bg_radio_button)
        gravity = Gravity.CENTER
        // Under right-to-left layout the indicator drawable sits at the start, which is the right
        // edge, whatever the app's locale direction.
        layoutDirection = View.LAYOUT_DIRECTION_RTL
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        // The color comes from the com.bratera.chat module's R class, not from this package's R.
        setTextColor(ContextCompat.getColor(context, com.bratera.chat.R.color.black))
    }
}
