/*
 * Shows a profile picture as a circle: load fetches the image through Glide with a placeholder
 * chosen by picture type, and onSizeChanged reshapes the view so its corners follow its current
 * width.
 */
package com.bratera.chat.presentation.chat.common

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import com.bratera.chat.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel

class ProfilePictureImageView : ShapeableImageView {

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttrs: Int)
            : super(context, attrs, defStyleAttrs)

    /**
     * The placeholder for the picture type is shown while loading and again if the load fails.
     */
    fun load(uri: Uri?, pictureType: PictureType) {
        val placeholders = when (pictureType) {
            PictureType.USER -> R.drawable.private_chat_profile_picture_placeholder
            PictureType.GROUP -> R.drawable.group_chat_profile_picture_placeholder
        }
        Glide.with(this)
            .asBitmap()
            .load(uri)
            .transition(BitmapTransitionOptions.withCrossFade())
            .placeholder(placeholders)
            .error(placeholders)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(this)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A corner size of half the width turns a square view into a circle, so a width of 120
        // gives a radius of 60.
        shapeAppearanceModel = ShapeAppearanceModel.Builder()
            .setAllCornerSizes((w / 2).toFloat())
            .build()
    }

    enum class PictureType {
        USER, GROUP
    }
}
