/*
 * A search-result card for a product group. It inflates its layout into itself and fills it
 * through public setters: the group name, a vendor-count line, a price with the toman icon shown,
 * and a three-tile picture area. In that area two tiles get flat gray rounded backgrounds, and the
 * third loads the given URL through Glide inside a bordered rounded frame. The card keeps no state
 * of its own beyond the binding.
 */
package com.bratera.app.uikit.component.complex.productcard.uikit.search

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bratera.app.uikit.R
import com.bratera.app.uikit.databinding.SearchProductGroupCardBinding
import com.bratera.app.uikit.extension.dpToPixel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class SearchGroupProductCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {
    /**
     * Inflated with attachToRoot = true, so the layout's views become children of this card during
     * construction, and every setter can use the binding straight away.
     */
    val binding: SearchProductGroupCardBinding =
        SearchProductGroupCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Builds a new rounded rectangle with a solid fill for each call; Color.parseColor throws
     * IllegalArgumentException on a string it cannot parse, and here it only receives fixed hex
     * literals.
     */
    private fun setColor(view: AppCompatImageView, color: String) {
        val pictureDrawable = GradientDrawable()
        pictureDrawable.shape = GradientDrawable.RECTANGLE
        pictureDrawable.setColor(Color.parseColor(color))
        pictureDrawable.cornerRadius = dpToPixel(12f).toFloat()
        view.background = pictureDrawable
    }

    private fun setPicture(view: AppCompatImageView, urlImage: String) {
        val pictureDrawable = GradientDrawable()
        pictureDrawable.shape = GradientDrawable.RECTANGLE
        // A 2dp stroke in the divider color; the matching 2dp padding on every side (two lines
        // down) keeps the loaded bitmap inside that border, so the stroke stays visible around the
        // image.
        pictureDrawable.setStroke(dpToPixel(2),  ContextCompat.getColor(view.context, R.color.divider))
        pictureDrawable.cornerRadius = dpToPixel(12f).toFloat()
        view.background = pictureDrawable
        view.setPadding(dpToPixel(2),dpToPixel(2),dpToPixel(2),dpToPixel(2))
        // Loads as a bitmap, preferring RGB_565 (2 bytes per pixel instead of 4 for ARGB_8888),
        // rounds the bitmap's corners with the same 12dp radius as the background, and caches the
        // transformed result on disk.
        Glide.with(view.context)
            .asBitmap()
            .load(urlImage)
            .format(DecodeFormat.PREFER_RGB_565)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(
                        dpToPixel(12)
                    )
                )
            )
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(view)
    }

    fun setProductName(name: String) {
        binding.titleTextView.text = name
    }

    @SuppressLint("SetTextI18n")
    fun setVendorsCount(vendorsCount: Int) {
        // The count is interpolated into a fixed Persian template; the lint suppression covers
        // building display text by concatenation in code.
        binding.vendorComponent.text = "در $vendorsCount غرفه"
    }

    fun setProductsPicture(url: String) {
        // Only picture3 shows the product image; picture1 and picture2 get solid fills in two gray
        // shades.
        setColor(binding.picture1, "#bfbfbf")
        setColor(binding.picture2, "#d7d7d7")
        setPicture(binding.picture3, url)
    }

    fun setPrice(price: String) {
        // The flag is set before setPrice is called, so the icon is turned on again even if
        // another caller hid it earlier.
        binding.priceHorizontalComponent.hideTomanIcon = false
        binding.priceHorizontalComponent.setPrice(price)
    }
}
