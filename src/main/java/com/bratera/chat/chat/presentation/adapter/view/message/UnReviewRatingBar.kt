/*
 * Draws a five-star rating control whose stars switch between filled and outline icons. setRating
 * paints the stars for a value. onChangeRate wires each star's click to paint that value and then
 * report it to the caller, so the shown rating and the reported one match.
 */
package com.bratera.chat.chat.presentation.adapter.view.message

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratera.chat.R
import com.bratera.chat.databinding.UnreviewStarsBinding

class UnReviewRatingBar : ConstraintLayout {
    private lateinit var binding: UnreviewStarsBinding

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    private fun changeStarIcon(selected: Boolean): Int {
        return if (selected) R.drawable.ic_star_unreview_fill_chat else R.drawable.ic_star_unreview_chat
    }

    private fun init(context: Context) {
        binding = UnreviewStarsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Star n reports n. Calling this again replaces all five listeners with the new callback.
     */
    fun onChangeRate(changeRate: (rate: Int) -> Unit) {
        binding.apply {
            star1.setOnClickListener {
                setRating(1)
                changeRate.invoke(1)
            }
            star2.setOnClickListener {
                setRating(2)
                changeRate.invoke(2)
            }
            star3.setOnClickListener {
                setRating(3)
                changeRate.invoke(3)
            }
            star4.setOnClickListener {
                setRating(4)
                changeRate.invoke(4)
            }
            star5.setOnClickListener {
                setRating(5)
                changeRate.invoke(5)
            }
        }
    }

    /**
     * Star k is filled when rate >= k. For example, rate 3 fills stars 1 to 3 and leaves 4 and 5
     * outlined. A rate of 0 or less leaves all stars empty, and anything above 5 fills all of
     * them.
     */
    fun setRating(rate: Int) {
        binding.apply {
            star1.setImageResource(changeStarIcon(rate >= 1))
            star2.setImageResource(changeStarIcon(rate >= 2))
            star3.setImageResource(changeStarIcon(rate >= 3))
            star4.setImageResource(changeStarIcon(rate >= 4))
            star5.setImageResource(changeStarIcon(rate >= 5))
        }
    }
}
