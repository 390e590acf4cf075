/*
 * A horizontal search-result card. Each setter forwards its arguments to one sub-component of the
 * inflated binding (thumbnail, price and kilo price, vendor, rating, labels). Labels are handled
 * in steps: removeLabels clears the container, and addLabel appends one label per call.
 * labelComponentVisibilityHandler then shows or hides the container by its child count, because
 * neither of the other two methods changes visibility.
 */
package com.bratera.app.uikit.component.complex.productcard.uikit.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratera.app.uikit.component.core.label.BSLabel
import com.bratera.app.uikit.databinding.SearchProductHorizontalCardBinding
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible

class SearchHorizontalProductCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {
    val binding: SearchProductHorizontalCardBinding =
        SearchProductHorizontalCardBinding.inflate(LayoutInflater.from(context), this, true)

    fun setProductName(name: String) {
        binding.titleTextView.text = name
    }

    /**
     * An empty urlImage skips loadImage, so whatever image the thumbnail already shows stays in
     * place. The required click callback is attached to the whole thumbnail component, not only to
     * the mlt image.
     */
    fun setThumbnail(
        urlImage: String = "",
        videoIconVisibility: Boolean = false,
        adsLabelVisibility: Boolean = false,
        salamPayLabelVisibility: Boolean = false,
        imageLabelText: String = "",
        imageLabelIcon: Int = 0,
        mltImageVisibility: Boolean = false,
        onMltClickListener: (View) -> Unit
    ) {
        binding.thumbnailComponent.apply {
            if (urlImage.isNotEmpty())
                loadImage(url = urlImage)
            // `this.` is needed here because the Boolean parameters have the same names as the
            // component's methods.
            this.videoIconVisibility(videoIconVisibility)
            setAdsVisibility(adsLabelVisibility)
            setSalamPayVisibility(salamPayLabelVisibility)
            setImageLabel(imageLabelText, imageLabelIcon)
            this.mltImageVisibility(mltImageVisibility)
            setOnClickListener { onMltClickListener.invoke(it) }
        }
    }

    /**
     * Returns the image view owned by the thumbnail component, so changes made through it show up
     * on this card.
     */
    fun getPictureImageView(): AppCompatImageView {
        return binding.thumbnailComponent.getPictureImageView()
    }

    /**
     * The toman icon is shown unless hideToman is true; kiloPrice is passed through unchanged,
     * including the empty default.
     */
    fun setPrice(price: String, kiloPrice: String = "", hideToman: Boolean = false) {
        binding.priceHorizontalComponent.hideTomanIcon = hideToman
        binding.priceHorizontalComponent.setPrice(price)
        binding.kiloPrice.setKiloPrice(kiloPrice)
    }

    /**
     * All three vendor fields are always written, so an omitted argument replaces any earlier
     * value with "" or 0.
     */
    fun setVendorTitle(cityText: String = "", vendorNameText: String = "", iconResId: Int = 0) {
        binding.vendorComponent.setCityText(cityText)
        binding.vendorComponent.setVendorNameText(vendorNameText)
        binding.vendorComponent.setIcon(iconResId)
    }

    /**
     * Both values are always set; calling with no arguments shows a rate of 0.0 and 0 reviews.
     */
    fun setRating(rate: Float = 0.0F, reviewNumber: Int = 0) {
        binding.rateComponent.setRate(rate)
        binding.rateComponent.setReviewNumber(reviewNumber)
    }

    fun addLabel(bsLabel: BSLabel) {
        binding.labelComponent.addLabel(bsLabel)
    }

    /**
     * With 0 children the container is set to gone, and with 1 or more it is made visible.
     */
    fun labelComponentVisibilityHandler() {

        if (binding.labelComponent.childCount == 0) {
            binding.labelComponent.gone()
        } else {
            binding.labelComponent.visible()
        }
    }

    fun removeLabels() {
        binding.labelComponent.removeAllViews()
    }
}
