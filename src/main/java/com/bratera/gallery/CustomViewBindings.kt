package com.bratera.gallery

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * Binding adapters of the gallery layouts.
 */
object CustomViewBindings {

    /** Loads a picture or a video's first frame, cropped to fill the view. */
    @BindingAdapter("loadImageUrlRect")
    @JvmStatic
    fun loadImageUrlRect(view: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            view.setImageDrawable(null)
            return
        }
        Glide.with(view).load(url).centerCrop().into(view)
    }

    @BindingAdapter("loadImageBitmap")
    @JvmStatic
    fun loadImageBitmap(view: ImageView, bitmap: Bitmap?) {
        view.setImageBitmap(bitmap)
    }

    /** Lays the list out as a grid of the given number of columns; zero or less leaves it as it is. */
    @BindingAdapter("spanCount")
    @JvmStatic
    fun spanCount(view: RecyclerView, count: Int) {
        if (count > 0) {
            view.layoutManager = GridLayoutManager(view.context, count)
        }
    }
}
