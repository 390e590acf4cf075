/*
 * Draws a discount badge: a padded frame with a badge background that holds a single text view.
 * That view shows a percent sign followed by the value passed to setOffText or read from the
 * pob_percent attribute. The inner text view and the 2dp and 3dp paddings are built lazily, on
 * their first use inside init.
 */
package com.bratera.app.uikit.component.complex.productcard.price.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.textview.BSTextView
import com.bratera.app.uikit.component.core.textview.BSTextViewTypography

class ProductOffBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val percentTextView: BSTextView by lazy {
        BSTextView(context).apply {
            setTypographyStyle(BSTextViewTypography.BodyLargeMedium)
            setTextColor(ContextCompat.getColor(context, R.color.bratera))
        }
    }

    /**
     * Holds 2dp converted to pixels with the system display metrics and truncated to an Int. It is
     * used as the left and right padding.
     */
    private val padding2: Int by lazy {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            2f, Resources.getSystem().displayMetrics
        ).toInt()
    }

    /**
     * Holds 3dp in pixels, used as the top and bottom padding.
     */
    private val padding3: Int by lazy {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            3f, Resources.getSystem().displayMetrics
        ).toInt()
    }

    init {
        layoutParams =  LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        this.setPadding(padding2, padding3, padding2, padding3)
        setBackgroundResource(R.drawable.background_off_badge)

        addView(percentTextView)

        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ProductOffBadge,
            0,
            0
        )
        // A missing attribute gives an empty string, so the badge then shows only the percent
        // sign.
        val percentText = a.getString(R.styleable.ProductOffBadge_pob_percent) ?: ""

        setOffText(percentText)
        a.recycle()
    }

    @SuppressLint("SetTextI18n")
    fun setOffText(percent: String) {
        // The sign is prepended as is, with no number formatting or check on percent.
        percentTextView.text = "٪$percent"
    }
}
