/*
 * Shows a product price as bold heading text, with an optional currency icon at the start, 4dp
 * from the text by default. The digit string comes from setPrice or the pmp_text attribute. It is
 * divided by ten and grouped with commas before display.
 */
package com.bratera.app.uikit.component.complex.productcard.price.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.DrawableRes
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.textview.BSTextView
import com.bratera.app.uikit.component.core.textview.BSTextViewTypography
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class ProductMainPrice @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BSTextView(context, attrs, defStyleAttr) {

    companion object {
        private const val TOMAN_PADDING = 4
    }

    init {
        this.setTypographyStyle(BSTextViewTypography.Heading2Bold)

        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ProductMainPrice,
            0,
            0
        )

        setPrice(a.getString(R.styleable.ProductMainPrice_pmp_text) ?: "")
        setTomanIcon(a.getBoolean(R.styleable.ProductMainPrice_pmp_hideTomanIcon, false))

        a.recycle()
    }

    /**
     * Converts dp to pixels with the system display metrics and truncates the fraction, so 4dp at
     * density 2.0 gives 8.
     */
    private fun Int.dpToPixel(): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            toFloat(), Resources.getSystem().displayMetrics
        ).toInt()
    }

    /**
     * Parses the whole text as a Long, divides by ten with integer truncation, and groups
     * thousands with US commas, so "1234560" becomes "123,456" and "15" becomes "1". Empty or
     * non-numeric text makes toLong throw, and the text is then returned unchanged.
     */
    private fun CharSequence.toPrice(): String {
       return try {
            val formatter: DecimalFormat = (NumberFormat.getInstance(Locale.US) as DecimalFormat).apply {
                applyPattern("#,###,###,###,###")
            }
            formatter.format((toString().toLong()/10))
        } catch (e: Exception){
            toString()
        }
    }

    fun setPrice(price: String) {
        text = price.toPrice()
    }

    /**
     * Passing true clears the start drawable. The padding is given in dp, converted to pixels, and
     * applied even when the icon is hidden.
     */
    fun setTomanIcon(hide: Boolean, @DrawableRes icon: Int = R.drawable.icon_toman_line_24dp, padding: Int = TOMAN_PADDING) {
        setCompoundDrawablesWithIntrinsicBounds(if (hide) 0 else icon, 0, 0, 0)
        compoundDrawablePadding = padding.dpToPixel()
    }
}
