/*
 * Square product picture with slightly rounded corners. It uses the same size attribute and
 * presets as BSAvatar, but has no badge, ring or upload mode. The constructor reads the size index
 * from the BSAvatar styleable and sets this view's own layout params. setSize repeats that later,
 * and loadPicture fills the image through Glide.
 */
package com.bratera.app.uikit.component.core.avatar

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.bratera.app.uikit.R
import com.bratera.app.uikit.extension.dpToPixel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class BSProductAvatar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BSAvatar,
            0, 0
        )
        // The attribute holds the index of the wrapper entry, as in BSAvatar; the default index 3
        // gives a 44dp square.
        initSize(
            BSAvatarWrapper.entries[typedArray.getInt(
                R.styleable.BSAvatar_av_avatarWrapper, BSAvatarWrapper.Size44.ordinal
            )].size
        )
        typedArray.recycle()
    }

    private fun initSize(avatarWrapperSize: Int) {
        // Fresh params carry only width and height, so margins held by earlier params are not
        // kept. Size96 gives a 96dp square.
        layoutParams = ViewGroup.LayoutParams(
            avatarWrapperSize.dpToPixel(),
            avatarWrapperSize.dpToPixel()
        )
    }

    /**
     * A null URL or a failed load shows the logo. The corner rounding is applied to the decoded
     * bitmap before it is drawn into this view.
     */
    fun loadPicture(url: String?) {
        Glide.with(context).asBitmap()
            .load(url)
            .placeholder(R.drawable.icon_bratera_logo)
            .error(R.drawable.icon_bratera_logo)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .apply(RequestOptions().transform(RoundedCorners(roundAvatar)))
            .into(this)
    }

    fun setSize(type: BSAvatarWrapper) {
        initSize(type.size)
    }

    companion object {
        /**
         * RoundedCorners takes this radius in pixels, not dp, so the corners look smaller on
         * denser screens.
         */
        private const val roundAvatar = 4
    }
}
