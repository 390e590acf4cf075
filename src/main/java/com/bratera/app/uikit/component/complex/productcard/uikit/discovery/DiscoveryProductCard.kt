/*
 * A vertical product card that inflates its layout as a child and passes price, name, rating,
 * thumbnail and vendor data to the child components held by the binding. Each setter stands alone
 * and can be called in any order. The binding is public, so callers can also reach the child views
 * directly.
 */
package com.bratera.app.uikit.component.complex.productcard.uikit.discovery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.bratera.app.uikit.databinding.DiscoveryProductVerticalCardBinding

class DiscoveryProductCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = DiscoveryProductVerticalCardBinding.inflate(LayoutInflater.from(context), this, true)

    fun setPrice(
        price: String,
        crossedPrice: String,
    ) {
        // Each call shows only the price and crossed price, and hides the inventory count and
        // expiry timer of the price component.
        binding.priceHorizontalComponent.apply {
            setPrice(price = price, crossedPrice = crossedPrice)
            hideCountInventory()
            hideExpireTimer()
        }
    }

    fun setProductName(name: String) {
        binding.titleTextView.text = name
    }

    /**
     * The defaults of 0 rating and 0 reviews are passed to the rate component unchanged.
     */
    fun setRating(rate: Float = 0f, reviewNumber: Int = 0) {
        binding.rateComponent.setRate(rate = rate)
        binding.rateComponent.setReviewNumber(reviewNumber = reviewNumber)
    }

    fun setThumbnail(urlImage: String = "") {
        binding.thumbnailComponent.apply {
            // An empty URL skips loading, so the thumbnail keeps whatever image it already shows.
            if (urlImage.isNotEmpty()) {
                loadImage(urlImage)
            }
        }
    }

    fun setVendorTitle(
        cityText: String = "",
        vendorNameText: String = "",
        iconResId: Int = 0,
    ) {
        binding.vendorComponent.apply {
            setCityText(city = cityText)
            setVendorNameText(vendorName = vendorNameText)
            setIcon(imageResourceId = iconResId)
        }
    }
}
