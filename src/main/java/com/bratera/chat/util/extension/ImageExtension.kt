package com.bratera.chat.util.extension

import android.content.res.Resources
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads the image at url into this view with Glide; a null url clears the view.
 */
fun ImageView.loadUrl(url: String?) {
    Glide.with(this).load(url).into(this)
}

/**
 * Converts a dp value to pixels with the screen density.
 */
fun Number.toPixel(): Int = (toFloat() * Resources.getSystem().displayMetrics.density).toInt()
