/*
 * A text view whose setTypeface ignores the typeface it is given and always applies the bundled
 * bold font resource; the three constructors only pass their arguments to MaterialTextView.
 */
package ir.bratera.bratera.view.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.textview.MaterialTextView
import ir.bratera.bratera.R

class BoldTextView : MaterialTextView {
    constructor(context: Context) : super(context) {}
    override fun setTypeface(tf: Typeface?) {
        // The argument is discarded, and the font is loaded from resources again on each call.
        super.setTypeface(ResourcesCompat.getFont(context, R.font.dana_fanum_bold))
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(
        context,
        attrs
    ) {
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(
        context,
        attrs,
        defStyle
    ) {
    }
}
