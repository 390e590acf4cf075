/*
 * Shows an explore item's banners: it collects the large image URL of each VendorBannerModel in
 * the item's content and picks a layout by how many there are. One URL is loaded into a single
 * image with Glide. Several go into a right-to-left pager slide show with an indicator linked to
 * it. Without any URL the view is left untouched.
 */
package ir.bratera.bratera.teampurchase.presentation.ui.view.banner.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import ir.bratera.bratera.databinding.ViewVendorBannerBinding
import ir.bratera.bratera.teampurchase.domain.entity.explore.ExploreItem
import ir.bratera.bratera.teampurchase.domain.entity.explore.VendorBannerModel
import ir.bratera.bratera.teampurchase.presentation.ui.view.banner.adapter.PagerGalleryAdapter

/**
 * The team purchase banner: one banner shows as a single image, several as a right-to-left
 * slide show with a tab indicator.
 */
class VendorBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewVendorBannerBinding.inflate(LayoutInflater.from(context), this, true)

    fun setupView(item: ExploreItem) {
        // Entries of other types are dropped, and null content gives an empty list.
        val imageUrls = ArrayList(
            item.content.orEmpty().filterIsInstance<VendorBannerModel>().map { it.meta.image.large }
        )
        if (imageUrls.isEmpty()) return
        // The root is only ever made visible here, never hidden.
        binding.root.visibility = View.VISIBLE
        // Each branch sets the visibility of all three children, so calling setupView again with a
        // different count leaves no stale part showing.
        if (imageUrls.size == 1) {
            binding.singleImage.visibility = View.VISIBLE
            binding.sliderViewpager.visibility = View.GONE
            binding.sliderIndicator.visibility = View.GONE
            Glide.with(context).load(imageUrls[0]).into(binding.singleImage)
        } else {
            binding.singleImage.visibility = View.GONE
            binding.sliderViewpager.visibility = View.VISIBLE
            binding.sliderIndicator.visibility = View.VISIBLE
            // The pager gets its adapter here, before the indicator is linked to it at 221.
            PagerGalleryAdapter.setPager(binding.sliderViewpager)
                .setRtl(true)
                .setImageUrls(imageUrls)
                .setAdapter()
                .setSlideShow(5, 5)
                .stopSlideShowByTouch()
            binding.sliderIndicator.setupWithViewPager(binding.sliderViewpager)
        }
    }
}
