/*
 * Circular avatar with a presence badge, an optional story ring and an upload mode. The
 * constructor reads four XML attributes and routes them through setSize, the private status and
 * story helpers, and showUploadStyle. The public setters reach the same helpers by passing enum
 * ordinals, so XML integer values select entries by declaration order. Images are loaded through
 * Glide as RGB_565 bitmaps with a circle crop, and the disk cache keeps the transformed result. A
 * null URL shows the logo drawable.
 */
package com.bratera.app.uikit.component.core.avatar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat.getDrawable
import com.bratera.app.uikit.R
import com.bratera.app.uikit.databinding.BsAvatarBinding
import com.bratera.app.uikit.extension.dpToPixel
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

class BSAvatar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = BsAvatarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BSAvatar,
            0, 0
        )
        // The attribute holds the index of the wrapper entry
        val avatarWrapperType = typedArray.getInt(
            R.styleable.BSAvatar_av_avatarWrapper, BSAvatarWrapper.Size44.ordinal
        )
        // Indexes the entries directly, so a value outside 0..8 throws IndexOutOfBoundsException.
        // With the default index 3, Size44 gives a 44dp picture and a 14dp badge.
        setSize(BSAvatarWrapper.entries[avatarWrapperType])

        // The Offline default hides the badge.
        initStatus(
            typedArray.getInt(
                R.styleable.BSAvatar_av_avatarStatus, BSAvatarStatus.Offline.ordinal
            )
        )

        // The InActive default draws no ring and adds no padding.
        initStory(
            typedArray.getInt(
                R.styleable.BSAvatar_av_avatarStory, BSAvatarStory.InActive.ordinal
            )
        )

        // This runs last, so with the default of false it calls loadAvatar(null) during
        // construction, and the logo shows until a caller loads a URL.
        showUploadStyle(
            typedArray.getBoolean(
                R.styleable.BSAvatar_av_uploadStyle, false
            )
        )
        typedArray.recycle()
    }

    private fun initStatus(statusType: Int) {
        // An integer that matches no ordinal falls through every branch and leaves the badge
        // unchanged.
        when (statusType) {
            BSAvatarStatus.Offline.ordinal -> {
                binding.imgStatus.visibility = View.GONE
            }

            BSAvatarStatus.Online.ordinal -> {
                binding.imgStatus.visibility = View.VISIBLE
                binding.imgStatus.setImageDrawable(
                    getDrawable(
                        binding.imgStatus.context, R.drawable.icon_online_avatar
                    )
                )
            }

            BSAvatarStatus.RecentlyOnline.ordinal -> {
                binding.imgStatus.visibility = View.VISIBLE
                binding.imgStatus.setImageDrawable(
                    getDrawable(
                        binding.imgStatus.context, R.drawable.icon_recentlyonline_avatar
                    )
                )
            }
        }
    }

    private fun initStory(storyType: Int) {
        when (storyType) {
            // Both story states set a ring drawable as the background and pad the picture by 5dp
            // on each side, so the ring shows around it. Because setSize fixes the outer size, the
            // image shrinks: Size44 leaves a 34dp image area inside the ring.
            BSAvatarStory.UnSeen.ordinal -> {
                binding.avatarImageView.background = getDrawable(
                    binding.avatarImageView.context, R.drawable.border_unseen_story
                )
                binding.avatarImageView.setPadding(
                    5.dpToPixel(), 5.dpToPixel(), 5.dpToPixel(), 5.dpToPixel()
                )
            }

            BSAvatarStory.Seen.ordinal -> {
                binding.avatarImageView.background = getDrawable(
                    binding.avatarImageView.context, R.drawable.border_seen_story
                )
                binding.avatarImageView.setPadding(
                    5.dpToPixel(), 5.dpToPixel(), 5.dpToPixel(), 5.dpToPixel()
                )
            }

            // Removing both the background and the padding gives the picture its full size again
            // after a story state.
            BSAvatarStory.InActive.ordinal -> {
                binding.avatarImageView.background = null
                binding.avatarImageView.setPadding(0, 0, 0, 0)
            }
        }
    }

    /**
     * A null URL or a failed load shows the logo. The circle crop is applied to the decoded
     * bitmap, not to the view.
     */
    fun loadAvatar(url: String?) {
        Glide.with(context).asBitmap().load(url).placeholder(R.drawable.icon_bratera_logo)
            .error(R.drawable.icon_bratera_logo).format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .apply(RequestOptions.bitmapTransform(CircleCrop())).into(binding.avatarImageView)
    }

    /**
     * The picture gets new plain params that carry only width and height, so margins or other
     * fields from the layout are not kept. The badge keeps its own params object and only its size
     * changes. For example, Size72 gives a 72dp picture and a 24dp badge.
     */
    fun setSize(bsAvatarWrapper: BSAvatarWrapper) {
        binding.avatarImageView.layoutParams = ViewGroup.LayoutParams(
            bsAvatarWrapper.size.dpToPixel(), bsAvatarWrapper.size.dpToPixel()
        )

        // The params are edited in place and then assigned back, because the assignment is what
        // requests a new layout with the new size.
        val imgLp = binding.imgStatus.layoutParams
        imgLp.height = bsAvatarWrapper.onlineIconSize.dpToPixel()
        imgLp.width = bsAvatarWrapper.onlineIconSize.dpToPixel()
        binding.imgStatus.layoutParams = imgLp
    }

    /**
     * Passes the ordinal so that code and XML share one branch table in initStatus.
     */
    fun setStatus(type: BSAvatarStatus) {
        initStatus(type.ordinal)
    }

    fun setStory(type: BSAvatarStory) {
        initStory(type.ordinal)
    }

    /**
     * When on, this shows the plus icon and loads the upload drawable with the same circle crop.
     * When off, it hides the icon and resets the picture to the logo through a null load, so a
     * real URL must be loaded after calling this with false.
     */
    fun showUploadStyle(isShow: Boolean) {
        if (isShow) {
            binding.plusIcon.visible()
            Glide.with(context).asBitmap().load(R.drawable.drawable_upload_avatar)
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(RequestOptions.bitmapTransform(CircleCrop())).into(binding.avatarImageView)
        } else {
            binding.plusIcon.gone()
            loadAvatar(null)
        }
    }
}
