/*
 * Shows a product rating and a review count side by side in a right-to-left horizontal row. The
 * two text views are built lazily, then removed and re-added by their tags. setRate always re-adds
 * the rate view and shows a star only for positive rates. setReviewNumber adds the count view only
 * for positive counts. setMiniSize stores a flag and switches both views between small and large
 * typography and star size. setRate reads that flag, so init calls setMiniSize first.
 */
package com.bratera.app.uikit.component.complex.productcard.rate

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.textview.BSTextView
import com.bratera.app.uikit.component.core.textview.BSTextViewTypography
import com.bratera.app.uikit.extension.dpToPixel

class ProductRateComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * These tags let removeByTag find each child view again.
         */
        private const val rateTag = "rateTag"
        private const val numberReviewTag = "numberReviewTag"
    }

    /**
     * Rate text with a trailing 16dp star; the star tint is applied only once, here.
     */
    private val rateTextView: BSTextView by lazy {
        BSTextView(context).apply {
            tag = rateTag
            setTypographyStyle(BSTextViewTypography.CaptionLargeBold)
            setTextColor(ContextCompat.getColor(context, R.color.blackGrayWhite_800))
            setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.icon_star_fill_16dp,
                0
            )
            setDrawableTint(R.color.blackGrayWhite_700)
        }
    }

    private val numberReviewTextView: BSTextView by lazy {
        BSTextView(context).apply {
            layoutParams =  LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            tag = numberReviewTag
            setTypographyStyle(BSTextViewTypography.CaptionLargeRegular)
            setTextColor(ContextCompat.getColor(context, R.color.blackGrayWhite_800))
            // LayoutParams here means LinearLayout's, which were set just above, so the cast
            // holds. The 2dp right margin separates the count from the rate.
            val params = layoutParams as LayoutParams
            params.rightMargin = 2.dpToPixel()
            layoutParams = params
        }
    }

    private var isMiniSize = false

    init {
        layoutParams =  LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        // With RTL direction the first child sits at the right, so after init the rate shows to
        // the right of the review count.
        layoutDirection = View.LAYOUT_DIRECTION_RTL

        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ProductRateComponent,
            0,
            0
        )

        setMiniSize(a.getBoolean(R.styleable.ProductRateComponent_prc_miniSize, false))
        setRate(a.getFloat(R.styleable.ProductRateComponent_prc_rate, 0f))
        setReviewNumber(a.getInt(R.styleable.ProductRateComponent_prc_numberReview, 0))

        a.recycle()
    }

    /**
     * Removes only the first child with a matching tag. Breaking right after removeView avoids
     * reading indexes that have shifted.
     */
    private fun removeByTag(tag: String){
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if(child.tag == tag){
                removeView(child)
                break
            }
        }
    }

    /**
     * Only changes styling. It does not re-add views or clear the star for a zero rate.
     */
    fun setMiniSize(isMini: Boolean){
        isMiniSize = isMini
        if(isMini){
            rateTextView.setTypographyStyle(BSTextViewTypography.CaptionSmallBold)
            rateTextView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.icon_star_fill_12dp,
                0
            )
            numberReviewTextView.setTypographyStyle(BSTextViewTypography.CaptionSmallRegular)

        } else {
            rateTextView.setTypographyStyle(BSTextViewTypography.CaptionLargeBold)
            rateTextView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.icon_star_fill_16dp,
                0
            )
            numberReviewTextView.setTypographyStyle(BSTextViewTypography.CaptionLargeRegular)

        }
    }

    fun setRate(rate: Float){
        // Removing first keeps the view from being added twice, since addView throws for a view
        // that already has a parent.
        removeByTag(rateTag)

        // A rate of 0 or below keeps the view in the row but with empty text and no drawable. For
        // 4.5 the text is "4.5", with the star sized by isMiniSize.
        rateTextView.text = if(rate > 0){
            rateTextView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (isMiniSize) R.drawable.icon_star_fill_12dp else R.drawable.icon_star_fill_16dp,
                0
            )
            rate.toString()
        } else {
            rateTextView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
            ""
        }

        // The view is re-added at the end, so calling setRate after setReviewNumber places the
        // rate after the count, on its left in RTL.
        addView(rateTextView)
    }

    @SuppressLint("SetTextI18n")
    fun setReviewNumber(reviewNumber: Int){
        // A count of 0 or below leaves the count view detached. For 12 the text is the number in
        // parentheses, followed by a fixed word.
        removeByTag(numberReviewTag)

        if(reviewNumber > 0){
            numberReviewTextView.text = "($reviewNumber نظر)"
            addView(numberReviewTextView)
        }
    }
}
