/*
 * A product card title text view that fixes its look at construction: top and right gravity, body
 * large medium typography, black text and line spacing taken from a dimension resource.
 */
package com.bratera.app.uikit.component.complex.productcard.title

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity

import androidx.core.content.ContextCompat

import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.textview.BSTextView
import com.bratera.app.uikit.component.core.textview.BSTextViewTypography

class ProductTitleComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BSTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.TOP or Gravity.RIGHT
        setTypographyStyle(BSTextViewTypography.BodyLargeMedium)
        setTextColor(ContextCompat.getColor(context, R.color.black))
        maxLines = 2
        // With both minLines and maxLines at 2, a one-line title still takes two lines of height,
        // and longer text is cut with an ellipsis at the end.
        minLines = 2
        ellipsize = TextUtils.TruncateAt.END
        setLineSpacing(context.resources.getDimension(R.dimen.productCardTitleLineSpacing), 0f)
    }
}
