/*
 * Shows an old price as struck-through text. Numeric text is divided by ten and shown with US
 * grouping commas, and any other text is shown as given. Text set before init, such as from XML,
 * is formatted there; later text goes through setPrice.
 */
package com.bratera.app.uikit.component.complex.productcard.price.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.textview.BSTextView
import com.bratera.app.uikit.component.core.textview.BSTextViewTypography
import com.bratera.app.uikit.extension.dpToPixel
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class ProductCrossedPrice @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BSTextView(context, attrs, defStyleAttr) {

    init {
        text = text.toPrice()
        setTypographyStyle(BSTextViewTypography.SubtitleLargeMedium)
        setTextColor(ContextCompat.getColor(context, R.color.blackGrayWhite_300))
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    private fun CharSequence.toPrice(): String {
        try {
            val formatter: DecimalFormat = NumberFormat.getInstance(Locale.US) as DecimalFormat
            formatter.applyPattern("#,###,###,###,###")
            // Integer division drops the last digit: "1234567" becomes 123456 and then "123,456".
            // Text that doesn't parse as Long, including an empty string, is returned unchanged.
            return formatter.format(this.toString().toLong() / 10)
        } catch (e: Exception) {
            return this.toString()
        }
    }

    fun setPrice(price: String) {
        text = price.toPrice()
    }

    fun setTomanIcon(
        hide: Boolean,
        @DrawableRes icon: Int = R.drawable.icon_toman_line_24dp,
        padding: Int = 4
    ) {
        // A resource id of 0 clears the start-side drawable, so hide removes the icon; the tint
        // and padding are applied either way.
        setCompoundDrawablesWithIntrinsicBounds(
            if (hide) 0 else icon,
            0,
            0,
            0
        )
        setDrawableTint(R.color.blackGrayWhite_400)
        compoundDrawablePadding = padding.dpToPixel()
    }
}
