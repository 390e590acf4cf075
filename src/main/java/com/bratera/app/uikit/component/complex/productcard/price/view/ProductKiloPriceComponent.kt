/*
 * Shows a per-kilo price in a right-aligned horizontal row: a bold formatted price with a toman
 * icon, followed by a fixed caption. setKiloPrice rebuilds the row on each call from two lazily
 * created text views that are reused, or leaves it empty.
 */
package com.bratera.app.uikit.component.complex.productcard.price.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.textview.BSTextView
import com.bratera.app.uikit.component.core.textview.BSTextViewTypography
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class ProductKiloPriceComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val kiloTextView: BSTextView by lazy {
        BSTextView(context).apply {
            setTypographyStyle(BSTextViewTypography.CaptionLargeRegular)
            gravity = Gravity.CENTER
            text = "کیلویی "
            setTextColor(ContextCompat.getColor(context, R.color.blackGrayWhite_700))
        }
    }

    private val kiloPriceTextView: BSTextView by lazy {
        BSTextView(context).apply {
            setTypographyStyle(BSTextViewTypography.CaptionLargeBold)
            gravity = Gravity.CENTER
            setTextColor(ContextCompat.getColor(context, R.color.blackGrayWhite_700))
            setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.icon_toman_line_20dp,
                0,
                0,
                0
            )
            setDrawableTint(R.color.blackGrayWhite_700)
        }
    }

    init {
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        orientation = HORIZONTAL
        gravity = Gravity.END
        // Fixed left-to-right so the price stays left of the caption, and the icon stays on the
        // price's left, whatever the locale.
        layoutDirection = LAYOUT_DIRECTION_LTR
    }

    private fun String.toPrice(): String {
        try {
            val formatter: DecimalFormat = NumberFormat.getInstance(Locale.US) as DecimalFormat
            formatter.applyPattern("#,###,###,###,###")
            // Formats the same way as the crossed price: "250000" becomes 25000 and then "25,000";
            // text that can't be parsed is returned as it is.
            return formatter.format(this.toLong() / 10)
        } catch (e: Exception) {
            return this
        }
    }

    fun setKiloPrice(price: String) {
        removeAllViews()
        // Empty, zero or negative prices leave the component empty. The price must parse as Long
        // here, because only toPrice catches a parse failure.
        if (price.isNotEmpty() && price.toLong() > 0L) {
            kiloPriceTextView.text = price.toPrice()
            // Price first, then caption, which gives the on-screen order of price then caption in
            // this LTR row.
            addView(kiloPriceTextView)
            addView(kiloTextView)
        }
    }
}
