/*
 * A vertical LinearLayout search card showing a product title, vendor name, avatar, price and
 * rating. Each setter writes directly to one view in the inflated binding.
 */
package com.bratera.app.uikit.component.complex.productcard.uikit.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bratera.app.uikit.databinding.SearchProductPgpCardBinding

class SearchPgpProductCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context, attrs, defStyleAttr
) {
    val binding: SearchProductPgpCardBinding =
        SearchProductPgpCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Defaults the card to full parent width and wrapped height; params supplied by a parent
        // when the view is added replace these.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun setProductTitle(title: String) {
        binding.productTitleTextView.text = title
    }

    fun setVendorName(name: String) {
        binding.vendorNameTextView.text = name
    }

    fun setAvatar(url: String) {
        binding.avatarView.loadAvatar(url)
    }

    fun setPrice(price: String) {
        binding.priceComponent.setPrice(price)
    }

    /**
     * Both fields are always written; with the defaults the card shows a rate of 0.0 and 0
     * reviews.
     */
    fun setRating(rate: Float = 0.0F, reviewNumber: Int = 0) {
        binding.rateComponent.setRate(rate)
        binding.rateComponent.setReviewNumber(reviewNumber)
    }
}
