/*
 * Builds a fixed horizontal row with a bold text label followed by a thin line that fills the
 * remaining width. Both child views are created in the constructor, and no method changes the row
 * afterwards.
 */
package com.bratera.app.uikit.component.complex.productcard.unavailable

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.textview.BSTextView
import com.bratera.app.uikit.component.core.textview.BSTextViewTypography

class ProductUnavailableComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    init {
        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        gravity = Gravity.CENTER
        layoutParams = params
        gravity = Gravity.START
        orientation = HORIZONTAL
        // Forcing left-to-right direction keeps the label on the left and the line on its right,
        // even in a right-to-left locale, because START and marginEnd resolve against this
        // direction.
        layoutDirection = View.LAYOUT_DIRECTION_LTR
        addView(
            BSTextView(
                context
            ).apply {
                setTypographyStyle(BSTextViewTypography.BodyLargeBold)
                layoutParams =
                    LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                        // This end margin leaves an 8dp gap between the label and the start of the
                        // line.
                        marginEnd = resources.getDimensionPixelSize(
                            R.dimen.padding_size_8dp
                        )
                    }
                gravity = Gravity.CENTER
                text = "ناموجود"
                setTextColor(ContextCompat.getColor(context, R.color.black))
            })
        addView(
            View(context).apply {
                val params = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    resources.getDimensionPixelSize(R.dimen.padding_size_1dp)
                ).apply {
                    // Weight 1 gives the line the width the label leaves over. In a 300px row with
                    // a 100px label and its margin, the line gets the remaining 200px. Its height
                    // comes from the 1dp dimension, so it draws as a stroke.
                    weight = 1f
                }
                layoutParams = params
                gravity = Gravity.CENTER
                setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.blackGrayWhite_700
                    )
                )
            }
        )
    }
}
