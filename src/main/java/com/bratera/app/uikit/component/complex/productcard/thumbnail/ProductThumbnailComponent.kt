/*
 * Builds a product picture with optional overlays: a badge stack at the top right, a more button
 * at the top left, an image at the bottom left and a video icon at the bottom right. Each overlay
 * is a lazily created view that is attached to or detached from the inflated root by its tag. The
 * badge stack is rebuilt from four boolean flags whenever one of them changes. The init block
 * reads the XML attributes and sends each through the same public setters used at runtime.
 */
package com.bratera.app.uikit.component.complex.productcard.thumbnail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.complex.productcard.thumbnail.view.ProductAdsLabel
import com.bratera.app.uikit.component.complex.productcard.thumbnail.view.ProductImageLabel
import com.bratera.app.uikit.component.complex.productcard.thumbnail.view.ProductMltImage
import com.bratera.app.uikit.component.complex.productcard.thumbnail.view.ProductSalamPayLabel
import com.bratera.app.uikit.databinding.ProductThumbnailComponentBinding
import com.bratera.app.uikit.extension.disable
import com.bratera.app.uikit.extension.dpToPixel
import com.bratera.app.uikit.extension.enable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class ProductThumbnailComponent @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Tags let removeByTag find an overlay among the root's direct children before it is re-added.
     */
    companion object {
        private const val SOLD_OUT_BADGE_TAG = "soldOutTag"

        private const val PROMOTION_BADGE_TAG = "promotionTag"
        private const val BADGE_LAYOUT_TAG = "badgeLayoutTag"

        private const val ADS_BADGE_TAG = "promotionTag"
        private const val SALAM_PAY_BADGE_TAG = "promotionTag"

        private const val MLT_TAG = "mltTag"
        private const val MORE_BTN_TAG = "moreButtonTag"
        private const val VIDEO_TAG = "videoTag"
    }

    /**
     * Declared before the lazy views and the init block, so the picture's id is ready when any
     * overlay resolves its constraints.
     */
    internal val binding =
        ProductThumbnailComponentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * These flags are the only input to badgeHandling; every setter updates one and then rebuilds
     * the stack.
     */
    private var showSoldOut = false
    private var showPromotion = false
    private var showAds = false
    private var showSalamPay = false

    // Vertical container pinned to the picture's top-right corner that stacks the visible badges
    private val badgeLinearLayout by lazy {
        LinearLayout(context).apply {
            tag = BADGE_LAYOUT_TAG
            layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            orientation = 1
            updateLayoutParams<LayoutParams> {
                topToTop = binding.pictureImageView.id
                rightToRight = binding.pictureImageView.id
                rightMargin = 4.dpToPixel()
                topMargin = 4.dpToPixel()
            }
        }
    }

    /**
     * Each overlay below is built once on first access and reused, so its text, icon, listeners
     * and enabled state survive being detached and re-attached.
     */
    private val soldOutBadge by lazy {
        ProductImageLabel(context).apply {
            tag = SOLD_OUT_BADGE_TAG
            layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            setSoldOut()
        }
    }

    /**
     * Constrained to the picture's corner like the container, but it is only ever added inside
     * badgeLinearLayout.
     */
    private val promotionBadge by lazy {
        ProductImageLabel(context).apply {
            tag = PROMOTION_BADGE_TAG
            layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            updateLayoutParams<LayoutParams> {
                topToTop = binding.pictureImageView.id
                rightToRight = binding.pictureImageView.id
                rightMargin = 4.dpToPixel()
                topMargin = 4.dpToPixel()
            }
        }
    }

    private val adsBadge by lazy {
        ProductAdsLabel(context).apply {
            tag = ADS_BADGE_TAG
            layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        }
    }

    private val salamPayBadge by lazy {
        ProductSalamPayLabel(context).apply {
            tag = SALAM_PAY_BADGE_TAG
            layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        }
    }

    private val mltImage by lazy {
        ProductMltImage(context).apply {
            tag = MLT_TAG
            layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            updateLayoutParams<LayoutParams> {
                bottomToBottom = binding.pictureImageView.id
                leftToLeft = binding.pictureImageView.id
                leftMargin = 4.dpToPixel()
                bottomMargin = 4.dpToPixel()
            }
        }
    }

    /**
     * Corners use a 4dp margin, while the inner padding comes from a dimension resource.
     */
    private val moreButton by lazy {
        FrameLayout(context).apply {
            tag = MORE_BTN_TAG
            layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            updateLayoutParams<LayoutParams> {
                topToTop = binding.pictureImageView.id
                leftToLeft = binding.pictureImageView.id
                leftMargin = 4.dpToPixel()
                topMargin = 4.dpToPixel()
            }
            resources.getDimensionPixelSize(R.dimen.padding_size_6dp).also { pad ->
                setPadding(pad, pad, pad, pad)
            }
            background = ContextCompat.getDrawable(context, R.drawable.background_product_more_button)
            addView(
                AppCompatImageView(context).apply {
                    setBackgroundResource(R.drawable.icon_dots_vertical_line_16dp)
                }
            )
        }
    }

    private val videoIcon by lazy {
        FrameLayout(context).apply {
            tag = VIDEO_TAG
            layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            updateLayoutParams<LayoutParams> {
                bottomToBottom = binding.pictureImageView.id
                rightToRight = binding.pictureImageView.id
                rightMargin = 4.dpToPixel()
                bottomMargin = 4.dpToPixel()
            }
            background = ContextCompat.getDrawable(context, R.drawable.background_product_more_button)
            addView(
                AppCompatImageView(context).apply {
                    setBackgroundResource(R.drawable.icon_play_line_24dp)
                }
            )
        }
    }

    /**
     * Attributes absent from XML fall back to false, empty text, resource id 0 and a 12dp margin
     * on each side.
     */
    init {
        context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.ProductThumbnailComponent,
                0,
                0
        ).apply {
            setAdsVisibility(
                    getBoolean(
                            R.styleable.ProductThumbnailComponent_ptc_showAdsLabel,
                            false
                    )
            )
            setSalamPayVisibility(
                    getBoolean(
                            R.styleable.ProductThumbnailComponent_ptc_showSalamPayLabel,
                            false
                    )
            )
            mltImageVisibility(
                    getBoolean(
                            R.styleable.ProductThumbnailComponent_ptc_showMltImage,
                            false
                    )
            )
            // An absent label text becomes "", which leaves the promotion badge hidden.
            setImageLabel(
                getString(R.styleable.ProductThumbnailComponent_ptc_imageLabelText) ?: "",
                getResourceId(R.styleable.ProductThumbnailComponent_ptc_imageLabelIcon, 0)
            )
            moreButtonVisibility(
                    getBoolean(
                            R.styleable.ProductThumbnailComponent_ptc_showMoreButton,
                            false
                    )
            )
            videoIconVisibility(
                getBoolean(
                    R.styleable.ProductThumbnailComponent_ptc_showVideoIcon,
                    false
                )
            )
            // Values are in dp, since setPictureMargin converts them; 12 and 12 become
            // 12.dpToPixel() on each side.
            setPictureMargin(
                    getInt(
                            R.styleable.ProductThumbnailComponent_ptc_pictureLeftMargin,
                            12
                    ),
                    getInt(
                            R.styleable.ProductThumbnailComponent_ptc_pictureRightMargin,
                            12
                    )
            )
            // Releases the TypedArray; all reads must happen before this call.
            recycle()
        }
    }

    /**
     * Rebuilds the stack from scratch so it matches the flags whatever the order of earlier calls.
     */
    private fun badgeHandling() {
        // Detaches the old container first, because adding a view that still has a parent throws.
        removeByTag(BADGE_LAYOUT_TAG)

        // With every flag false, the container stays detached and nothing is drawn.
        if (showSoldOut || showPromotion || showAds || showSalamPay){
            badgeLinearLayout.apply {
                // Clears the old children so each badge can be added again without a parent clash.
                removeAllViews()
                // Only one of sold out, promotion and ads is shown, in that priority; for example,
                // promotion plus ads shows only promotion.
                if (showSoldOut) {
                    addView(soldOutBadge)
                } else if (showPromotion) {
                    addView(promotionBadge)
                } else if (showAds) {
                    addView(adsBadge)
                }
                // SalamPay stacks under the main badge, with a 4dp gap only when a main badge sits
                // above it.
                if (showSalamPay) {
                    LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).also { layoutParams ->
                        if (showSoldOut || showPromotion || showAds) {
                            layoutParams.topMargin = 4.dpToPixel()
                        }
                        salamPayBadge.layoutParams = layoutParams
                    }.let {
                        addView(salamPayBadge)
                    }
                }
            }.also {
                binding.root.addView(it)
            }
        }
    }

    /**
     * Scans only direct children of the root and reports whether any has the tag.
     */
    private fun find(tag: String): Boolean {
        val root = binding.root
        val size = root.childCount
        for (i in 0 until size) {
            val child = root.getChildAt(i)
            if (child.tag == tag) {
                return true
            }
        }

        return false
    }

    /**
     * Removes the first direct child with the tag, then stops.
     */
    private fun removeByTag(tag: String) {
        val root = binding.root
        val size = root.childCount
        for (i in 0 until size) {
            val child: View = root.getChildAt(i)
            if (child.tag == tag) {
                binding.root.removeView(child)
                // Stopping at once is required: size was read before removal, so indices shift and
                // the loop could read past the end.
                break
            }
        }
    }

    /**
     * Overrides any margins from setPictureMargin or the XML attributes until they are set again.
     */
    fun fitPictureToParent() {
        binding.pictureImageView.updateLayoutParams<LayoutParams> {
            this.rightMargin = 0
            this.leftMargin = 0
        }
    }

    fun getPictureImageView(): AppCompatImageView {
        return binding.pictureImageView
    }

    /**
     * The request is tied to the view's context lifecycle, and the logo is shown while loading and
     * on failure.
     */
    fun loadImage(url: String) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .placeholder(R.drawable.icon_bratera_logo)
                .error(R.drawable.icon_bratera_logo)
                .format(DecodeFormat.PREFER_RGB_565)
                .apply(
                        RequestOptions
                                .bitmapTransform(
                                        RoundedCorners(
                                                8.dpToPixel()
                                        )
                                )
                )
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(binding.pictureImageView)
    }

    /**
     * Remove-then-add keeps repeated calls with true from adding the same view twice.
     */
    fun mltImageVisibility(isVisible: Boolean) {
        removeByTag(MLT_TAG)
        if (isVisible) {
            binding.root.addView(mltImage)
        }
    }

    fun moreButtonVisibility(isVisible: Boolean) {
        removeByTag(MORE_BTN_TAG)
        if (isVisible) {
            binding.root.addView(moreButton)
        }
    }

    fun videoIconVisibility(isVisible: Boolean) {
        removeByTag(VIDEO_TAG)
        if (isVisible) {
            binding.root.addView(videoIcon)
        }
    }

    fun setPictureMargin(left: Int, right: Int) {
        binding.pictureImageView.updateLayoutParams<LayoutParams> {
            this.rightMargin = right.dpToPixel()
            this.leftMargin = left.dpToPixel()
        }
    }

    fun setAdsVisibility(show: Boolean) {
        showAds = show
        badgeHandling()
    }

    /**
     * Accessing these lazy views here creates them even if they were never shown.
     */
    fun setSoldOutVisibility(show: Boolean) {
        this.showSoldOut = show
        if (show) {
            binding.pictureImageView.disable()
            moreButton.disable()
            adsBadge.disable()
            videoIcon.disable()
        } else {
            binding.pictureImageView.enable()
            moreButton.enable()
            adsBadge.enable()
            videoIcon.enable()
        }
        // Rebuilt last, so the sold out badge replaces any promotion or ads badge while the flag
        // is set.
        badgeHandling()
    }

    /**
     * Empty text clears the flag and rebuilds the badges.
     */
    fun setImageLabel(text: String, imageResId: Int) {
        // The icon id is stored alongside the text; from XML it may be 0 when no icon attribute is
        // given.
        if (text.isNotEmpty()) {
            promotionBadge.setText(text)
            promotionBadge.setIcon(imageResId)
            showPromotion = true
            badgeHandling()
        } else {
            showPromotion = false
            badgeHandling()
        }
    }

    fun setSalamPayVisibility(show: Boolean) {
        showSalamPay = show
        badgeHandling()
    }

    /**
     * Each call replaces both listeners; a null argument leaves a listener that does nothing, and
     * the lazy views are created even if hidden.
     */
    fun setOnClickListener(
        onMoreClickListener: ((View) -> Unit)? = null,
        onMltClickListener: ((View) -> Unit)? = null,
    ) {
        moreButton.setOnClickListener {
            onMoreClickListener?.let { onClick -> onClick(it) }
        }
        mltImage.setOnClickListener {
            onMltClickListener?.let { onClick -> onClick(it) }
        }
    }

}
